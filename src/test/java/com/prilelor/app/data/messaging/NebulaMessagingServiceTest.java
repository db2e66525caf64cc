/*
 * Feeds push messages straight into NebulaMessagingService.onMessageReceived and reads the result
 * from the shadowed NotificationManager. The tests expect the message id's hashCode as both the
 * notification id and the content PendingIntent's request code. As a result, a repeated id
 * replaces its earlier notification. A shadow whose notify throws SecurityException covers posting
 * without the notification permission.
 */
package com.prilelor.app.data.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.prilelor.app.MainActivity;
import com.prilelor.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;
import java.util.Map;

import unnamed.NotificationParams;
import unnamed.PushMessage;
import unnamed.PushNotification;

@RunWith(RobolectricTestRunner.class)
public class NebulaMessagingServiceTest {
    private final NebulaMessagingService service = Robolectric.setupService(NebulaMessagingService.class);
    private final ShadowNotificationManager nm =
            Shadows.shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE));

    /**
     * The bundle carries gcm.n.e and a body, the shape the tests expect to post a notification,
     * with the link as a plain data entry.
     */
    private PushMessage dataMessage(String id, String body, String link) {
        Bundle b = new Bundle();
        b.putString("gcm.n.e", "1");
        b.putString("gcm.n.body", body);
        b.putString("google.message_id", id);
        b.putString("link", link);
        return new PushMessage(b);
    }

    @Test
    public void notificationMessageHasBigTextIconAndOpensMainActivityWithItsLink() {
        Bundle b = new Bundle();
        b.putString("gcm.n.title", "News");
        b.putString("gcm.n.body", "All about it");
        b.putString("google.message_id", "m-2");
        b.putString("google.sent_time", "1");
        b.putString("from", "/topics/announcements");
        b.putString("collapse_key", "c");
        b.putString("message_type", "gcm");
        b.putString("link", "https://example.org/a");
        b.putString("kind", "news");
        PushMessage message = new PushMessage(b);
        // The notification part is built from the same bundle, so the title and body come from its
        // gcm.n keys.
        message.notification = new PushNotification(new NotificationParams(b));

        service.onMessageReceived(message);

        Notification n = nm.getNotification("m-2".hashCode());
        assertEquals("News", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The body must appear as the expanded big text, not only as the collapsed text.
        assertEquals("All about it", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals(R.drawable.ic_notification, n.getSmallIcon().getResId());
        Intent content = Shadows.shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), content.getComponent().getClassName());
        assertEquals("https://example.org/a", content.getStringExtra("link"));
        // Data is expected to hold only link and kind, leaving out the bundle's gcm., google.,
        // from, collapse_key and message_type entries.
        assertEquals(Map.of("link", "https://example.org/a", "kind", "news"), message.data);
    }

    @Test
    public void sameMessageIdReplacesItsNotificationAndAMessageWithNeitherPostsNothing() {
        service.onMessageReceived(dataMessage("m-3", "first", "https://a.example/1"));
        service.onMessageReceived(dataMessage("m-3", "second", "https://a.example/2"));
        Bundle plain = new Bundle();
        plain.putString("google.message_id", "m-4");
        plain.putString("link", "https://a.example/3");
        // This bundle has neither notification keys nor a body and posts nothing, so the manager
        // ends with one notification.
        service.onMessageReceived(new PushMessage(plain));

        assertEquals(1, nm.size());
        Notification n = nm.getNotification("m-3".hashCode());
        assertEquals("second", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The replacing notification's content intent keeps the same request code and carries the
        // second link.
        assertEquals("m-3".hashCode(), Shadows.shadowOf(n.contentIntent).getRequestCode());
        assertEquals("https://a.example/2", Shadows.shadowOf(n.contentIntent).getSavedIntent().getStringExtra("link"));
    }

    @Implements(NotificationManager.class)
    public static class PostDenied extends ShadowNotificationManager {
        @Override
        @Implementation
        protected void notify(String tag, int id, Notification notification) {
            // This throws the way the platform's notify does when POST_NOTIFICATIONS is missing.
            throw new SecurityException("POST_NOTIFICATIONS missing");
        }
    }

    @Test
    @Config(shadows = PostDenied.class)
    public void missingPermissionIsLoggedNotThrownAndANewTokenIsLogged() {
        service.onMessageReceived(dataMessage("m-5", "text", "https://a.example/5"));
        service.onNewToken("token-1");

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("NebulaMessaging");
        // The service logs the SecurityException as the second-last line instead of throwing it,
        // and onNewToken adds the last line.
        ShadowLog.LogItem missing = logs.get(logs.size() - 2);
        assertEquals("Notification permission missing", missing.msg);
        assertTrue(missing.throwable instanceof SecurityException);
        assertEquals("FCM token refreshed", logs.get(logs.size() - 1).msg);
        assertNull(nm.getNotification("m-5".hashCode()));
    }
}
