// Stand-in for Compose's Density (font scale 1).
package unnamed;

public final class DensityValue {
    public final float density;

    public DensityValue(float density) {
        this.density = density;
    }

    /** TextUnit (sp) to px. */
    public float h0(long sp) {
        // Unlike Compose, the unit type and the font scale are ignored here.
        return Float.intBitsToFloat((int) sp) * density;
    }

    public float y(float dp) {
        return dp * density;
    }

    public float w0(float px) {
        return px / density;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DensityValue && ((DensityValue) o).density == density;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(density);
    }
}
