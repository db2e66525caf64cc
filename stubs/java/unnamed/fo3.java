// Stand-in for Compose's rowMeasurePolicy under its obfuscated name.
package unnamed;

public final class fo3 extends RowLayout {
    public static go3 a(Object horizontalArrangement, ew verticalAlignment, yd0 composer, int changed) {
        return new go3();
    }
}
