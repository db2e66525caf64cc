// Stand-in for a typeface helper (API 28+: the heaviest weight of the default family).
package unnamed;

import android.graphics.Typeface;

public final class TypefaceHelper {
    public static Typeface d() {
        return Typeface.create(Typeface.DEFAULT, 900, false);
    }
}
