// Stand-in for androidx.activity's ActivityResultRegistry.LifecycleContainer: a lifecycle and the observers added to it for one key.
package unnamed;

import java.util.ArrayList;

public final class ObserverContainer {
    public final LifecycleTracker lifecycle;
    public final ArrayList observers = new ArrayList();

    public ObserverContainer(LifecycleTracker lifecycle) {
        this.lifecycle = lifecycle;
    }

    void clearObservers() {
        for (Object o : observers) lifecycle.removeObserver((LifecycleEventObserver) o);
        observers.clear();
    }
}
