// Stand-in for androidx.core's NotificationManagerCompat.areNotificationsEnabled.
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationAccess {
    public static boolean isGranted(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // There is no app-ops fallback below API 24, which NotificationManagerCompat has, and a
        // missing manager counts as enabled.
        return nm == null || nm.areNotificationsEnabled();
    }
}
