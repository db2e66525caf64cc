// Stand-in for gms' untracked ServiceConnection marker type (connections ConnectionTracker does not track).
package unnamed;

import android.content.ServiceConnection;

public interface ExemptConnection extends ServiceConnection {
}
