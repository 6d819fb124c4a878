// Minecraft stand-in.
package net.minecraft.server;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
    private final ServerLevel overworld = new ServerLevel();

    /**
     * Any key gives the overworld; Minecraft looks dimensions up.
     */
    public ServerLevel m_129880_(ResourceKey<Level> dimension) { return overworld; }

    public void tick() {
        overworld.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(this));
    }
}
