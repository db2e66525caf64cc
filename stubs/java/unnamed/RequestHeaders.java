// Stand-in for media3 HttpDataSource.RequestProperties: headers plus a cached read-only snapshot; the object is its own lock.
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RequestHeaders {
    public Map snapshot;
    public final Map headers = new HashMap<String, String>();

    @SuppressWarnings("unchecked")
    public synchronized Map<String, String> getSnapshot() {
        if (snapshot == null) {
            snapshot = Collections.unmodifiableMap(new HashMap<String, String>(headers));
        }
        return snapshot;
    }
}
