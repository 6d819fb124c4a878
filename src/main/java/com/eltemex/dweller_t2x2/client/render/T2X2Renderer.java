/*
 * Draws T2X2Entity through GeckoLib's entity renderer, with a new T2X2Model per renderer so all
 * assets come from that model's fixed locations.
 */
package com.eltemex.dweller_t2x2.client.render;

import com.eltemex.dweller_t2x2.client.model.T2X2Model;
import com.eltemex.dweller_t2x2.common.entity.T2X2Entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class T2X2Renderer extends GeoEntityRenderer<T2X2Entity> {
    public T2X2Renderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new T2X2Model());
    }

}
