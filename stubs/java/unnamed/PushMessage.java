// Stand-in for com.google.firebase.messaging.RemoteMessage: the raw extras plus lazily filled notification and data.
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class PushMessage {
    public final Bundle bundle;
    public PushNotification notification;
    public Map<String, String> data;

    public PushMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
