package unnamed;

/** A resolved stream: its URL and the User-Agent and Referer it needs (each may be null). */
public final class StreamInfo {
    public final String url;
    public final String userAgent;
    public final String referer;

    public StreamInfo(String url, String userAgent, String referer) {
        this.url = url;
        this.userAgent = userAgent;
        this.referer = referer;
    }
}
