// Stand-in for Compose's Alignment (2-D), kept as an Android gravity.
package unnamed;

public final class fw {
    public final int gravity;

    public fw(int gravity) {
        this.gravity = gravity;
    }
}
