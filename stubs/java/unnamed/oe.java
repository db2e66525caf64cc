// Stand-in for Compose's animate*AsState: no animation, the state holds the target at once.
package unnamed;

public final class oe {
    public static final e64 b = new e64();

    public static c74 a(float target, Object spec, String label, ComposeContext composer, int changed, int defaults) {
        return new rq2(target);
    }

    public static c74 b(ez0 target, Object converter, e64 spec, Object threshold, String label, ComposeContext composer, int changed, int defaults) {
        return new rq2(target);
    }
}
