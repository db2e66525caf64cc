// Stand-in for media3 MediaSource: the item's URI, stream type and the headers its requests would send.
package unnamed;

import android.net.Uri;
import java.util.Locale;
import java.util.Map;

public final class PlayableSource {
    public final Uri uri;
    public final String type;
    public final HttpSourceFactory httpFactory;

    public PlayableSource(PlaybackItem item, HttpSourceFactory httpFactory) {
        this.uri = item.localSettings.uri;
        this.httpFactory = httpFactory;
        String path = String.valueOf(uri.getPath()).toLowerCase(Locale.ROOT);
        this.type = path.endsWith(".m3u8") ? "hls" : path.endsWith(".mpd") ? "dash" : "progressive";
    }

    public Map<String, String> requestHeaders() {
        return httpFactory.headersForRequest();
    }
}
