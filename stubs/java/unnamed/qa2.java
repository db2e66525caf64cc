// Stand-in for Compose's LinearGradient brush.
package unnamed;

import java.util.List;

public final class qa2 {
    public final List colors;
    public final List stops;
    public final long start, end;

    public qa2(List colors, List stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }
}
