// Stand-in for androidx.activity's EdgeToEdgeBase (below API 28): draws behind nothing, changes nothing.
package unnamed;

import android.view.View;
import android.view.Window;

public class BarsController {
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
                      boolean statusBarIsDark, boolean navigationBarIsDark) {
    }

    public void adjustCutoutMode(Window window) {
    }
}
