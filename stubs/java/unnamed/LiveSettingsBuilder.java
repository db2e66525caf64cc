// Stand-in for media3 MediaItem.LiveConfiguration.Builder: every value unset.
package unnamed;

public final class LiveSettingsBuilder {
    public long targetOffsetMs = -9223372036854775807L;
}
