// Stand-in for Compose's Row MeasurePolicy under its obfuscated name.
package unnamed;

public final class go3 extends RowPolicy {
}
