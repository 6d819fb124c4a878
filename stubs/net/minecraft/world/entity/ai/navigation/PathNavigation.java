// Minecraft stand-in.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public record PathNavigation(Mob mob) {
    /**
     * Moves straight at the entity; Minecraft finds a path.
     */
    public boolean m_5624_(Entity entity, double speedModifier) {
        double dx = entity.m_20182_().x() - mob.m_20182_().x();
        double dz = entity.m_20182_().z() - mob.m_20182_().z();
        double scale = mob.m_21133_(Attributes.f_22279_) * speedModifier / Math.sqrt(dx * dx + dz * dz);
        mob.m_20256_(new Vec3(dx * scale, 0, dz * scale));
        return true;
    }
}
