// Minecraft stand-in.
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Villager extends Mob {
    private boolean baby;

    public Villager(EntityType<? extends Villager> type, Level level) { super(type, level); }

    public boolean m_6162_() { return baby; }

    public void m_6863_(boolean baby) { this.baby = baby; }
}
