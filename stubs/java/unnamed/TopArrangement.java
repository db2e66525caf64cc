// Stand-in for Compose's Arrangement.Vertical (Top).
package unnamed;

public final class TopArrangement {
}
