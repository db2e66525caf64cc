// Stand-in for androidx.lifecycle's Lifecycle.Event: the events that move a lifecycle between states.
package unnamed;

public enum LifecycleEvent {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY;

    /** The state a lifecycle is in right after this event. */
    public LifecycleStage targetState() {
        switch (this) {
            case ON_CREATE: case ON_STOP: return LifecycleStage.CREATED;
            case ON_START: case ON_PAUSE: return LifecycleStage.STARTED;
            case ON_RESUME: return LifecycleStage.RESUMED;
            default: return LifecycleStage.DESTROYED;
        }
    }

    /** The event that moves one step up from the given state, or null. */
    public static LifecycleEvent upFrom(LifecycleStage s) {
        switch (s) {
            case INITIALIZED: return ON_CREATE;
            case CREATED: return ON_START;
            case STARTED: return ON_RESUME;
            default: return null;
        }
    }

    /** The event that moves one step down from the given state, or null. */
    public static LifecycleEvent downFrom(LifecycleStage s) {
        switch (s) {
            case CREATED: return ON_DESTROY;
            case STARTED: return ON_STOP;
            case RESUMED: return ON_PAUSE;
            default: return null;
        }
    }
}
