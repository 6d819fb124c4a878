/*
 * Runs every tick without claiming any goal flags, keeping the mob's target and f_22279_ speed
 * tied to the nearest player it can see. A newly seen player becomes the target through m_6710_,
 * which also updates the synced TARGET_ID. Losing sight clears the target once. Speed then follows
 * the squared distance to the remembered player.
 */
package com.eltemex.dweller_t2x2.common.goal;

import com.eltemex.dweller_t2x2.common.entity.T2X2Entity;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public class T2X2AdjustSpeedGoal extends Goal {
    private final T2X2Entity mob;
    private LivingEntity lastSeenPlayer;

    public T2X2AdjustSpeedGoal(T2X2Entity mob) {
        this.mob = mob;
        // An empty flag set lets this goal run beside the move and look goals.
        this.m_7021_(EnumSet.noneOf(Flag.class));
    }

    @Override
    public boolean m_8036_() {
        return true;
    }

    @Override
    public void m_8037_() {
        Player nearest = this.mob.m_9236_().m_45930_(this.mob, T2X2Entity.DETECT_RANGE);

        if (nearest != null && this.mob.canSee(nearest)) {
            // The target is only set again when the nearest player changes, which avoids a synced
            // write on every tick.
            if (lastSeenPlayer == null || !lastSeenPlayer.equals(nearest)) {
                this.mob.m_6710_(nearest);
                lastSeenPlayer = nearest;
            }
        } else if (lastSeenPlayer != null) {
            this.mob.m_6710_(null);
            lastSeenPlayer = null;
        }

        if (lastSeenPlayer != null) {
            double distSq = this.mob.m_20280_(lastSeenPlayer);
            double attackSq = T2X2Entity.ATTACK_RANGE * T2X2Entity.ATTACK_RANGE;
            double detectSq = T2X2Entity.DETECT_RANGE * T2X2Entity.DETECT_RANGE;

            // A player at distSq 400, 20 away, is past 100 but within 2500, so RUN_SPEED 0.2
            // applies.
            if (distSq <= attackSq) {
                this.mob.m_21051_(Attributes.f_22279_).m_22100_(T2X2Entity.FAST_RUN_SPEED);
            } else if (distSq <= detectSq) {
                this.mob.m_21051_(Attributes.f_22279_).m_22100_(T2X2Entity.RUN_SPEED);
            } else {
                this.mob.m_21051_(Attributes.f_22279_).m_22100_(T2X2Entity.BASE_SPEED);
            }
        } else {
            this.mob.m_21051_(Attributes.f_22279_).m_22100_(T2X2Entity.BASE_SPEED);
        }
    }
}
