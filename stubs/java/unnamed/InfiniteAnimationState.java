// Stand-in for Compose's infinite-transition animation state (field t holds the value state).
package unnamed;

public final class InfiniteAnimationState {
    public final ReadableState t;

    public InfiniteAnimationState(ReadableState t) {
        this.t = t;
    }
}
