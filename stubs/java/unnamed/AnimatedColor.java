// Stand-in for Compose's animateColorAsState: the state holds the target colour at once.
package unnamed;

public final class AnimatedColor {
    public static ReadableState a(long target, Object spec, String label, ComposeContext composer, int changed, int defaults) {
        return new SnapshotState(new x70(target));
    }
}
