/*
 * Turns incoming push messages that carry a notification payload into a posted "announcements"
 * notification whose tap opens MainActivity. Any "link" data value is forwarded as an extra, which
 * MainActivity.handleIntent opens in a browser. Messages with no notification payload, either
 * attached or derivable from the extras bundle, are ignored. The data map is built from the bundle
 * only when missing and is then cached on the message.
 */
package com.prilelor.app.data.messaging;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.prilelor.app.MainActivity;
import com.prilelor.app.R;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppUtils;
import unnamed.ColorConversions;
import unnamed.ExpandedTextStyle;
import unnamed.NotificationBuilder;
import unnamed.NotificationParams;
import unnamed.NotificationPoster;
import unnamed.Palette;
import unnamed.PushMessage;
import unnamed.PushNotification;
import unnamed.StringMap;

public final class NebulaMessagingService extends FirebaseMessagingService {
    public static final int RESERVED_FLAG;

    static {
        RESERVED_FLAG = 0;
    }

    @Override
    public void onMessageReceived(PushMessage message) {
        Bundle extras = message.bundle;
        // A notification payload is parsed from the extras only if none is attached yet, and the
        // result is cached on the message.
        if (message.notification == null && NotificationParams.isNotification(extras)) {
            message.notification = new PushNotification(new NotificationParams(extras));
        }
        PushNotification notificationMessage = message.notification;
        if (notificationMessage == null) {
            return;
        }
        String str = notificationMessage.body;
        String title = notificationMessage.title;
        AppUtils.initialize(this);
        Intent content = new Intent(this, MainActivity.class);
        // NEW_TASK allows the start from outside an activity. SINGLE_TOP makes a MainActivity
        // already on top receive onNewIntent instead of a new instance.
        content.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Map<String, String> data = message.data;
        // Only String values are copied, skipping keys that start with "google." or "gcm." and the
        // exact keys "from", "message_type" and "collapse_key". For example, extras holding
        // "google.sent_time" and a String "link" yield a map with just "link".
        if (data == null) {
            StringMap map = new StringMap(0);
            for (String k : extras.keySet()) {
                Object obj = extras.get(k);
                if (obj instanceof String) {
                    String k2 = k;
                    if (!k2.startsWith("google.") && !k2.startsWith("gcm.") && !k2.equals("from") && !k2.equals("message_type") && !k2.equals("collapse_key")) {
                        map.put(k, (String) obj);
                    }
                }
            }
            message.data = map;
            data = map;
        }
        String link = new HashMap<>(data).get("link");
        if (link != null) {
            content.putExtra("link", link);
        }
        String messageId = extras.getString("google.message_id");
        if (messageId == null) {
            messageId = extras.getString("message_id");
        }
        // The server id is preferred, then "message_id", then the current time in milliseconds.
        // Its hashCode serves as both the PendingIntent request code and the notification id, so a
        // repeated message id replaces the earlier notification instead of adding one.
        String identifier = messageId == null ? String.valueOf(System.currentTimeMillis()) : messageId;
        int requestCode = identifier.hashCode();
        // An existing intent with this request code takes on the new link extra.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, requestCode, content, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationBuilder builder = new NotificationBuilder(this, "announcements");
        builder.notification.icon = R.drawable.ic_notification;
        builder.color = ColorConversions.toArgb(Palette.accent);
        // Title, collapsed text and expanded text all pass through limitLength before they are
        // set.
        builder.contentTitle = NotificationBuilder.limitLength(title);
        builder.contentText = NotificationBuilder.limitLength(str);
        ExpandedTextStyle big = new ExpandedTextStyle();
        big.text = NotificationBuilder.limitLength(str);
        builder.setStyle(big);
        // Auto-cancel dismisses the notification when it is tapped.
        builder.setAutoCancel(true);
        builder.contentIntent = pendingIntent;
        Notification notification2 = builder.build();
        notification2.getClass();
        try {
            // Posting without notification permission throws SecurityException; it is logged and
            // the notification is dropped.
            new NotificationPoster(this).post(requestCode, notification2);
        } catch (SecurityException e) {
            Log.w("NebulaMessaging", "Notification permission missing", e);
        }
    }

    @Override
    public void onNewToken(String token) {
        // getClass acts as a null check; the token itself is neither logged nor stored.
        token.getClass();
        Log.d("NebulaMessaging", "FCM token refreshed");
    }
}
