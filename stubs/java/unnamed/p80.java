// Stand-in for Compose's columnMeasurePolicy.
package unnamed;

public final class p80 {
    /**
     * The arguments are ignored, while Compose's policy uses the arrangement and alignment.
     */
    public static r80 a(Object verticalArrangement, HorizontalAlignment horizontalAlignment, ComposeContext composer, int changed) {
        return new r80();
    }
}
