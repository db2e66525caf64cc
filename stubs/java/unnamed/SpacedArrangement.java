// Stand-in for Compose's Arrangement.spacedBy (SpacedAligned) under its readable name; ej is the obfuscated one.
package unnamed;

public class SpacedArrangement {
    public SpacedArrangement(float space, boolean rtlMirror, AlignLambda alignment) {
    }
}
