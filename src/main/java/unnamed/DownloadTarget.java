package unnamed;

/** What a download of a title fetches when no episode is given: the title's own stream URL. */
public final class DownloadTarget {
    public final String streamUrl;

    public DownloadTarget(String streamUrl) {
        this.streamUrl = streamUrl;
    }
}
