/*
 * Checks that application start subscribes FirebaseMessaging to the announcements topic, and that
 * the outcome is logged under NebulaMessaging only once the main looper runs. The second test
 * swaps the instance's subscription task for a failed one and reruns onCreate to reach the failure
 * path.
 */
package com.prilelor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;

import unnamed.FirebaseAppRef;
import unnamed.TaskImpl;

@RunWith(RobolectricTestRunner.class)
public class NebulaApplicationTest {
    private final FirebaseMessaging messaging = FirebaseMessaging.getInstance(FirebaseAppRef.getDefault());

    @Test
    public void startSubscribesToAnnouncementsAndLogsOnTheMainLooper() {
        // Nothing is logged before idling, so the result listener must be posted to the main
        // looper rather than run at once.
        assertTrue(ShadowLog.getLogsForTag("NebulaMessaging").isEmpty());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("announcements", messaging.topicsSubscriber.getTopics().get(0));
        assertEquals("Subscribed to announcements", ShadowLog.getLogsForTag("NebulaMessaging").get(0).msg);
    }

    @Test
    public void aFailedSubscriptionReachesTheFailureListenerOnTheMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
        // This clears the success line from the start-up subscription so that index 0 is the
        // failure line.
        ShadowLog.clear();
        TaskImpl saved = messaging.topicsSubscriberTask;
        TaskImpl failed = new TaskImpl();
        IOException offline = new IOException("offline");
        failed.setException(offline);
        ReflectionHelpers.setField(messaging, "topicsSubscriberTask", failed);
        try {
            ((NebulaApplication) RuntimeEnvironment.getApplication()).onCreate();
            assertTrue(ShadowLog.getLogsForTag("NebulaMessaging").isEmpty());
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // The task is restored in finally, so the replacement does not stay on the instance if
            // an assertion fails.
            ReflectionHelpers.setField(messaging, "topicsSubscriberTask", saved);
        }
        ShadowLog.LogItem log = ShadowLog.getLogsForTag("NebulaMessaging").get(0);
        assertEquals("Topic subscription failed", log.msg);
        // The logged throwable must be the very exception set on the task.
        assertSame(offline, log.throwable);
    }
}
