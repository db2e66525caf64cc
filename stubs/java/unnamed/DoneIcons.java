// Stand-in for the material DownloadDone icon getter.
package unnamed;

public final class DoneIcons {
    public static IconVector downloadedIcon() {
        return IconVector.named("DownloadDone");
    }
}
