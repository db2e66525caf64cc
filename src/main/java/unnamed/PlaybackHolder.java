/*
 * Immutable holder that groups a playback source, an integer index and an extra value, all set
 * once at construction.
 */
package unnamed;

public final class PlaybackHolder {
    public final PlaybackSource source;
    public final int index;
    public final PlaybackExtra extra;

    public PlaybackHolder(final PlaybackSource source, final int index, final PlaybackExtra extra) {
        super();
        this.source = source;
        this.index = index;
        this.extra = extra;
    }
}
