// Stand-in for Compose's RoundedCornerShape (the corner size is taken, not kept).
package unnamed;

public final class zn3 {
    public zn3(float corner) {
    }
}
