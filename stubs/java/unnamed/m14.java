// Stand-in for Compose's animateColorAsState: the state holds the target colour at once.
package unnamed;

public final class m14 {
    public static c74 a(long target, Object spec, String label, ComposeContext composer, int changed, int defaults) {
        return new rq2(new x70(target));
    }
}
