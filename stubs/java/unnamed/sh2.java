// Stand-in for Compose's Box MeasurePolicy: marks a stacking layout.
package unnamed;

public final class sh2 {
}
