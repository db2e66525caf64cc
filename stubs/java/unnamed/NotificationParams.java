// Stand-in for Firebase messaging's NotificationParams: reads the "gcm.n.*" (legacy "gcm.notification.*") keys of a message bundle.
package unnamed;

import android.os.Bundle;

public final class NotificationParams {
    private final Bundle bundle;

    public NotificationParams(Bundle bundle) {
        this.bundle = bundle;
    }

    /** True when the message carries the notification flag "gcm.n.e". */
    public static boolean isNotification(Bundle bundle) {
        String flag = new NotificationParams(bundle).getString("e");
        return "1".equals(flag) || Boolean.parseBoolean(flag);
    }

    public String getString(String key) {
        String value = bundle.getString("gcm.n." + key);
        return value != null ? value : bundle.getString("gcm.notification." + key);
    }
}
