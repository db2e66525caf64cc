package unnamed;

import static org.junit.Assert.*;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;

public class BackPressDispatcherTest {
    private final int[] fallbacks = {0};
    private final BackPressDispatcher dispatcher = new BackPressDispatcher(() -> fallbacks[0]++);
    private int handled;
    private final BackCallback callback = new BackCallback(true) {
        @Override
        public void handleOnBackPressed() {
            handled++;
        }
    };

    private LifecycleTracker ownerAfter(LifecycleEvent... events) {
        LifecycleTracker tracker = new LifecycleTracker(null);
        for (LifecycleEvent e : events) tracker.handleEvent(e);
        dispatcher.addCallback(() -> tracker, callback);
        return tracker;
    }

    @Test
    public void callbackTakesBackOnlyWhileOwnerStartedAndGoesOnDestroy() {
        LifecycleTracker tracker = ownerAfter(LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START);
        dispatcher.getCallbackDispatcher().onBackPressed();
        assertEquals(1, handled);
        tracker.handleEvent(LifecycleEvent.ON_STOP);
        dispatcher.getCallbackDispatcher().onBackPressed();
        assertEquals(1, handled);
        assertEquals(1, fallbacks[0]);
        tracker.handleEvent(LifecycleEvent.ON_DESTROY);
        assertTrue(dispatcher.getCallbackDispatcher().callbacks.isEmpty());
        assertTrue(callback.handles.isEmpty());
    }

    @Test
    public void destroyedOwnerIsIgnored() {
        ownerAfter(LifecycleEvent.ON_DESTROY);
        assertTrue(callback.handles.isEmpty());
        assertTrue(callback.observers.isEmpty());
        dispatcher.getCallbackDispatcher().onBackPressed();
        assertEquals(0, handled);
        assertEquals(1, fallbacks[0]);
    }

    @Test
    public void attachDispatcherRegistersDefaultAndOverlayInvokers() {
        Map<Integer, OnBackInvokedCallback> platform = new TreeMap<>();
        dispatcher.attachDispatcher(new OnBackInvokedDispatcher() {
            @Override
            public void registerOnBackInvokedCallback(int priority, OnBackInvokedCallback cb) {
                platform.put(priority, cb);
            }

            @Override
            public void unregisterOnBackInvokedCallback(OnBackInvokedCallback cb) {
                platform.values().remove(cb);
            }
        });
        assertTrue(platform.isEmpty());
        ownerAfter(LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START);
        assertEquals("[0, 1000000]", platform.keySet().toString());
        platform.get(1000000).onBackInvoked();
        platform.get(0).onBackInvoked();
        assertEquals(2, handled);
    }
}
