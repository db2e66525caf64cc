// Stand-in for androidx.activity's LifecycleOnBackPressedCancellable: active while STARTED, removed on DESTROY.
package unnamed;

public final class LifecycleBinding implements LifecycleEventObserver {
    private final CallbackRegistration registration;
    private final LifecycleTracker lifecycle;

    /**
     * Does not add itself to the lifecycle and ignores the dispatcher, unlike androidx, whose
     * constructor calls addObserver.
     */
    public LifecycleBinding(CallbackRegistration registration, BackPressDispatcher dispatcher, LifecycleTracker lifecycle) {
        this.registration = registration;
        this.lifecycle = lifecycle;
    }

    @Override
    public void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            registration.setActive(true);
        } else if (event == LifecycleEvent.ON_STOP) {
            registration.setActive(false);
        } else if (event == LifecycleEvent.ON_DESTROY) {
            cancel();
        }
    }

    public void cancel() {
        lifecycle.removeObserver(this);
        registration.cancel();
        registration.callback.observers.remove(this);
    }
}
