// Stand-in for androidx's OnBackInvokedDispatcher input: listens to the platform back dispatcher at one priority.
package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class DispatcherInvoker {
    private final OnBackInvokedDispatcher dispatcher;
    private final int platformPriority;
    private CallbackDispatcher core;
    private OnBackInvokedCallback callback;

    public DispatcherInvoker(OnBackInvokedDispatcher dispatcher, int platformPriority) {
        this.dispatcher = dispatcher;
        this.platformPriority = platformPriority;
    }

    void attach(CallbackDispatcher core, int priority) {
        this.core = core;
    }

    void setListening(boolean listening) {
        if (listening && callback == null) {
            final CallbackDispatcher target = core;
            // Only completed back events reach the core. androidx also forwards gesture progress
            // and cancel from API 34.
            callback = target::onBackPressed;
            dispatcher.registerOnBackInvokedCallback(platformPriority, callback);
        } else if (!listening && callback != null) {
            dispatcher.unregisterOnBackInvokedCallback(callback);
            callback = null;
        }
    }
}
