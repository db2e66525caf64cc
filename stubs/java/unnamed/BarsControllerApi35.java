// Stand-in for androidx.activity's EdgeToEdgeApi35: as Api30, but bar colours are ignored by the platform, so none are set.
package unnamed;

import android.view.Window;

public class BarsControllerApi35 extends BarsControllerApi30 {
    @Override
    void setColors(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window,
                   boolean statusBarIsDark, boolean navigationBarIsDark) {
    }
}
