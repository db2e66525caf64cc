// Stand-in for androidx.activity's ActivityResultRegistry (ComponentActivity's own): keys, request codes, callbacks and parked results.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;

public final class ResultRegistry {
    static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";
    private static final int INITIAL_REQUEST_CODE = 0x10000;

    public final LinkedHashMap<String, ObserverContainer> keyToContainers = new LinkedHashMap<>();
    private final Activity activity;
    private final HashMap<Integer, String> rcToKey = new HashMap<>();
    final HashMap<String, Integer> keyToRc = new HashMap<>();
    private final HashMap<String, Object[]> keyToCallback = new HashMap<>(); // {ResultCallback, ResultContract}
    final HashSet<String> launchedKeys = new HashSet<>();
    private final HashMap<String, Object> parsedPendingResults = new HashMap<>();
    private final HashMap<String, Object[]> pendingResults = new HashMap<>(); // {resultCode, Intent}
    private int nextCode = INITIAL_REQUEST_CODE;

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /** Gives the key its own request code, once. */
    public void registerKey(String key) {
        if (keyToRc.containsKey(key)) return;
        while (rcToKey.containsKey(nextCode)) nextCode++;
        int rc = nextCode++;
        rcToKey.put(rc, key);
        keyToRc.put(key, rc);
    }

    /** register(key, contract, callback) without a lifecycle owner, as a composable's launcher: live at once until unregistered. */
    public ResultLauncher register(String key, ResultContract contract, ResultCallback callback) {
        registerKey(key);
        setCallback(key, callback, contract);
        return new ResultLauncher(this, key, contract, 0);
    }

    /** The observer reached STARTED: callbacks are live; any result that came in meanwhile is delivered now. */
    void setCallback(String key, ResultCallback callback, ResultContract contract) {
        keyToCallback.put(key, new Object[] {callback, contract});
        if (parsedPendingResults.containsKey(key)) {
            Object value = parsedPendingResults.remove(key);
            callback.onActivityResult(value);
        }
        Object[] pending = pendingResults.remove(key);
        if (pending != null) {
            callback.onActivityResult(contract.parseResult((Integer) pending[0], (Intent) pending[1]));
        }
    }

    void clearCallback(String key) {
        keyToCallback.remove(key);
    }

    public void unregister(String key) {
        if (!launchedKeys.contains(key)) {
            Integer rc = keyToRc.remove(key);
            if (rc != null) rcToKey.remove(rc);
        }
        keyToCallback.remove(key);
        parsedPendingResults.remove(key);
        pendingResults.remove(key);
        ObserverContainer container = keyToContainers.remove(key);
        if (container != null) container.clearObservers();
    }

    /** A result from the system (activity result or permission answer). Returns false if the code is not ours. */
    public boolean dispatchResult(int rc, int resultCode, Intent data) {
        String key = rcToKey.get(rc);
        if (key == null) return false;
        Object[] cb = keyToCallback.get(key);
        if (cb != null && launchedKeys.remove(key)) {
            ((ResultCallback) cb[0]).onActivityResult(((ResultContract) cb[1]).parseResult(resultCode, data));
        } else {
            launchedKeys.remove(key);
            parsedPendingResults.remove(key);
            pendingResults.put(key, new Object[] {resultCode, data});
        }
        return true;
    }

    /** A result known without asking the system (e.g. the permission is already granted). */
    boolean dispatchParsedResult(int rc, Object value) {
        String key = rcToKey.get(rc);
        if (key == null) return false;
        Object[] cb = keyToCallback.get(key);
        if (cb != null && launchedKeys.remove(key)) {
            ((ResultCallback) cb[0]).onActivityResult(value);
        } else {
            launchedKeys.remove(key);
            pendingResults.remove(key);
            parsedPendingResults.put(key, value);
        }
        return true;
    }

    /** Starts what the contract asks for: a permission request or an activity for result. */
    void onLaunch(final int rc, ResultContract contract, Object input) {
        final Object sync = contract.getSynchronousResult(activity, input);
        if (sync != null) {
            new Handler(Looper.getMainLooper()).post(() -> dispatchParsedResult(rc, sync));
            return;
        }
        Intent intent = contract.createIntent(activity, input);
        if (ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            String[] permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS);
            activity.requestPermissions(permissions != null ? permissions : new String[0], rc);
        } else {
            activity.startActivityForResult(intent, rc);
        }
    }
}
