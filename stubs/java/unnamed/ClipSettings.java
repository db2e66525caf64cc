// Stand-in for media3 MediaItem.ClippingConfiguration.
package unnamed;

public final class ClipSettings {
    public ClipSettings(ClipBuilder builder) {
    }
}
