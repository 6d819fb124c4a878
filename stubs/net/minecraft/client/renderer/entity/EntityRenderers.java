// Minecraft stand-in.
package net.minecraft.client.renderer.entity;

import java.util.*;

import net.minecraft.world.entity.*;

public class EntityRenderers {
    private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();

    public static <T extends Entity> void m_174036_(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
        PROVIDERS.put(type, provider);
    }

    /**
     * Builds one renderer per call; Minecraft builds all from one context.
     */
    public static <T extends Entity> EntityRenderer<T> create(EntityType<T> type) {
        return ((EntityRendererProvider<T>) PROVIDERS.get(type)).m_174009_(new EntityRendererProvider.Context());
    }
}
