// Stand-in for material icons: PlayArrow, and a cached Rounded.FolderOff.
package unnamed;

public final class ul4 {
    public static du1 G;

    public static du1 x() {
        return du1.named("PlayArrow");
    }
}
