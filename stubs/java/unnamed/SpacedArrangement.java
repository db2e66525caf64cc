// Stand-in for Compose's Arrangement.spacedBy (SpacedAligned).
package unnamed;

public class SpacedArrangement {
    public SpacedArrangement(float space, boolean rtlMirror, AlignLambda alignment) {
    }
}
