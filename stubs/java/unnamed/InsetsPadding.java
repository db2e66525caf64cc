// Stand-in for Compose's window-insets padding modifiers (no insets here).
package unnamed;

public final class InsetsPadding {
    public static jn2 m0(jn2 modifier, InsetsSelector insets) {
        return modifier;
    }

    public static jn2 i0(jn2 modifier) {
        return modifier;
    }
}
