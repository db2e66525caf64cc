// Stand-in for Compose's RoundedCornerShape (the corner size is taken, not kept).
package unnamed;

public final class RoundedCornerShape {
    public RoundedCornerShape(float corner) {
    }
}
