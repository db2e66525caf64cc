// Stand-in for androidx's back-event dispatcher core: registered callbacks, platform inputs and the fallback.
package unnamed;

import java.util.ArrayList;

public final class CallbackDispatcher {
    /** The registrations (added through the collection API) and the platform inputs that feed back events in. */
    public static final class Callbacks extends ArrayList<Object> {
        private final CallbackDispatcher owner;
        private final ArrayList<DispatcherInvoker> inputs = new ArrayList<>();

        Callbacks(CallbackDispatcher owner) {
            this.owner = owner;
        }

        public void register(DispatcherInvoker input, int priority) {
            input.attach(owner, priority);
            inputs.add(input);
            update();
        }

        @Override
        public boolean add(Object registration) {
            ((CallbackRegistration) registration).list = this;
            boolean added = super.add(registration);
            update();
            return added;
        }

        @Override
        public boolean remove(Object registration) {
            boolean removed = super.remove(registration);
            update();
            return removed;
        }

        /** Platform inputs listen only while some callback would take the back event. */
        void update() {
            boolean enabled = owner.topRegistration() != null;
            for (DispatcherInvoker input : inputs) input.setListening(enabled);
        }
    }

    public final Callbacks callbacks = new Callbacks(this);
    private final Runnable fallback;

    public CallbackDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    CallbackRegistration topRegistration() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            CallbackRegistration r = (CallbackRegistration) callbacks.get(i);
            if (r.isActive() && r.callback.isEnabled()) return r;
        }
        return null;
    }

    /** A back event: the most recently added active, enabled callback takes it; otherwise the fallback runs. */
    public void onBackPressed() {
        CallbackRegistration top = topRegistration();
        if (top != null) {
            top.callback.handleOnBackPressed();
        } else if (fallback != null) {
            fallback.run();
        }
    }
}
