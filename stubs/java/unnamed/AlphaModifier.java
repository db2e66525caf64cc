// Stand-in for Compose's Modifier.alpha (readable name of AlphaAndFileIcon.g).
package unnamed;

public final class AlphaModifier {
    public static UiModifier alpha(UiModifier modifier, float alpha) {
        return AlphaAndFileIcon.g((jn2) modifier, alpha);
    }
}
