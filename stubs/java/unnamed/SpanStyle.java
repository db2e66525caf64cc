// Stand-in for Compose's SpanStyle (internal constructor); nothing here reads its parts.
package unnamed;

public final class SpanStyle {
    public SpanStyle(TextForegroundStyle foreground, long fontSize, uh1 fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
            Object featureSettings, long letterSpacing, Object shift, Object transform, Object locale, long background,
            Object decoration, Object shadow, Object platform) {
    }
}
