// Stand-in for Compose's TextStyle; text is shown without styling, so nothing reads its parts.
package unnamed;

public final class lg4 {
    public static final Object d = new lg4(null, null, null);

    public lg4(h54 span, w23 paragraph, Object platform) {
    }

    public lg4(long color, long fontSize, uh1 fontWeight, long letterSpacing, int textAlign, long lineHeight, int mask) {
    }
}
