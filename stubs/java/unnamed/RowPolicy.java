// Stand-in for Compose's Row MeasurePolicy: marks a horizontal layout.
package unnamed;

public class RowPolicy {
}
