// Stand-in for Compose's Row MeasurePolicy (readable name; go3 is the obfuscated one): marks a horizontal layout.
package unnamed;

public class RowPolicy {
}
