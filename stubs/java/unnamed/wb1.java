// Stand-in for Compose's Alignment constants, merged by R8 with TextForegroundStyle.Unspecified.
package unnamed;

import android.view.Gravity;

public final class wb1 {
    public static final fw s = new fw(Gravity.TOP | Gravity.START);
    public static final fw w = new fw(Gravity.CENTER);
    public static final fw y = new fw(Gravity.BOTTOM | Gravity.START);
    public static final fw z = new fw(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    public static final fw A = new fw(Gravity.BOTTOM | Gravity.END);
    public static final ew B = new ew(Gravity.TOP);
    public static final ew C = new ew(Gravity.CENTER_VERTICAL);
    public static final dw E = new dw(Gravity.START);
    public static final dw F = new dw(Gravity.CENTER_HORIZONTAL);
    public static final kf4 i0 = new kf4();
}
