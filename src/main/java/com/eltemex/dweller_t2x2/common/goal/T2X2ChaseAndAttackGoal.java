/*
 * Chases and hits the target set on the mob, starting only when canSee accepts it and caching it
 * in target. Each tick it hits when within 1.9, paths toward the target when within DETECT_RANGE,
 * and clears the mob's target when farther. It keeps running while the cached target is alive, is
 * still the mob's target and is within DETECT_RANGE, so a target change ends it.
 */
package com.eltemex.dweller_t2x2.common.goal;

import com.eltemex.dweller_t2x2.common.entity.T2X2Entity;

import java.util.EnumSet;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

public class T2X2ChaseAndAttackGoal extends Goal {
    private final T2X2Entity mob;
    private LivingEntity target;
    private static final double HIT_RANGE = 1.9;
    /**
     * Equals HIT_RANGE squared (1.9 × 1.9) and is compared with squared distance, so the two must
     * change together.
     */
    private static final double HIT_RANGE_SQ = 3.61;

    public T2X2ChaseAndAttackGoal(T2X2Entity mob) {
        this.mob = mob;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity currentTarget = this.mob.m_5448_();
        if (currentTarget != null && this.mob.canSee(currentTarget)) {
            this.target = currentTarget;
            return true;
        }
        return false;
    }

    @Override
    public void m_8037_() {
        if (this.target == null || !this.target.m_6084_()) return;

        double distSq = this.mob.m_20280_(this.target);
        double detectSq = T2X2Entity.DETECT_RANGE * T2X2Entity.DETECT_RANGE;

        if (distSq <= HIT_RANGE_SQ) {
            this.mob.m_21391_(this.target, 30.0F, 30.0F);
            // While f_20911_ is set, the mob only turns toward the target and skips m_6674_ and
            // m_7327_.
            if (!this.mob.f_20911_) {
                this.mob.m_6674_(InteractionHand.MAIN_HAND);
                this.mob.m_7327_(this.target);
            }
        } else if (distSq <= detectSq) {
            this.mob.m_21573_().m_5624_(this.target, 1.0);
        } else {
            this.mob.m_6710_(null);
        }
    }

    @Override
    public boolean m_8045_() {
        // A target swapped by T2X2AdjustSpeedGoal fails the identity test, so m_8036_ runs again
        // and caches the new one.
        return this.target != null &&
                this.target.m_6084_() &&
                this.mob.m_5448_() == this.target &&
                this.mob.m_20280_(this.target) <= T2X2Entity.DETECT_RANGE * T2X2Entity.DETECT_RANGE;
    }
}
