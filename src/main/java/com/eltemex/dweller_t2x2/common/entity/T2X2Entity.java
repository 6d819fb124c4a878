/*
 * Defines a GeckoLib-animated Monster whose speed, animation and sounds depend on two pieces of
 * shared state: the f_22279_ attribute and the synced TARGET_ID. T2X2AdjustSpeedGoal picks the
 * nearest seen player, hands it to m_6710_, which copies its id into TARGET_ID, and writes
 * BASE_SPEED, RUN_SPEED or FAST_RUN_SPEED into f_22279_. animationPredicate reads TARGET_ID back
 * through getSyncedTarget to choose run or fast_run, while handleMovementSounds reads f_22279_ to
 * pick pitch and cooldown. m_8097_ gives TARGET_ID its -1 start value, which both m_6710_ and
 * getSyncedTarget treat as no target.
 */
package com.eltemex.dweller_t2x2.common.entity;

import com.eltemex.dweller_t2x2.common.goal.T2X2AdjustSpeedGoal;
import com.eltemex.dweller_t2x2.common.goal.T2X2ChaseAndAttackGoal;
import com.eltemex.dweller_t2x2.core.events.DSpawnPlacements;
import com.eltemex.dweller_t2x2.core.registry.DSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class T2X2Entity extends Monster implements GeoEntity {
    /**
     * handleMovementSounds tests FAST_RUN_SPEED before RUN_SPEED with >=, so these must stay in
     * rising order for the pitch steps to work.
     */
    public static final double BASE_SPEED = 0.1;
    public static final double RUN_SPEED = 0.2;
    public static final double FAST_RUN_SPEED = 0.5;
    /**
     * Callers square these before comparing them with m_20280_ results: 50 gives 2500 and 10 gives
     * 100.
     */
    public static final double DETECT_RANGE = 50;
    public static final double ATTACK_RANGE = 10;

    private static final RawAnimation IDLE_ANIM = RawAnimation.begin().then("idle", Animation.LoopType.LOOP);
    private static final RawAnimation WALK_ANIM = RawAnimation.begin().then("walk", Animation.LoopType.LOOP);
    private static final RawAnimation RUN_ANIM = RawAnimation.begin().then("run", Animation.LoopType.LOOP);
    private static final RawAnimation FAST_RUN_ANIM = RawAnimation.begin().then("fast_run", Animation.LoopType.LOOP);
    private static final RawAnimation ATTACK_IDLE_ANIM = RawAnimation.begin().then("attack_idle", Animation.LoopType.LOOP);
    // Current target's entity id, synced so the client can pick the chase animation
    private static final EntityDataAccessor<Integer> TARGET_ID =
            SynchedEntityData.m_135353_(T2X2Entity.class, EntityDataSerializers.f_135028_);

    /**
     * Per-instance GeckoLib animation state, returned by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private int soundCooldown = 0;
    /**
     * Starts empty so the first predicate call always sets an animation; later calls only call
     * setAnimation when the name changes, so a running loop is not set again each frame.
     */
    private String currentAnimation = "";

    public T2X2Entity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
        this.f_21364_ = 500;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // f_22279_ starts at BASE_SPEED, the value T2X2AdjustSpeedGoal falls back to, and f_22277_
        // starts at DETECT_RANGE, which canSee squares as its distance limit.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 300.0D)
                .m_22268_(Attributes.f_22281_, 12.0D)
                .m_22268_(Attributes.f_22284_, 8.0D)
                .m_22268_(Attributes.f_22278_, 0.8D)
                .m_22268_(Attributes.f_22282_, 1.2D)
                .m_22268_(Attributes.f_22279_, BASE_SPEED)
                .m_22268_(Attributes.f_22277_, DETECT_RANGE)
                .m_22268_(Attributes.f_22283_, 2.0D);
    }

    @Override
    protected void m_8099_() {
        // The speed goal comes first and claims no flags, so it runs beside the chase goal, which
        // needs a target the speed goal has already set.
        this.f_21345_.m_25352_(0, new T2X2AdjustSpeedGoal(this));
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new T2X2ChaseAndAttackGoal(this));
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, LivingEntity.class, 8.0F));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(0, new HurtByTargetGoal(this));
        // Only villagers for which m_6162_() returns true are chosen.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(
                this, Villager.class, 10, true, false,
                entity -> entity instanceof Villager villager && villager.m_6162_()
        ));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true, true));
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // A single controller, so every animation goes through animationPredicate, with a 5-tick
        // transition between them.
        controllers.add(new AnimationController<>(this, "main", 5, this::animationPredicate));
    }

    /**
     * Checks run in order: f_20911_ wins over everything, then a visible Player target, then
     * movement. With the player at distSq 64 (within 100) fast_run plays; at 400 (within 2500) run
     * plays. While f_22277_ stays at 50, any target that passes canSee lies within detectSq, so a
     * seen Player always gets one of the two.
     */
    private <T extends GeoAnimatable> PlayState animationPredicate(AnimationState<T> state) {
        if (this.f_20911_) {
            if (!currentAnimation.equals("attack_idle")) {
                currentAnimation = "attack_idle";
                state.setAnimation(ATTACK_IDLE_ANIM);
            }
            return PlayState.CONTINUE;
        }

        LivingEntity target = getSyncedTarget();
        if (target instanceof Player && canSee(target)) {
            double distSq = this.m_20280_(target);
            double attackSq = ATTACK_RANGE * ATTACK_RANGE;
            double detectSq = DETECT_RANGE * DETECT_RANGE;

            if (distSq <= attackSq) {
                if (!currentAnimation.equals("fast_run")) {
                    currentAnimation = "fast_run";
                    state.setAnimation(FAST_RUN_ANIM);
                }
                return PlayState.CONTINUE;
            }

            if (distSq <= detectSq) {
                if (!currentAnimation.equals("run")) {
                    currentAnimation = "run";
                    state.setAnimation(RUN_ANIM);
                }
                return PlayState.CONTINUE;
            }
        }

        // Reached with no target, a non-Player target or one canSee rejects.
        if (isMoving()) {
            if (!currentAnimation.equals("walk")) {
                currentAnimation = "walk";
                state.setAnimation(WALK_ANIM);
            }
        } else {
            if (!currentAnimation.equals("idle")) {
                currentAnimation = "idle";
                state.setAnimation(IDLE_ANIM);
            }
        }
        return PlayState.CONTINUE;
    }

    private boolean isMoving() {
        // The 1.0E-6 threshold makes near-zero values count as standing still.
        return this.m_20184_().m_165925_() > 1.0E-6;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        handleMovementSounds();
    }

    private void handleMovementSounds() {
        // Runs only when m_9236_().f_46443_ is false.
        if (this.m_9236_().f_46443_) return;

        if (this.isMoving()) {
            float volume = 0.8f;
            double speed = this.m_21133_(Attributes.f_22279_);
            // Speed 0.5 or above gives pitch 0.5, 0.2 up to 0.5 gives 0.7, anything lower gives
            // 1.0.
            float pitch = speed >= FAST_RUN_SPEED ? 0.5f : speed >= RUN_SPEED ? 0.7f : 1.0f;

            // The counter only drops while moving: after a walking sound it is 200, falls to 0
            // over 200 moving calls, and the sound plays again on the 201st; a fast run halves
            // this.
            if (soundCooldown <= 0) {
                this.m_5496_(DSounds.T2X2_SKERLE.get(), volume, pitch);
                soundCooldown = speed >= FAST_RUN_SPEED ? 100 : 200;
            } else {
                soundCooldown--;
            }
        }
    }

    @Override
    public boolean m_5545_(LevelAccessor level, MobSpawnType spawnType) {
        if (!(level instanceof ServerLevel serverLevel)) return false;

        // The remainder keeps the time in 0 to 23999, so 37000 is tested as 13000 against the
        // inclusive night window.
        long dayTime = serverLevel.m_46468_() % 24000;
        boolean isNight = dayTime >= DSpawnPlacements.NIGHT_START && dayTime <= DSpawnPlacements.NIGHT_END;

        BlockPos pos = this.m_20183_();
        // All three must hold: the check on the block state at pos.m_7495_(), m_45524_(pos, 0)
        // below 7, and night.
        return level.m_8055_(pos.m_7495_()).m_280296_() &&
                level.m_45524_(pos, 0) < 7 &&
                isNight;
    }

    public boolean canSee(LivingEntity target) {
        // Needs both the line check m_142582_ and squared distance within f_22277_ squared; with
        // that attribute at 50 the limit is 2500.
        return this.m_142582_(target) && this.m_20280_(target) <= Math.pow(this.m_21133_(Attributes.f_22277_), 2);
    }

    @Override
    public void m_6710_(LivingEntity target) {
        super.m_6710_(target);
        // Null is stored as -1, the same value getSyncedTarget reads as no target.
        if (target != null) {
            this.f_19804_.m_135381_(TARGET_ID, target.m_19879_());
        } else {
            this.f_19804_.m_135381_(TARGET_ID, -1);
        }
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Seeds -1 so a mob that has never had a target reads as having none.
        this.f_19804_.m_135372_(TARGET_ID, -1);
    }

    public LivingEntity getSyncedTarget() {
        int id = this.f_19804_.m_135370_(TARGET_ID);
        if (id == -1) return null;
        // A missing entity or one that is not a LivingEntity fails the instanceof test and yields
        // null.
        Entity entity = this.m_9236_().m_6815_(id);
        return entity instanceof LivingEntity living ? living : null;
    }
}
