// Stand-in for media3 MediaItem.LiveConfiguration.
package unnamed;

public final class LiveSettings {
    public LiveSettings(LiveSettingsBuilder builder) {
    }
}
