// Stand-in for Compose's SolidColor brush.
package unnamed;

public final class r44 {
    public r44(long color) {
    }
}
