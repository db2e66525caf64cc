// Stand-in for Compose's rowMeasurePolicy.
package unnamed;

public class RowLayout {
    public static RowPolicy measurePolicy(Object arrangement, Object verticalAlignment, ComposeContext composer, int changed) {
        // Ignores every argument, unlike Compose.
        return new RowPolicy();
    }
}
