// Stand-in for Compose's rowMeasurePolicy (readable name; fo3 is the obfuscated one).
package unnamed;

public class RowLayout {
    public static RowPolicy measurePolicy(SpacedArrangement arrangement, Object verticalAlignment, ComposeContext composer, int changed) {
        return new go3();
    }
}
