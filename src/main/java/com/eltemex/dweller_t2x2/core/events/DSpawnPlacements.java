/*
 * Schedules one or two T2X2 spawns per night from the server tick, and places each one near a
 * random player when its tick arrives. onServerTick compares the current night state with the
 * previous tick's value, which is held in wasNight. A change from false to true fills
 * scheduledSpawns through scheduleSpawnsForNight, and a change from true to false clears the list.
 * During the night, every entry that is due calls spawnT2X2NearRandomPlayer and is then removed.
 * All of this state is static and shared by every caller.
 */
package com.eltemex.dweller_t2x2.core.events;

import com.eltemex.dweller_t2x2.common.entity.T2X2Entity;
import com.eltemex.dweller_t2x2.core.registry.DEntityTypes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "dweller_t2x2", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DSpawnPlacements {

    /**
     * Holds the night state from the previous tick. It starts false, so a server that starts
     * mid-night schedules spawns on its first tick.
     */
    private static boolean wasNight = false;
    private static final Random RANDOM = new Random(); // Общий генератор

    public static final int NIGHT_START = 13000;
    public static final int NIGHT_END = 23000;

    /**
     * Day-time ticks, from 13000 to 22999, at which a spawn is still pending; each entry is
     * removed once it fires.
     */
    private static final List<Integer> scheduledSpawns = new ArrayList<>();

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Only the END phase is handled, so the work runs once per server tick.
        if (event.phase != TickEvent.Phase.END) return;

        ServerLevel world = event.getServer().m_129880_(Level.f_46428_);
        if (world == null || world.f_46443_) return;

        // Получаем время суток (день в тиках от 0 до 24000)
        long dayTime = world.m_46468_() % 24000L;
        // Both bounds are inclusive; for example, a time of 37500 reduces to 13500 and counts as
        // night.
        boolean isCurrentlyNight = dayTime >= NIGHT_START && dayTime <= NIGHT_END;

        // --- 1. Начало ночи — запланировать спавны ---
        if (!wasNight && isCurrentlyNight) {
            scheduleSpawnsForNight();
        }

        // --- 2. Конец ночи — очистить планы ---
        if (wasNight && !isCurrentlyNight) {
            scheduledSpawns.clear();
        }

        wasNight = isCurrentlyNight;

        // --- 3. Выполнить спавн, если время подошло ---
        if (isCurrentlyNight && !scheduledSpawns.isEmpty()) {
            Iterator<Integer> iterator = scheduledSpawns.iterator();
            while (iterator.hasNext()) {
                int spawnTick = iterator.next();
                // Any entry at or before the current time fires, so several can fire on one tick.
                // Entries whose time had already passed when the night was first seen fire at
                // once: an entry for 14000 fires immediately if scheduling happened at 18000.
                if (spawnTick <= dayTime) {
                    spawnT2X2NearRandomPlayer(world);
                    iterator.remove(); // удаляем отработанный спавн
                }
            }
        }

        // --- 4. Если вышли из ночи — почистить всё ---
        if (!isCurrentlyNight && wasNight) {
            scheduledSpawns.clear();
        }
    }

    private static void scheduleSpawnsForNight() {
        // Clearing first keeps a new night start from adding to any leftover entries.
        scheduledSpawns.clear();

        // Случайно 1 или 2 спавна
        int count = 1 + RANDOM.nextInt(2);

        for (int i = 0; i < count; i++) {
            // Планируем спавн в случайном тике ночи
            int tick = NIGHT_START + RANDOM.nextInt(NIGHT_END - NIGHT_START);
            scheduledSpawns.add(tick);
        }

        System.out.println("[Dweller] Запланировано " + count + " спавнов T2X2 на эту ночь: " + scheduledSpawns);
    }

    private static void spawnT2X2NearRandomPlayer(ServerLevel world) {
        // With no players the spawn is skipped, but the caller still removes the entry.
        if (world.m_6907_().isEmpty()) return;

        // Выбираем случайного игрока
        Player targetPlayer = world.m_6907_().get(RANDOM.nextInt(world.m_6907_().size()));
        BlockPos playerPos = targetPlayer.m_20183_();

        // Пытаемся 10 раз найти хорошую позицию рядом
        for (int attempts = 0; attempts < 10; attempts++) {
            double angle = RANDOM.nextDouble() * 2 * Math.PI;
            // The offsets form a ring 5 to 20 blocks from the player; the int casts truncate
            // toward zero, so angle 0 with distance 12.7 gives dx 12 and dz 0.
            double distance = 5 + RANDOM.nextDouble() * 15;

            int dx = (int) (Math.cos(angle) * distance);
            int dz = (int) (Math.sin(angle) * distance);

            BlockPos spawnPos = new BlockPos(
                    playerPos.m_123341_() + dx,
                    playerPos.m_123342_() + 2,
                    playerPos.m_123343_() + dz
            );

            // The entity is placed at the position returned by this heightmap query (leaves
            // ignored), not at spawnPos.
            BlockPos ground = world.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, spawnPos);

            // If no attempt passes this block check within 10 tries, no entity is spawned for this
            // entry.
            if (world.m_8055_(ground.m_7495_()).m_280296_()) { // можно спавниться
                T2X2Entity t2x2 = new T2X2Entity(DEntityTypes.T2X2.get(), world);
                // Adding 0.5 centres the entity on the block; yaw is random from 0 to 360 degrees
                // and pitch is 0.
                t2x2.m_7678_(ground.m_123341_() + 0.5, ground.m_123342_(), ground.m_123343_() + 0.5, RANDOM.nextFloat() * 360.0F, 0);
                world.m_7967_(t2x2);

                System.out.println("[Dweller] T2X2 заспавнен возле игрока " + targetPlayer.m_7755_().getString() + " на позиции " + ground);
                // Stopping at the first success means each scheduled entry spawns at most one
                // entity.
                break;
            }
        }
    }
}
