// Stand-in for Compose's LazyListState (no scrolling here).
package unnamed;

public final class LazyListState {
}
