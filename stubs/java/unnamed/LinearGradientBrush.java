// Stand-in for Compose's LinearGradient brush.
package unnamed;

import java.util.List;

public final class LinearGradientBrush {
    public LinearGradientBrush(List colors, List stops, long start, long end) {
    }
}
