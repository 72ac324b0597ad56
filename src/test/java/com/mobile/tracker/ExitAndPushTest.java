/*
 * Covers the MoreApps exit screen and the push-message service. The exit tests press back, the
 * cancel or exit button, or a dialog button, then read the intent the screen started through
 * nextStarted. The exit paths must send the user to the launcher home and leave a kill of this
 * process recorded in ShadowProcess. The push tests first check that the manifest routes the
 * messaging-event action to MyFirebaseMessagingService, then start that service with an event
 * intent and inspect the notifications the shadow NotificationManager recorded.
 */
package com.mobile.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.Process;

import com.mobile.tracker.tracko.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

/** The exit screen's choices, and push messages turned into notifications. */
@RunWith(RobolectricTestRunner.class)
public class ExitAndPushTest {

    /**
     * The action the Firebase messaging library uses to deliver messages to its service; both the
     * manifest query and the service start use it.
     */
    private static final String MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    @Test
    public void backOnExitScreenAsksAndNoOpensSecondScreen() {
        Activity exitScreen = Robolectric.buildActivity(MoreApps.class).setup().get();
        exitScreen.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to exit?", shadowOf(dialog).getMessage().toString());
        // No is the negative button, and it must lead to the second screen rather than exit.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // dialog buttons deliver clicks via the looper
        assertEquals(Tracko_Second_Activity.class.getName(), nextStarted(exitScreen).getComponent().getClassName());
    }

    @Test
    public void cancelButtonOpensHome() {
        Activity exitScreen = Robolectric.buildActivity(MoreApps.class).setup().get();
        exitScreen.findViewById(R.id.cancel).performClick();
        assertEquals(Tracko_Home_Activity.class.getName(), nextStarted(exitScreen).getComponent().getClassName());
    }

    @Test
    public void exitButtonAndDialogYesGoToLauncherAndKillProcess() {
        Activity exitScreen = Robolectric.buildActivity(MoreApps.class).setup().get();
        exitScreen.findViewById(R.id.exit).performClick();
        assertHomeIntent(nextStarted(exitScreen));
        // ShadowProcess records Process.killProcess calls instead of ending the test JVM.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        // Cleared so the next check can pass only because of the dialog's Yes, not the earlier
        // button press.
        ShadowProcess.clearKilledProcesses();
        exitScreen = Robolectric.buildActivity(MoreApps.class).setup().get();
        exitScreen.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertHomeIntent(nextStarted(exitScreen));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void dataMessageDeliveredToManifestServicePostsNotificationOpeningSplash() {
        Context app = RuntimeEnvironment.getApplication();
        Intent event = new Intent(MESSAGING_EVENT).setPackage(app.getPackageName());
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(event, 0);
        // Exactly one service in this package handles the action.
        assertEquals(1, services.size());
        assertEquals(MyFirebaseMessagingService.class.getName(), services.get(0).serviceInfo.name);

        // The title and message extras must become the notification's title and text, as the
        // asserts below check.
        event.putExtra("title", "Hello").putExtra("message", "A new number was found");
        // startCommand with flags 0 and startId 1 hands the intent to the service's
        // onStartCommand.
        Robolectric.buildService(MyFirebaseMessagingService.class, event).create().startCommand(0, 1);

        List<Notification> posted = notifications();
        assertEquals(1, posted.size());
        Notification shown = posted.get(0);
        assertEquals("Hello", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("A new number was found", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The content intent's saved Intent is what a tap on the notification would start.
        assertEquals(Splash_Activity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void messageWithoutDataPostsNoNotification() {
        // No package and no extras, so the service has nothing to show.
        Robolectric.buildService(MyFirebaseMessagingService.class, new Intent(MESSAGING_EVENT))
                .create().startCommand(0, 1);
        assertTrue(notifications().isEmpty());
    }

    /**
     * Returns and removes the oldest intent the activity started, or null if it started none.
     */
    private static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertHomeIntent(Intent intent) {
        assertEquals(Intent.ACTION_MAIN, intent.getAction());
        assertTrue(intent.hasCategory(Intent.CATEGORY_HOME));
    }

    private static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Every notification posted through this manager during the test.
        return shadowOf(manager).getAllNotifications();
    }
}
