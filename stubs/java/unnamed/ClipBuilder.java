// Stand-in for media3 MediaItem.ClippingConfiguration.Builder.
package unnamed;

public final class ClipBuilder {
}
