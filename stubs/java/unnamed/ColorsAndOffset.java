// Stand-in for Compose's Color factories and the offset modifier.
package unnamed;

public final class ColorsAndOffset {
    /** Color(Long argb): an sRGB colour keeps its argb in the high word. */
    public static long d(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static long c(int argb) {
        return d(argb);
    }

    public static jn2 R(jn2 modifier, float x, float y) {
        return modifier;
    }
}
