// Stand-in for Compose's Arrangement.spacedBy (SpacedAligned) under its readable name; ej is the obfuscated one.
package unnamed;

public class SpacedArrangement {
    public final float space;
    public final boolean rtlMirror;
    public final jj1 alignment;

    public SpacedArrangement(float space, boolean rtlMirror, AlignLambda alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }
}
