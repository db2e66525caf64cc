// Stand-in for Compose's Arrangement.Horizontal (Start).
package unnamed;

public final class StartArrangement {
}
