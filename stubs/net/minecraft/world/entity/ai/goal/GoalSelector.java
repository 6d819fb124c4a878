// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.LinkedHashMap;
import java.util.Map;

public class GoalSelector {
    private final Map<Goal, Boolean> running = new LinkedHashMap<>();

    /**
     * Ignores priority, which Minecraft uses to rank goals.
     */
    public void m_25352_(int priority, Goal goal) { running.put(goal, false); }

    public void tick() {
        running.replaceAll((goal, wasRunning) -> {
            boolean runs = wasRunning && goal.m_8045_() || goal.m_8036_();
            if (runs) goal.m_8037_();
            return runs;
        });
    }
}
