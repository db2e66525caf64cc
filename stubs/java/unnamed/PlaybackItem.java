// Stand-in for media3 MediaItem: an immutable id, clipping, local, live, metadata and request settings.
package unnamed;

public final class PlaybackItem {
    public static final int UNSET = -1;

    public final String mediaId;
    public final ClipSettings clipSettings;
    public final LocalSettings localSettings;
    public final LiveSettings liveSettings;
    public final ItemMetadata metadata;
    public final RequestInfo requestInfo;

    public PlaybackItem(String mediaId, ClipSettings clipSettings, LocalSettings localSettings, LiveSettings liveSettings, ItemMetadata metadata, RequestInfo requestInfo) {
        this.mediaId = mediaId;
        this.clipSettings = clipSettings;
        this.localSettings = localSettings;
        this.liveSettings = liveSettings;
        this.metadata = metadata;
        this.requestInfo = requestInfo;
    }
}
