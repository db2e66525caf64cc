// Stand-in for Compose's shape factories: CircleShape, pill, RoundedCornerShape(dp).
package unnamed;

public final class Shapes {
    public static final RoundedCornerShape a = new RoundedCornerShape(-1F);

    public static RoundedCornerShape a() {
        return new RoundedCornerShape(-1F);
    }

    public static RoundedCornerShape b(float dp) {
        return new RoundedCornerShape(dp);
    }
}
