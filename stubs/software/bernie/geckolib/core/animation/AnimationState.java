// GeckoLib stand-in.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public record AnimationState<T extends GeoAnimatable>(AnimationController<T> controller) {
    public void setAnimation(RawAnimation animation) { controller.currentAnimation = animation; }
}
