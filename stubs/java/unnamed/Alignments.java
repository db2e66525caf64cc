// Stand-in for Compose's Alignment constants (readable name of wb1's members).
package unnamed;

public final class Alignments {
    public static final VerticalAlignment CENTER_VERTICALLY = wb1.C;
}
