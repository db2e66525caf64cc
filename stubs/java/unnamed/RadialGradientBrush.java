// Stand-in for Compose's RadialGradient brush.
package unnamed;

import java.util.List;

public final class RadialGradientBrush {
    public RadialGradientBrush(List colors, long center, float radius) {
    }
}
