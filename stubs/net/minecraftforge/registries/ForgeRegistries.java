// Forge stand-in.
package net.minecraftforge.registries;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;

public interface ForgeRegistries {
    IForgeRegistry<EntityType<?>> ENTITY_TYPES = new IForgeRegistry<>() {};
    IForgeRegistry<SoundEvent> SOUND_EVENTS = new IForgeRegistry<>() {};
}
