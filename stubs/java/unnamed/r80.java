// Stand-in for Compose's Column MeasurePolicy: marks a vertical layout.
package unnamed;

public final class r80 {
}
