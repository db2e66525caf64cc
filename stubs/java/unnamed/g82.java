// Stand-in for Compose's rememberLazyListState.
package unnamed;

public final class g82 {
    public static f82 a(ComposeContext composer) {
        Object v = composer.N();
        if (!(v instanceof f82)) {
            v = new f82();
            composer.i0(v);
        }
        return (f82) v;
    }
}
