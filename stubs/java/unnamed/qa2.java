// Stand-in for Compose's LinearGradient brush.
package unnamed;

import java.util.List;

public final class qa2 {
    public qa2(List colors, List stops, long start, long end) {
    }
}
