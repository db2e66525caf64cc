// Stand-in for androidx.activity's ActivityResultContract: the intent a launch starts, a result known without it, and the reading of the reply.
package unnamed;

import android.content.Context;
import android.content.Intent;

public abstract class ResultContract {
    public abstract Intent createIntent(Context context, Object input);

    /** A result known without starting anything; null when the intent must be started. */
    public Object getSynchronousResult(Context context, Object input) {
        return null;
    }

    public abstract Object parseResult(int resultCode, Intent intent);
}
