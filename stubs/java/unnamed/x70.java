// Stand-in for Compose's Color (boxed value class; sRGB argb kept in the high word) and its constants.
package unnamed;

public final class x70 {
    public static final long b = 0xFF000000L << 32;
    public static final long c = 0xFFFFFFFFL << 32;
    public static final long f = 0L;
    public static final long g = 16L;
    public final long a;

    public x70(long value) {
        this.a = value;
    }

    /** copy(alpha = alpha). */
    public static long b(float alpha, long color) {
        long argb = (color >>> 32) & 0x00FFFFFFL;
        return (argb | ((long) Math.round(alpha * 255F) << 24)) << 32;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof x70 && ((x70) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
