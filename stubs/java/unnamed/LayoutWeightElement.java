// Stand-in for Compose's layout-weight modifier element.
package unnamed;

public final class LayoutWeightElement implements jn2 {
    public LayoutWeightElement(float weight, boolean fill) {
    }
}
