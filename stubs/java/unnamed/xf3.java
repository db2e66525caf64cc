// Stand-in for Compose's RadialGradient brush.
package unnamed;

import java.util.List;

public final class xf3 {
    public xf3(List colors, long center, float radius) {
    }
}
