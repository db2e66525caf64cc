// Stand-in for Compose's shape factories: CircleShape, pill, RoundedCornerShape(dp).
package unnamed;

public final class ao3 {
    public static final zn3 a = new zn3(-1F);

    public static zn3 a() {
        return new zn3(-1F);
    }

    public static zn3 b(float dp) {
        return new zn3(dp);
    }
}
