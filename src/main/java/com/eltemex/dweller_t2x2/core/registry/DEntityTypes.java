/*
 * Declares the mod's entity types in a deferred registry and binds their client renderer. register
 * must receive the mod event bus before registration runs, and T2X2.get() only works after that.
 * registerClient runs only on the client side.
 */
package com.eltemex.dweller_t2x2.core.registry;

import com.eltemex.dweller_t2x2.client.render.T2X2Renderer;
import com.eltemex.dweller_t2x2.common.entity.T2X2Entity;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DEntityTypes {

    public static final DeferredRegister<EntityType<?>> ENTITIES
            = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "dweller_t2x2");

    /**
     * The hitbox is 1 wide and 2.4 tall, and instances are created through the T2X2Entity
     * constructor reference.
     */
    public static final RegistryObject<EntityType<T2X2Entity>> T2X2 = registerMob("t2x2", T2X2Entity::new, 1, 2.4f);

    public static <T extends Mob> RegistryObject<EntityType<T>>
    registerMob(String name, EntityType.EntityFactory<T> entity, float width, float height) {
        // The builder runs lazily inside the supplier when the registry fires. The same name
        // serves as the registry key and as the built type's name, and CREATURE sets its mob
        // category.
        return ENTITIES.register(name, () -> EntityType.Builder.m_20704_(entity, MobCategory.CREATURE).m_20699_(width, height).m_20712_(name));
    }

    public static void register(IEventBus eventBus) {
        ENTITIES.register(eventBus);
    }

    @OnlyIn(Dist.CLIENT)
    public static void registerClient() {
        EntityRenderers.m_174036_(T2X2.get(), T2X2Renderer::new);
    }
}
