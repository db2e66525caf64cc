// Stand-in for androidx.lifecycle's LifecycleEventObserver.
package unnamed;

public interface LifecycleObserverX {
    void onStateChanged(LifecycleSource source, LifecycleEvent event);
}
