// Stand-in for okhttp3.Request.Builder as R8 left it (int kind ctor; kind 10 only): delegates to the real builder.
package unnamed;

import okhttp3.Request;

public final class RequestBuilder {
    private final Request.Builder builder = new Request.Builder();

    public RequestBuilder(int kind) {
        if (kind != 10) throw new IllegalArgumentException("RequestBuilder kind " + kind);
    }

    public RequestBuilder url(String url) {
        builder.url(url);
        return this;
    }

    public Request build() {
        return builder.build();
    }
}
