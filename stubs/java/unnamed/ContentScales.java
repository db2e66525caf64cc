// Stand-in for Compose's ContentScale constants: `a` is Crop.
package unnamed;

public final class ContentScales {
    public static final ContentScales a = new ContentScales();
}
