/*
 * Checks ConnectionTracker, which binds and unbinds services for a context and keeps a map from
 * each connection to the instance it stored. Conn makes distinct objects equal by key, so tests
 * can tell a repeated instance from an equal one. Connections implementing ExemptConnection bypass
 * the map. Platform behaviour is set through ShadowApplication, and warnings are read from the
 * ConnectionTracker log tag.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ConnectionTrackerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowApplication shadowApp = shadowOf(app);
    private final ConnectionTracker tracker = new ConnectionTracker(0);
    private final ComponentName component = new ComponentName("com.example.svc", "com.example.svc.Service");
    private final Intent intent = new Intent("unnamed.BIND").setComponent(component);

    /** Equal by key. */
    static class Conn implements ServiceConnection {
        final String key;
        Conn(String key) { this.key = key; }
        public void onServiceConnected(ComponentName name, IBinder service) { }
        public void onServiceDisconnected(ComponentName name) { }
        @Override public boolean equals(Object o) { return o instanceof Conn && ((Conn) o).key.equals(key); }
        @Override public int hashCode() { return key.hashCode(); }
    }

    static class Exempt extends Conn implements ExemptConnection {
        Exempt() { super("x"); }
    }

    private long duplicateWarnings() {
        return ShadowLog.getLogsForTag("ConnectionTracker").stream().filter(l -> l.msg.startsWith("Duplicate binding")).count();
    }

    @Test
    public void bindTracksTheConnectionAndUnbindReleasesTheStoredInstance() {
        Conn first = new Conn("a"), equal = new Conn("a");
        assertTrue(tracker.bindService(app, intent, first, 1));
        // Binding the very same instance again is not reported, while a different but equal
        // connection is reported once.
        assertTrue(tracker.bindService(app, intent, first, 1));
        assertEquals(0, duplicateWarnings());
        assertTrue(tracker.bindService(app, intent, equal, 1));
        assertEquals(1, duplicateWarnings());
        // The map still holds the first instance under the equal key.
        assertSame(first, tracker.getBindings().get(equal));
        tracker.unbindService(app, equal);
        // Unbinding by an equal connection hands the stored first instance to the platform, so the
        // unbind matches the connection that was bound.
        assertSame(first, shadowApp.getUnboundServiceConnections().get(0));
        assertTrue(tracker.getBindings().isEmpty());
        shadowApp.setUnbindServiceShouldThrowIllegalArgument(true);
        // With the platform throwing IllegalArgumentException on unbind, this call must not let it
        // escape for the test to pass.
        tracker.unbindService(app, first);
    }

    @Test
    public void stoppedPackageIsRefused() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.svc";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.flags = ApplicationInfo.FLAG_STOPPED;
        shadowOf(app.getPackageManager()).installPackage(info);
        // FLAG_STOPPED on the package makes the tracker refuse before the platform is asked, so no
        // binding is recorded anywhere.
        assertFalse(tracker.bindService(app, intent, new Conn("a"), 1));
        assertTrue(shadowApp.getBoundServiceConnections().isEmpty());
        assertTrue(tracker.getBindings().isEmpty());
        assertEquals("Attempted to bind to a service in a STOPPED package.", ShadowLog.getLogsForTag("ConnectionTracker").get(0).msg);
    }

    @Test
    public void failedOrThrowingBindLeavesNoEntry() {
        shadowApp.declareComponentUnbindable(component);
        // A bind the platform refuses returns false and leaves no entry.
        assertFalse(tracker.bindService(app, intent, new Conn("a"), 1));
        assertTrue(tracker.getBindings().isEmpty());
        shadowApp.setThrowInBindService(new SecurityException("denied"));
        // A thrown SecurityException reaches the caller, and no entry is left behind.
        assertThrows(SecurityException.class, () -> tracker.bindService(app, intent, new Conn("b"), 1));
        assertTrue(tracker.getBindings().isEmpty());
    }

    @Test
    public void exemptConnectionsAreNeverTracked() {
        Exempt exempt = new Exempt();
        assertTrue(tracker.bindService(app, intent, exempt, 1));
        assertTrue(tracker.getBindings().isEmpty());
        tracker.unbindService(app, exempt);
        // Although it is never tracked, the exempt connection is still passed to the platform on
        // unbind.
        assertEquals(List.of(exempt), shadowApp.getUnboundServiceConnections());
    }
}
