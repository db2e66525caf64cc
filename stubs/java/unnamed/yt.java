// Stand-in for the material GridView icon (poster tab).
package unnamed;

public final class yt {
    public static IconVector F() {
        return IconVector.named("GridView");
    }
}
