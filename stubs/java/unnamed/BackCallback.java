// Stand-in for androidx.activity's OnBackPressedCallback: an enabled flag, the back action, its registrations and lifecycle bindings.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class BackCallback {
    public final List handles = new ArrayList();
    public final List observers = new ArrayList();
    private boolean enabled;

    public BackCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();

    public boolean isEnabled() {
        return enabled;
    }

    /** Registrations follow the change (the platform inputs listen only while some callback is enabled). */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        for (Object handle : handles) {
            ((CallbackRegistration) handle).refresh();
        }
    }
}
