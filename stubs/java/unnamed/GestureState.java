// Stand-in for the Compose gesture state a pointerInput handler tracks pointers for: the active tracking mode.
package unnamed;

public class GestureState {
    /** -1 until a tracking block starts, then the block's mode (0 or 1). */
    public volatile int mode = -1;
}
