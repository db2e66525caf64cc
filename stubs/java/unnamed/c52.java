// Stand-in for Compose's layout-weight modifier element.
package unnamed;

public final class c52 implements jn2 {
    public final float weight;
    public final boolean fill;

    public c52(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
