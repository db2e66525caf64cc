// Stand-in for Compose's rememberLazyListState.
package unnamed;

public final class LazyListStateRemember {
    /**
     * Kept only in the composer slot, not saved across recreation as rememberSaveable does.
     */
    public static LazyListState a(ComposeContext composer) {
        Object v = composer.N();
        if (!(v instanceof LazyListState)) {
            v = new LazyListState();
            composer.i0(v);
        }
        return (LazyListState) v;
    }
}
