// Stand-in for androidx.activity's SystemBarStyle (auto style with transparent scrims).
package unnamed;

import android.graphics.Color;

public final class BarStyle {
    public final int lightScrim = Color.TRANSPARENT;
    public final int darkScrim = Color.TRANSPARENT;

    public BarStyle(ResourceCheck detectDarkMode) {
    }

    public int scrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }
}
