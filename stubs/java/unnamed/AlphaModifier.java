// Stand-in for Compose's Modifier.alpha (readable name of v22.g).
package unnamed;

public final class AlphaModifier {
    public static UiModifier alpha(UiModifier modifier, float alpha) {
        return v22.g((jn2) modifier, alpha);
    }
}
