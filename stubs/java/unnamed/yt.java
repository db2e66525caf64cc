// Stand-in for the material GridView icon (poster tab).
package unnamed;

public final class yt {
    public static du1 F() {
        return du1.named("GridView");
    }
}
