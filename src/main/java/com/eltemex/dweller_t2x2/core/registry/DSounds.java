/*
 * Registers the mod's sound events in a deferred register, which must be attached to the mod event
 * bus through register(IEventBus).
 */
package com.eltemex.dweller_t2x2.core.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DSounds {
    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "dweller_t2x2");


    public static final RegistryObject<SoundEvent> T2X2_SKERLE = register("entity.t2x2.skerle");

    private static RegistryObject<SoundEvent> register(String pName) {
        // Each sound id is the mod namespace plus the given path, so T2X2_SKERLE becomes
        // dweller_t2x2:entity.t2x2.skerle; the same path is also the registry key.
        return SOUNDS.register(pName, () -> SoundEvent.m_262824_(new ResourceLocation("dweller_t2x2", pName)));
    }

    public static void register(IEventBus eventBus) {
        SOUNDS.register(eventBus);
    }
}
