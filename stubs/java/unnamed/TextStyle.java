// Stand-in for Compose's TextStyle; text is shown without styling, so nothing reads its parts.
package unnamed;

public final class TextStyle {
    public static final Object d = new TextStyle(null, null, null);

    public TextStyle(SpanStyle span, ParagraphStyle paragraph, Object platform) {
    }

    public TextStyle(long color, long fontSize, uh1 fontWeight, long letterSpacing, int textAlign, long lineHeight, int mask) {
    }
}
