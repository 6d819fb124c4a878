// Minecraft stand-in.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    /**
     * Takes only the entity; Minecraft's also takes pose, buffers and light.
     */
    public abstract void render(T entity);
}
