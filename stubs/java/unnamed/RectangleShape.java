// Stand-in for Compose's RectangleShape type.
package unnamed;

public final class RectangleShape {
}
