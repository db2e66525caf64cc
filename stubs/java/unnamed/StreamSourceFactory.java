// Stand-in for media3 DefaultMediaSourceFactory: binds an item's URI to the HTTP factory and infers HLS/DASH/progressive.
package unnamed;

public final class StreamSourceFactory {
    public final HttpSourceFactory httpFactory;

    public StreamSourceFactory(HttpSourceFactory httpFactory) {
        this.httpFactory = httpFactory;
    }

    /** Throws when the item has no local configuration, as the real factory does. */
    public PlayableSource createSource(PlaybackItem item) {
        if (item.localSettings == null) {
            throw new NullPointerException("localConfiguration");
        }
        return new PlayableSource(item, httpFactory);
    }
}
