// Stand-in for Compose's InfiniteTransition: nothing animates, the value stays at its start.
package unnamed;

public final class InfiniteTransition {
    public static Object G(String label, ComposeContext composer, int changed) {
        return label;
    }

    public static InfiniteAnimationState i(Object transition, float from, float to, Object spec, String label, ComposeContext composer, int changed, int defaults) {
        return new InfiniteAnimationState(new SnapshotState(from));
    }
}
