// Minecraft stand-in: the example start, which loads the mod and plays one night.
package net.minecraft.server;

import com.eltemex.dweller_t2x2.common.entity.T2X2Entity;
import com.eltemex.dweller_t2x2.core.registry.*;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;

public class Main {
    /**
     * Runs 24000 server ticks with one player at the origin, printing a line only when the state
     * changes; Minecraft's server Main starts a dedicated server instead.
     */
    public static void main(String[] args) throws Exception {
        ModLoader.load();
        EntityRenderer<T2X2Entity> renderer = EntityRenderers.create(DEntityTypes.T2X2.get());
        System.out.println(DEntityTypes.T2X2.getId() + ", " + DSounds.T2X2_SKERLE.get().location() + ", " + renderer);
        MinecraftServer server = new MinecraftServer();
        ServerLevel level = server.m_129880_(Level.f_46428_);
        Player player = new Player(level, "Steve");
        player.m_7678_(0, 64, 0, 0, 0);
        level.m_7967_(player);
        String last = "";
        for (int tick = 0; tick < 24000; tick++) {
            server.tick();
            String state = "health " + player.m_21223_();
            for (T2X2Entity t2x2 : level.getEntitiesOfClass(T2X2Entity.class)) {
                renderer.render(t2x2);
                state += "; hunting " + (t2x2.m_5448_() == player) + ", speed " + t2x2.m_21133_(Attributes.f_22279_) + ", "
                        + t2x2.getAnimatableInstanceCache().manager().getAnimationControllers().get(0).getCurrentRawAnimation().name();
            }
            if (!state.equals(last)) {
                System.out.println("[" + level.m_46468_() + "] " + state);
                last = state;
            }
        }
    }
}
