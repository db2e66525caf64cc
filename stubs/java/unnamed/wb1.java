// Stand-in for Compose's Alignment constants, merged by R8 with TextForegroundStyle.Unspecified.
package unnamed;

import android.view.Gravity;

public final class wb1 {
    public static final BoxAlignment s = new BoxAlignment(Gravity.TOP | Gravity.START);
    public static final BoxAlignment w = new BoxAlignment(Gravity.CENTER);
    public static final BoxAlignment y = new BoxAlignment(Gravity.BOTTOM | Gravity.START);
    public static final BoxAlignment z = new BoxAlignment(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    public static final BoxAlignment A = new BoxAlignment(Gravity.BOTTOM | Gravity.END);
    /**
     * VerticalAlignment discards its gravity, so B and C cannot be told apart, unlike Compose's
     * Top and CenterVertically.
     */
    public static final VerticalAlignment B = new VerticalAlignment(Gravity.TOP);
    public static final VerticalAlignment C = new VerticalAlignment(Gravity.CENTER_VERTICAL);
    public static final HorizontalAlignment E = new HorizontalAlignment(Gravity.START);
    public static final HorizontalAlignment F = new HorizontalAlignment(Gravity.CENTER_HORIZONTAL);
    public static final TextForegroundStyle i0 = new TextForegroundStyle();
}
