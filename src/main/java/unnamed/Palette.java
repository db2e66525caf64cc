package unnamed;

/**
 * The app's theme colours as packed compose colours (sRGB: ARGB in the upper 32 bits).
 */
public final class Palette {
    public static final long accent = gr2.o;

    private Palette() {}
}
