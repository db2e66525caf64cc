// Stand-in for Compose's layout-weight modifier element.
package unnamed;

public final class c52 implements jn2 {
    public c52(float weight, boolean fill) {
    }
}
