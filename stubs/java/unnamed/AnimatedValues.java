// Stand-in for Compose's animate*AsState: no animation, the state holds the target at once.
package unnamed;

public final class AnimatedValues {
    public static final AnimationSpec b = new AnimationSpec();

    public static ReadableState a(float target, Object spec, String label, ComposeContext composer, int changed, int defaults) {
        return new SnapshotState(target);
    }

    public static ReadableState b(Dp target, Object converter, AnimationSpec spec, Object threshold, String label, ComposeContext composer, int changed, int defaults) {
        return new SnapshotState(target);
    }
}
