// Stand-in for media3 MediaItem.LocalConfiguration (two unused parameters of the real one dropped).
package unnamed;

import android.net.Uri;
import java.util.List;

public final class LocalSettings {
    public final Uri uri;
    public final Object mimeType;
    public final Object drm;
    public final List streamKeys;
    public final Object customCacheKey;
    public final ArrayBackedList subtitleConfigurations;
    public final long imageDurationMs;

    public LocalSettings(Uri uri, Object mimeType, Object drm, List streamKeys, Object customCacheKey, ArrayBackedList subtitleConfigurations, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drm = drm;
        this.streamKeys = streamKeys;
        this.customCacheKey = customCacheKey;
        this.subtitleConfigurations = subtitleConfigurations;
        this.imageDurationMs = imageDurationMs;
    }
}
