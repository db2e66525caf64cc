// Stand-in for androidx.lifecycle's Lifecycle.State: the ordered lifecycle states.
package unnamed;

public enum LifecycleStage {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
