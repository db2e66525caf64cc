/*
 * Checks BackPressDispatcher, which routes back presses to lifecycle-bound BackCallback objects
 * and falls back to a supplied action when none takes them. ownerAfter replays lifecycle events on
 * a LifecycleTracker before registering callback with it, so each test picks the owner's state at
 * registration. handled counts callback calls, and fallbacks[0] counts fallback calls.
 */
package unnamed;

import static org.junit.Assert.*;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;
import com.prilelor.app.MainActivity;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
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

    /**
     * MainActivity's back presses: the navigation's back handler pops the route while the activity is started; once
     * it is stopped the platform takes them; destroying it drops the handler's callback.
     */
    @Test
    public void mainActivityBackPopsTheRouteWhileStartedElseThePlatformTakesIt() {
        Screens ui = new Screens(LocalServer.Companion.startedApp());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ui.setActivity(controller.get());
        List<String> home = ui.texts();
        ui.click("Nebula", false);
        List<String> servers = ui.texts();
        ui.back();
        assertEquals(home, ui.texts());
        ui.click("Nebula", false);
        controller.pause().stop();
        // With the activity stopped, back is expected to go to the platform: the screen stays on
        // the servers route and the activity finishes.
        ui.back();
        assertEquals(servers, ui.texts());
        assertTrue(controller.get().isFinishing());
        controller.destroy();
        assertTrue(controller.get().onBackPressedDispatcher.getCallbackDispatcher().callbacks.isEmpty());
    }

    @Test
    public void destroyedOwnerIsIgnored() {
        // Registering with an already destroyed owner leaves the callback with no handles or
        // observers. A press then goes to the fallback exactly once.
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
        // Attaching alone registers nothing with the platform, and invokers appear only once a
        // callback with a started owner exists.
        assertTrue(platform.isEmpty());
        ownerAfter(LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START);
        // The TreeMap keeps the keys sorted: priority 0 for the default invoker and 1000000 for
        // the overlay.
        assertEquals("[0, 1000000]", platform.keySet().toString());
        platform.get(1000000).onBackInvoked();
        platform.get(0).onBackInvoked();
        // Both platform invokers reach the same callback, one call each.
        assertEquals(2, handled);
    }
}
