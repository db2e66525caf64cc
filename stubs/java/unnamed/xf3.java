// Stand-in for Compose's RadialGradient brush.
package unnamed;

import java.util.List;

public final class xf3 {
    public final List colors;
    public final long center;
    public final float radius;

    public xf3(List colors, long center, float radius) {
        this.colors = colors;
        this.center = center;
        this.radius = radius;
    }
}
