// Stand-in for media3 MediaItem.LocalConfiguration: keeps the URI, the only part read.
package unnamed;

import android.net.Uri;
import java.util.List;

public final class LocalSettings {
    public final Uri uri;

    public LocalSettings(Uri uri, Object mimeType, Object drm, List streamKeys, Object customCacheKey, ArrayBackedList subtitleConfigurations, long imageDurationMs) {
        this.uri = uri;
    }
}
