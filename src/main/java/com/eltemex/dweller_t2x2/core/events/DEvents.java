/*
 * Registers the attribute set for the T2X2 entity type on the mod event bus, so that the type has
 * attributes before any instance is created.
 */
package com.eltemex.dweller_t2x2.core.events;

import com.eltemex.dweller_t2x2.common.entity.T2X2Entity;
import com.eltemex.dweller_t2x2.core.registry.DEntityTypes;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "dweller_t2x2", bus = Mod.EventBusSubscriber.Bus.MOD)
public class DEvents {
    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // The type comes from the deferred registry, so this needs that registry filled first; the
        // builder from createAttributes is finished before it is stored.
        event.put(DEntityTypes.T2X2.get(), T2X2Entity.createAttributes().m_22265_());
    }
}
