// Minecraft stand-in: a flat world, solid and dark below the ground height.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

public class ServerLevel extends Level {
    private static final int GROUND_HEIGHT = 64;
    private long dayTime;

    public long m_46468_() { return dayTime; }

    public void tick() {
        dayTime++;
        for (LivingEntity entity : getEntitiesOfClass(LivingEntity.class)) { entity.m_8107_(); }
    }

    public BlockPos m_5452_(Heightmap.Types type, BlockPos pos) {
        return new BlockPos(pos.m_123341_(), GROUND_HEIGHT, pos.m_123343_());
    }

    @Override
    public BlockState m_8055_(BlockPos pos) { return new BlockState(pos.m_123342_() < GROUND_HEIGHT); }

    /**
     * skyDarken ignored; Minecraft subtracts it from sky light.
     */
    @Override
    public int m_45524_(BlockPos pos, int skyDarken) { return pos.m_123342_() < GROUND_HEIGHT ? 0 : 15; }
}
