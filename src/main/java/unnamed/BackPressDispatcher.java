/*
 * Connects back-press callbacks to lifecycle owners and to the platform back dispatcher through
 * one lazily created callback dispatcher. addCallback wraps a callback in a registration, records
 * it both on the callback and in the dispatcher's list, then attaches a lifecycle observer.
 * attachDispatcher hands two invokers built on the same platform dispatcher to that shared
 * dispatcher.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import android.window.OnBackInvokedDispatcher;

public final class BackPressDispatcher {
    public final Runnable onBackPressed;
    public final Lazy lazyHelper;

    public BackPressDispatcher(final Runnable onBackPressed) {
        super();
        this.onBackPressed = onBackPressed;
        // The callback dispatcher is built on the first getCallbackDispatcher call, not in the
        // constructor.
        this.lazyHelper = LazyKt.lazy(new DeferredInit(21, this));
    }

    public final void addCallback(final LifecycleSource owner, final BackCallback callback) {
        final LifecycleTracker lifecycle = owner.getLifecycle();
        // For an owner that is already destroyed nothing is registered and the call returns
        // quietly.
        if(lifecycle.currentState != LifecycleStage.DESTROYED) {
            final OwnerBinding binding = new OwnerBinding(owner, callback);
            final CallbackRegistration registration = new CallbackRegistration(callback, binding);
            callback.handles.add(registration);
            // The registration joins the dispatcher's list in the inactive state.
            registration.setActive(false);
            this.getCallbackDispatcher().callbacks.add(registration);
            // Keeps the registration tied to the owner's lifecycle
            final LifecycleBinding observer = new LifecycleBinding(registration, this, lifecycle);
            lifecycle.addObserver(observer);
            callback.observers.add(observer);
        }
    }

    public final CallbackDispatcher getCallbackDispatcher() {
        return (CallbackDispatcher)this.lazyHelper.getValue();
    }

    public final void attachDispatcher(final OnBackInvokedDispatcher dispatcher) {
        this.getCallbackDispatcher().callbacks.register(new DispatcherInvoker(dispatcher, 0), 1);
        this.getCallbackDispatcher().callbacks.register(new DispatcherInvoker(dispatcher, 1000000), 0);
    }
}
