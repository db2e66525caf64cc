package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * The announcements notification channel.
 */
public final class AppUtils {
    private AppUtils() {}

    /** Creates the "announcements" channel that push notifications are posted to (API 26+). */
    public static void initialize(Context context) {
        if (Build.VERSION.SDK_INT < 26) return;
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null || nm.getNotificationChannel("announcements") != null) return;
        nm.createNotificationChannel(new NotificationChannel("announcements", "Announcements", NotificationManager.IMPORTANCE_DEFAULT));
    }
}
