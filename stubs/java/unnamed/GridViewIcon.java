// Stand-in for the material GridView icon (poster tab).
package unnamed;

public final class GridViewIcon {
    public static IconVector F() {
        return IconVector.named("GridView");
    }
}
