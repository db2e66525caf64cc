// Stand-in for Compose's SolidColor brush.
package unnamed;

public final class r44 {
    public final long color;

    public r44(long color) {
        this.color = color;
    }
}
