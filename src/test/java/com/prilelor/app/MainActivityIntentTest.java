/*
 * Drives MainActivity through Robolectric to check how it handles launch and new intents, and when
 * it asks for the notification permission. Each test builds a fresh activity with start, sometimes
 * with a saved Bundle to model a recreation. It then reads what the shadows recorded: started
 * activities, requested permissions, or the NebulaMessaging lines that permissionLogs keeps. Links
 * arrive as a "link" extra, and only http(s) links are expected to open anything.
 */
package com.prilelor.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.stream.Collectors;

import unnamed.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityIntentTest {
    private static final String PERMISSION = "android.permission.POST_NOTIFICATIONS";
    private final Application app = RuntimeEnvironment.getApplication();
    // The home's anime request goes here, not out of the machine.
    private final LocalServer server = new LocalServer();

    @After
    public void close() {
        server.close();
    }

    /**
     * A non-null saved Bundle goes through setup(saved) as restored state, which the permission
     * test uses to model a recreated activity.
     */
    private MainActivity start(Intent intent, Bundle saved) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent);
        return (saved == null ? controller.setup() : controller.setup(saved)).get();
    }

    private Intent withLink(String link) {
        return new Intent(app, MainActivity.class).putExtra("link", link);
    }

    private void notificationsOff() {
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
    }

    private static List<String> permissionLogs() {
        // Only lines starting with "Notification permission" count, so other NebulaMessaging lines
        // such as the topic subscription log cannot disturb the assertions.
        return ShadowLog.getLogsForTag("NebulaMessaging").stream().map(l -> l.msg)
                .filter(m -> m.startsWith("Notification permission")).collect(Collectors.toList());
    }

    @Test
    public void httpsLinkAtLaunchOpensAViewIntentInANewTaskAndIsRemoved() {
        MainActivity activity = start(withLink("https://example.org/news"), null);

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("https://example.org/news"), opened.getData());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The extra is removed from the activity's own intent once used, so a later read of that
        // intent finds no link.
        assertFalse(activity.getIntent().hasExtra("link"));
    }

    @Test
    public void newIntentDropsLinksThatAreNotHttp() {
        MainActivity activity = start(new Intent(app, MainActivity.class), null);
        ShadowActivity shadow = shadowOf(activity);

        // Both an ftp link and a link with no scheme are refused, and the extra is still stripped
        // from each incoming intent.
        for (String link : new String[] {"ftp://example.org/a", "example.org/a"}) {
            Intent intent = withLink(link);
            activity.onNewIntent(intent);
            assertNull(link, shadow.getNextStartedActivity());
            assertFalse(intent.hasExtra("link"));
        }
    }

    @Test
    public void showDownloadsRaisesTheFlagAndANullIntentDoesNothing() {
        MainActivity activity = start(new Intent(app, MainActivity.class), null);

        // A null intent is accepted and changes nothing, so showDownloads keeps its initial false.
        activity.handleIntent(null);
        assertEquals(Boolean.FALSE, activity.showDownloads.getValue());
        activity.onNewIntent(new Intent("com.prilelor.app.SHOW_DOWNLOADS"));
        assertEquals(Boolean.TRUE, activity.showDownloads.getValue());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void permissionPromptGoesThroughTheRegistryAndItsAnswerReachesTheCallback() {
        // This must come before start, because the prompt is decided while the activity is set up.
        notificationsOff();
        MainActivity activity = start(new Intent(app, MainActivity.class), null);

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {PERMISSION}, request.requestedPermissions);
        // Answering with the request's own code and permissions routes the grant back to the
        // registered callback, which logs the result.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(List.of("Notification permission granted: true"), permissionLogs());
    }

    @Test
    public void noPromptWhenNotificationsAreOnThePermissionIsHeldOnRecreationOrBelowApi33() {
        // None of four starts may prompt: notifications on; notifications off but a restored
        // Bundle given; API 32, below API 33 where POST_NOTIFICATIONS became a runtime permission;
        // and the permission already granted.
        assertNull(shadowOf(start(new Intent(app, MainActivity.class), null)).getLastRequestedPermission());
        notificationsOff();
        assertNull(shadowOf(start(new Intent(app, MainActivity.class), new Bundle())).getLastRequestedPermission());
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is patched by reflection and restored in finally, so later starts run at the
        // original level even if the assertion fails.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            assertNull(shadowOf(start(new Intent(app, MainActivity.class), null)).getLastRequestedPermission());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        shadowOf(app).grantPermissions(PERMISSION);
        assertNull(shadowOf(start(new Intent(app, MainActivity.class), null)).getLastRequestedPermission());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(permissionLogs().isEmpty());
    }
}
