// Stand-in for Compose's infinite-transition animation state (field t holds the value state).
package unnamed;

public final class ew1 {
    public final c74 t;

    public ew1(c74 t) {
        this.t = t;
    }
}
