// Stand-in for media3 MediaItem.ClippingConfiguration.Builder: defaults (whole source).
package unnamed;

public final class ClipBuilder {
    public long startPositionMs;
    public long endPositionMs = Long.MIN_VALUE;
}
