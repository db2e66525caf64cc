// Stand-in for material3's Text: emits a text node (the host shows a TextView with this text).
package unnamed;

public final class tf4 {
    public static void b(String text, jn2 modifier, long color, long fontSize, uh1 fontWeight, long letterSpacing, TextAlign textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, ComposeContext composer, int changed,
            int changed1, int defaults) {
        composer.leaf(UiNode.TEXT, (defaults & 2) != 0 ? EmptyModifier.INSTANCE : modifier).text = text;
    }
}
