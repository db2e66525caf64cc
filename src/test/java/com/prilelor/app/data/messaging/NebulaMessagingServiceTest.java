package com.prilelor.app.data.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

import unnamed.PushMessage;

@RunWith(RobolectricTestRunner.class)
public class NebulaMessagingServiceTest {
    @Test
    public void dataMessageDescribingANotificationPostsItWithTitleAndText() {
        NebulaMessagingService service = Robolectric.setupService(NebulaMessagingService.class);
        Bundle extras = new Bundle();
        extras.putString("gcm.n.e", "1");
        extras.putString("gcm.n.title", "New episode");
        extras.putString("gcm.n.body", "Episode 5 is out");
        extras.putString("google.message_id", "m-1");

        service.onMessageReceived(new PushMessage(extras));

        NotificationManager nm = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = Shadows.shadowOf(nm).getAllNotifications();
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("New episode", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Episode 5 is out", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("announcements", n.getChannelId());
        assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
    }
}
