// Stand-in for Compose's ParagraphStyle; nothing here reads its parts.
package unnamed;

public final class ParagraphStyle {
    public ParagraphStyle(int textAlign, int textDirection, long lineHeight, Object indent, Object platform, Object lineHeightStyle,
            int lineBreak, int hyphens, Object motion) {
    }
}
