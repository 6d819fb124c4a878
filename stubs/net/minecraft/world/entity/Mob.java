// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.Vec3;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector f_21345_ = new GoalSelector();
    protected final GoalSelector f_21346_ = new GoalSelector();
    private final PathNavigation navigation = new PathNavigation(this);
    private LivingEntity target;
    protected int f_21364_;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (!level.f_46443_) m_8099_();
    }

    public static AttributeSupplier.Builder m_21552_() { return new AttributeSupplier.Builder(); }

    protected void m_8099_() {}

    public LivingEntity m_5448_() { return target; }

    public void m_6710_(LivingEntity target) { this.target = target; }

    public PathNavigation m_21573_() { return navigation; }

    public void m_21391_(Entity entity, float maxYRot, float maxXRot) {}

    public boolean m_7327_(Entity entity) {
        LivingEntity living = (LivingEntity) entity;
        // Damage comes straight off health here, without Minecraft's armour and knockback.
        living.m_21153_(living.m_21223_() - (float) m_21133_(Attributes.f_22281_));
        return true;
    }

    public boolean m_5545_(LevelAccessor level, MobSpawnType spawnType) { return true; }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // Motion is zeroed each tick, then added to position, with none of Minecraft's collision.
        m_20256_(new Vec3(0, 0, 0));
        f_21346_.tick();
        f_21345_.tick();
        Vec3 position = m_20182_();
        Vec3 motion = m_20184_();
        m_7678_(position.x() + motion.x(), position.y() + motion.y(), position.z() + motion.z(), 0, 0);
    }
}
