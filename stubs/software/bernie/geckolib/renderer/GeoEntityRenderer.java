// GeckoLib stand-in.
package software.bernie.geckolib.renderer;

import com.google.gson.*;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.model.GeoModel;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> {
    private final GeoModel<T> model;

    public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) { this.model = model; }

    /**
     * Takes only the entity, unlike GeckoLib's render with yaw, partial tick, pose, buffers and
     * light.
     */
    @Override
    public void render(T entity) {
        model.getModelResource(entity).read();
        model.getTextureResource(entity).read();
        ResourceLocation file = model.getAnimationResource(entity);
        JsonObject animations = JsonParser.parseString(new String(file.read())).getAsJsonObject().getAsJsonObject("animations");
        for (AnimationController<?> controller : entity.getAnimatableInstanceCache().manager().getAnimationControllers()) {
            controller.process();
            String name = controller.getCurrentRawAnimation().name();
            if (!animations.has(name)) throw new IllegalStateException("No animation " + name + " in " + file);
        }
    }
}
