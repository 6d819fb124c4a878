// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.*;

public record DeferredRegister<T>(String modid, List<Runnable> entries) {
    /**
     * Ignores the registry argument, unlike Forge, which binds the entries to that registry.
     */
    public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) {
        return new DeferredRegister<>(modid, new ArrayList<>());
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name));
        entries.add(() -> object.value = supplier.get());
        return object;
    }

    public void register(IEventBus bus) { bus.register(this); }

    /**
     * Runs all suppliers on any RegisterEvent, while Forge fills only its own registry's entries.
     */
    @SubscribeEvent
    public void addEntries(RegisterEvent event) { entries.forEach(Runnable::run); }
}
