// Stand-in for media3 MediaItem: keeps the local settings (the only part read; the other settings are taken and dropped).
package unnamed;

public final class PlaybackItem {
    public static final int UNSET = -1;

    public final LocalSettings localSettings;

    public PlaybackItem(String mediaId, ClipSettings clipSettings, LocalSettings localSettings, LiveSettings liveSettings, ItemMetadata metadata, RequestInfo requestInfo) {
        this.localSettings = localSettings;
    }
}
