// Stand-in for Compose's CombinedModifier: `outer then inner`.
package unnamed;

public final class CombinedModifier implements jn2 {
    public final jn2 outer;
    public final jn2 inner;

    public CombinedModifier(jn2 outer, jn2 inner) {
        this.outer = outer;
        this.inner = inner;
    }
}
