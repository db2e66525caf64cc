// Stand-in for Compose's RoundedCornerShape (corner size in dp; -1 = 50 percent).
package unnamed;

public final class zn3 {
    public final float corner;

    public zn3(float corner) {
        this.corner = corner;
    }
}
