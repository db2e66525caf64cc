package unnamed;

/** The details of a title as the download and player paths read them. */
public final class MediaDetails {
    public final String id;
    public final String title;
    public final DetailsResult result;

    public MediaDetails(DetailsResult result) {
        this.id = result.item.id;
        this.title = result.item.title;
        this.result = result;
    }
}
