package unnamed;

import android.util.Log;

/**
 * Lambda group: tag 4 = the notification permission result callback (MainActivity),
 * tag 15 = the failure listener of the topic subscription (NebulaApplication).
 */
public final class MultiCallback implements TaskImpl.FailureListener, ResultCallback {
    private final int tag;

    public MultiCallback(int tag) {
        this.tag = tag;
    }

    public void onActivityResult(Object granted) {
        if (tag != 4) throw new IllegalStateException("MultiCallback tag " + tag);
        Log.d("NebulaMessaging", "Notification permission granted: " + granted);
    }

    @Override
    public void onFailure(Exception e) {
        if (tag != 15) throw new IllegalStateException("MultiCallback tag " + tag);
        Log.w("NebulaMessaging", "Topic subscription failed", e);
    }
}
