// Stand-in for media3 DefaultHttpDataSource.Factory: user agent, redirects and default request headers for every request.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HttpSourceFactory {
    public String userAgent;
    public boolean allowCrossProtocolRedirects;
    public final Object requestProperties = new RequestHeaders();

    public HttpSourceFactory(int kind) {
        if (kind != 0) {
            throw new IllegalArgumentException("unknown kind " + kind);
        }
    }

    /** The headers a request made now would send: the default headers, then User-Agent when set. */
    public Map<String, String> headersForRequest() {
        Map<String, String> result = new LinkedHashMap<>(((RequestHeaders) requestProperties).getSnapshot());
        if (userAgent != null) {
            result.put("User-Agent", userAgent);
        }
        return result;
    }
}
