/*
 * Checks the loaded mod: each test gets its own flat level with a T2X2 at the origin, places a
 * player or villagers around it, ticks it directly or through a server, and reads back its target,
 * speed, health, spawn checks, the renderer's animation or printed sound output. The T2X2 field is
 * built from the registered entity type, so the mod must be loaded before any test instance
 * exists.
 */
package com.eltemex.dweller_t2x2;

import static org.junit.jupiter.api.Assertions.*;

import com.eltemex.dweller_t2x2.client.render.T2X2Renderer;
import com.eltemex.dweller_t2x2.common.entity.T2X2Entity;
import com.eltemex.dweller_t2x2.core.registry.*;

import java.io.*;
import java.util.*;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.*;

class DwellerT2X2Test {
    private final ServerLevel level = new ServerLevel();
    private final T2X2Entity t2x2 = place(new T2X2Entity(DEntityTypes.T2X2.get(), level), 0);
    private final Player player = new Player(level, "Steve");

    /**
     * Runs before JUnit builds any instance, which the field initialisers above need.
     */
    @BeforeAll
    static void loadMod() throws Exception {
        ModLoader.load();
    }

    /**
     * Height 64 is the first non-solid layer of the flat level.
     */
    private static <T extends LivingEntity> T place(T entity, double x) {
        entity.m_7678_(x, 64, 0, 0, 0);
        entity.m_9236_().m_7967_(entity);
        return entity;
    }

    /**
     * Puts the player distance blocks along x from the T2X2, runs one AI step and returns the
     * f_22279_ attribute, which PathNavigation scales each step by.
     */
    private double speedWithPlayerAt(double distance) {
        player.m_7678_(t2x2.m_20182_().x() + distance, 64, 0, 0, 0);
        t2x2.m_8107_();
        return t2x2.m_21133_(Attributes.f_22279_);
    }

    /**
     * A new renderer is made per call, so the animation state must live in the entity's animatable
     * cache.
     */
    private String render() {
        EntityRenderers.create(DEntityTypes.T2X2.get()).render(t2x2);
        return t2x2.getAnimatableInstanceCache().manager().getAnimationControllers().get(0).getCurrentRawAnimation().name();
    }

    @Test
    void loadingRegistersTheT2X2ItsAttributesSoundAndRenderer() {
        EntityType<T2X2Entity> type = DEntityTypes.T2X2.get();
        assertEquals("dweller_t2x2:t2x2 1.0 2.4", DEntityTypes.T2X2.getId() + " " + type.m_20678_() + " " + type.m_20679_());
        assertEquals(300, t2x2.m_21133_(Attributes.f_22276_));
        assertEquals(50, t2x2.m_21133_(Attributes.f_22277_));
        assertEquals("dweller_t2x2:entity.t2x2.skerle", DSounds.T2X2_SKERLE.get().location().toString());
        assertInstanceOf(T2X2Renderer.class, EntityRenderers.create(type));
    }

    @Test
    void oneOrTwoT2X2sSpawnOnTheGroundNearAPlayerAtNightAndNoneWithoutOne() {
        Set<T2X2Entity> spawned = new HashSet<>();
        for (boolean withPlayer : new boolean[] {false, true}) {
            MinecraftServer server = new MinecraftServer();
            ServerLevel world = server.m_129880_(Level.f_46428_);
            // With no player, steve is null, so any T2X2 spawning in that run makes the check
            // throw.
            Player steve = withPlayer ? place(new Player(world, "Steve"), 0) : null;
            for (int tick = 0; tick < 24000; tick++) {
                server.tick();
                for (T2X2Entity spawn : world.getEntitiesOfClass(T2X2Entity.class)) {
                    // Checked only on the tick a T2X2 first appears: day time at least 13000,
                    // block y 64, and squared distance to the player at most 400, that is 20
                    // blocks.
                    assertTrue(!spawned.add(spawn) || world.m_46468_() >= 13000 && spawn.m_20183_().m_123342_() == 64
                            && spawn.m_20280_(steve) <= 20 * 20);
                }
            }
        }
        assertTrue(spawned.size() == 1 || spawned.size() == 2);
    }

    @Test
    void spawnRulesNeedNightSolidGroundAndDarkness() {
        t2x2.m_7678_(0, 63, 0, 0, 0);
        assertFalse(t2x2.m_5545_(level, MobSpawnType.NATURAL));
        for (int tick = 0; tick < 13000; tick++) {
            level.tick();
        }
        assertTrue(t2x2.m_5545_(level, MobSpawnType.NATURAL));
        // Night has fallen and y 63 below is solid, but the level reports light 15 at 64.
        t2x2.m_7678_(0, 64, 0, 0, 0);
        assertFalse(t2x2.m_5545_(level, MobSpawnType.NATURAL));
    }

    @Test
    void huntsThePlayerSpeedingUpHittingAndGivingUpPast50ThenABabyVillagerButNeverAnAdult() {
        level.m_7967_(player);
        place(new Villager(EntityType.f_20492_, level), -3);
        Villager baby = place(new Villager(EntityType.f_20492_, level), -6);
        baby.m_6863_(true);
        assertEquals(0.2, speedWithPlayerAt(30));
        assertSame(player, t2x2.m_5448_());
        assertTrue(t2x2.m_20182_().x() > 0);
        assertEquals(0.5, speedWithPlayerAt(5));
        speedWithPlayerAt(1.5);
        // The player began with 20 health, so that single step dealt 12.
        assertEquals(8, player.m_21223_());
        // At 60 the player is past the 50 held in f_22277_ and the target is dropped; the baby is
        // picked only on the next step.
        assertEquals(0.1, speedWithPlayerAt(60));
        assertNull(t2x2.m_5448_());
        t2x2.m_8107_();
        assertSame(baby, t2x2.m_5448_());
    }

    @Test
    void renderingPicksTheAnimationForWhatTheT2X2DoesFromTheSyncedTarget() {
        place(player, 30);
        assertEquals("idle", render());
        t2x2.m_20256_(new Vec3(0.1, 0, 0));
        assertEquals("walk", render());
        t2x2.m_6710_(player);
        assertEquals("run", render());
        player.m_7678_(5, 64, 0, 0, 0);
        assertEquals("fast_run", render());
        // The swing flag clears only after six LivingEntity ticks, and render() runs none, so it
        // stays set.
        t2x2.m_6674_(InteractionHand.MAIN_HAND);
        assertEquals("attack_idle", render());
        t2x2.m_6710_(null);
        assertNull(t2x2.getSyncedTarget());
    }

    @Test
    void aMovingT2X2PlaysSkerleOncePerCooldownAndAStillOneNothing() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out, true));
        // The player is not in the level yet, so there is no target, no movement and no sound.
        t2x2.m_8107_();
        assertEquals("", out.toString());
        place(player, 45);
        for (int tick = 0; tick < 150; tick++) {
            t2x2.m_8107_();
        }
        System.setOut(console);
        assertEquals("[Sound] dweller_t2x2:entity.t2x2.skerle -> dweller_t2x2:sounds/skerle.ogg, volume 0.8, pitch 0.7\n",
                out.toString());
    }
}
