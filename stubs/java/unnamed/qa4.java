// Stand-in for Compose's Updater (obfuscated name), merged by R8 with the TextUnit factories (n.sp).
package unnamed;

public final class qa4 extends Updater {
    public static void i(ComposeContext composer, be setter, Object value) {
        set(composer, setter, value);
    }

    public static void d(ComposeContext composer, Integer keyHash, be setter) {
        setKeyHash(composer, keyHash, setter);
    }

    public static void h(ComposeContext composer, ApplyNodeUpdates action) {
        update(composer, action);
    }

    /** TextUnit in sp: the float bits with the sp type in the high word. */
    public static long c(int sp) {
        return b(sp);
    }

    public static long b(double sp) {
        return (1L << 32) | (Float.floatToRawIntBits((float) sp) & 0xFFFFFFFFL);
    }
}
