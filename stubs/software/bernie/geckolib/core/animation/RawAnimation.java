// GeckoLib stand-in.
package software.bernie.geckolib.core.animation;

public record RawAnimation(String name) {
    public static RawAnimation begin() { return new RawAnimation(null); }

    /**
     * Drops loop type and earlier stages.
     */
    public RawAnimation then(String animationName, Animation.LoopType loopType) {
        return new RawAnimation(animationName);
    }
}
