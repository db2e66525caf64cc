// Stand-in for Compose's Color.toArgb: an sRGB packed colour holds its ARGB int in the upper 32 bits.
package unnamed;

public final class ColorConversions {
    public static int toArgb(long packedColor) {
        return (int) (packedColor >>> 32);
    }
}
