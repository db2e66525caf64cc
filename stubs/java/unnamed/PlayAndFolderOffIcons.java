// Stand-in for material icons: PlayArrow, and a cached Rounded.FolderOff.
package unnamed;

public final class PlayAndFolderOffIcons {
    public static IconVector G;

    public static IconVector x() {
        return IconVector.named("PlayArrow");
    }
}
