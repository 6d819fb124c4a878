// GeckoLib stand-in.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
    private final AnimationStateHandler<T> stateHandler;
    RawAnimation currentAnimation;

    /**
     * Ignores animatable, name and transition ticks, which GeckoLib uses for lookup and blending.
     */
    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> stateHandler) {
        this.stateHandler = stateHandler;
    }

    public void process() { stateHandler.handle(new AnimationState<>(this)); }

    public RawAnimation getCurrentRawAnimation() { return currentAnimation; }

    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
