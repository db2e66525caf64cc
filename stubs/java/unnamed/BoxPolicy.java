// Stand-in for Compose's BoxMeasurePolicy: the content alignment as {horizontal bias, vertical bias} in -1..1 (BiasAlignment).
package unnamed;

public final class BoxPolicy {
    public final float[] alignment;

    public BoxPolicy(float[] alignment) {
        this.alignment = alignment;
    }
}
