// Stand-in for R8-merged Compose bits: RectangleShape, BackHandler and IconButton.
package unnamed;

public final class nf0 {
    public static final sq1 h = new sq1();

    /** BackHandler: the latest enabled handler of a pass gets the host's back presses. */
    public static void b(boolean enabled, ti1 onBack, yd0 composer, int changed, int defaults) {
        if ((defaults & 1) != 0 || enabled) {
            composer.host.backHandler = onBack;
        }
    }

    /** IconButton: a clickable box around its content. */
    public static void g(ti1 onClick, jn2 modifier, boolean enabled, Object colors, Object interactionSource, jj1 content,
            yd0 composer, int changed, int defaults) {
        jn2 base = (defaults & 2) != 0 || modifier == null ? gn2.b : modifier;
        composer.layout(new sh2(), base.c(new ClickElement((defaults & 4) != 0 || enabled, onClick)), () -> content.h(composer, 0));
    }
}
