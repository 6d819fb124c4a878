// Forge stand-in.
package net.minecraftforge.registries;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;

public class ForgeRegistries {
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new IForgeRegistry<>() {
    };
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new IForgeRegistry<>() {
    };
}
