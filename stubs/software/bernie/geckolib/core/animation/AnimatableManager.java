// GeckoLib stand-in.
package software.bernie.geckolib.core.animation;

import java.util.*;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class AnimatableManager {
    private final List<AnimationController<?>> controllers = new ArrayList<>();

    public AnimatableManager(GeoAnimatable animatable) { animatable.registerControllers(new ControllerRegistrar()); }

    public List<AnimationController<?>> getAnimationControllers() { return controllers; }

    public class ControllerRegistrar {
        public void add(AnimationController<?> controller) { controllers.add(controller); }
    }
}
