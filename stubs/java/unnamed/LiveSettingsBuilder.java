// Stand-in for media3 MediaItem.LiveConfiguration.Builder.
package unnamed;

public final class LiveSettingsBuilder {
}
