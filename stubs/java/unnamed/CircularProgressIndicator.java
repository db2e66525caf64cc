// Stand-in for material3's CircularProgressIndicator: a placeholder node.
package unnamed;

public final class CircularProgressIndicator {
    /**
     * Unlike material3, the colour, stroke width, track, cap and gap arguments are all ignored
     * here.
     */
    public static void a(jn2 modifier, long color, float strokeWidth, long trackColor, int cap, float gap, ComposeContext composer, int changed, int defaults) {
        composer.leaf(UiNode.IMAGE, (defaults & 1) != 0 ? EmptyModifier.INSTANCE : modifier);
    }
}
