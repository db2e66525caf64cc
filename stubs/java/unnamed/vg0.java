// Stand-in for Compose's ContentScale constants: `a` is Crop.
package unnamed;

public final class vg0 {
    public static final vg0 a = new vg0();
}
