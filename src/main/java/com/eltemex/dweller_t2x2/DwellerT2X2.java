/*
 * Wires the mod into loading: the constructor passes the mod event bus to DEntityTypes and
 * DSounds, and client setup later triggers the entity types' client registration.
 */
package com.eltemex.dweller_t2x2;

import com.eltemex.dweller_t2x2.core.registry.DEntityTypes;
import com.eltemex.dweller_t2x2.core.registry.DSounds;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("dweller_t2x2")
@Mod.EventBusSubscriber(modid = "dweller_t2x2", bus = Mod.EventBusSubscriber.Bus.MOD)
public class DwellerT2X2 {
    public DwellerT2X2(FMLJavaModLoadingContext context) {
        DEntityTypes.register(context.getModEventBus());
        DSounds.register(context.getModEventBus());
    }

    /**
     * Static, since the class itself is what gets subscribed to the mod bus.
     */
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        DEntityTypes.registerClient();
    }
}
