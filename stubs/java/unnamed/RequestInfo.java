// Stand-in for media3 MediaItem.RequestMetadata: only the empty value is used.
package unnamed;

public final class RequestInfo {
    public static final RequestInfo EMPTY = new RequestInfo();
}
