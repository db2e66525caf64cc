package unnamed;

/** A source to play or download a title from, by its display name. */
public final class SourceOption {
    public final String name;

    public SourceOption(String name) {
        this.name = name;
    }
}
