/*
 * Points GeckoLib at the dweller_t2x2 geometry, texture and animation files, returning the same
 * three locations for every T2X2Entity.
 */
package com.eltemex.dweller_t2x2.client.model;

import com.eltemex.dweller_t2x2.common.entity.T2X2Entity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class T2X2Model extends GeoModel<T2X2Entity> {
    @Override
    public ResourceLocation getModelResource(T2X2Entity entity) {
        return new ResourceLocation("dweller_t2x2", "geo/t2x2.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(T2X2Entity entity) {
        return new ResourceLocation("dweller_t2x2", "textures/t2x2.png");
    }

    @Override
    public ResourceLocation getAnimationResource(T2X2Entity entity) {
        // The animation file must hold the idle, walk, run, fast_run and attack_idle names that
        // T2X2Entity plays.
        return new ResourceLocation("dweller_t2x2", "animations/t2x2.animation.json");
    }
}
