// Stand-in for Compose's SolidColor brush.
package unnamed;

public final class SolidColorBrush {
    public SolidColorBrush(long color) {
    }
}
