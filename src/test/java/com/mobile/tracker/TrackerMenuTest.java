/*
 * Exercises the main menu and the screens it leads to under Robolectric, mostly by clicking a view
 * and reading the intent the activity started through its shadow. The tests cover the six menu
 * targets and their Back behaviour, the permission request and its denied dialog, the two code
 * lists, and the settings and share intents. They also cover the hub's one-time autostart prompt,
 * driven by setting the device manufacturer and registering the autostart component with the
 * package manager shadow.
 */
package com.mobile.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SpinnerAdapter;
import android.widget.Spinner;

import com.mobile.tracker.Call_Blocker.BlockedList;
import com.mobile.tracker.tracko.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;

/**
 * The tracker menu, its code lists, settings and tell-a-friend screens, and the hub's autostart
 * prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackerMenuTest {

    /**
     * Returns the first intent still queued on the activity's shadow, or null if none; the queue
     * is not cleared, so callers click on a freshly built activity.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachMenuButtonOpensItsScreen() {
        Object[][] buttons = {
                {R.id.locator, Tracko_Search_Number.class}, {R.id.callblock, BlockedList.class},
                {R.id.stdcodes, STD_Codes_List.class}, {R.id.isdcodes, Tracko_ISD_Codes_List.class},
                {R.id.settings, Tracko_Locator_Settings.class}, {R.id.report, Tracko_Locator_Report.class},
        };
        for (Object[] b : buttons) {
            // A new menu for each button, so the intent read back is the one this click started.
            Activity menu = Robolectric.buildActivity(Tracko_Main_Activity.class).setup().get();
            Intent opened = click(menu, (Integer) b[0]);
            assertEquals(((Class<?>) b[1]).getName(), opened.getComponent().getClassName());
            // Every screen the menu opens comes up, and its Back opens the menu again.
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) b[1], opened).setup().get();
            screen.onBackPressed();
            assertEquals(Tracko_Main_Activity.class.getName(),
                    shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void refusedPermissionsShowTheDeniedDialogAndGrantedOnesDoNot() {
        Activity menu = Robolectric.buildActivity(Tracko_Main_Activity.class).setup().get();
        // The menu requests permissions during setup; the shadow keeps the last request, which
        // must name contacts then camera, in that order.
        String[] asked = shadowOf(menu).getLastRequestedPermission().requestedPermissions;
        assertEquals(Arrays.asList(Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA), Arrays.asList(asked));

        // Results are fed in directly with request code 1: all granted must show no dialog, while
        // one denial among the same two permissions must show a dialog with this title.
        menu.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        menu.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals("Sorry, Permissions Denied.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void codeListsShowTheirRows() {
        ListAdapter std = ((ListView) Robolectric.buildActivity(STD_Codes_List.class).setup().get()
                .findViewById(R.id.codes_list)).getAdapter();
        // One row per entry of the std_codes array, with the Delhi entry first.
        assertEquals(RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.std_codes).length, std.getCount());
        assertEquals("Delhi - 011", std.getItem(0));

        ListAdapter isd = ((ListView) Robolectric.buildActivity(Tracko_ISD_Codes_List.class).setup().get()
                .findViewById(R.id.codes_list)).getAdapter();
        SpinnerAdapter spinner = ((Spinner) Robolectric.buildActivity(Tracko_Search_Number.class).setup().get()
                .findViewById(R.id.country_code)).getAdapter();
        // The ISD list and the search screen's country spinner must hold the same entries in the
        // same order, compared item by item with equals.
        assertEquals(spinner.getCount(), isd.getCount());
        for (int i = 0; i < isd.getCount(); i++) {
            assertEquals(spinner.getItem(i), isd.getItem(i));
        }
    }

    @Test
    public void settingsOpensThisAppsSystemPage() {
        Activity settings = Robolectric.buildActivity(Tracko_Locator_Settings.class).setup().get();
        Intent sent = click(settings, R.id.open_settings);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, sent.getAction());
        // The package: scheme plus this app's package name selects its own details page.
        assertEquals("package:" + settings.getPackageName(), sent.getDataString());
    }

    @Test
    public void tellAFriendSharesTheStoreLink() {
        Activity report = Robolectric.buildActivity(Tracko_Locator_Report.class).setup().get();
        Intent chooser = click(report, R.id.tell_friend);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + report.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void firstHubStartOnXiaomiOpensAutostartOnce() {
        ShadowBuild.setManufacturer("xiaomi");
        ComponentName autostart = new ComponentName("com.miui.securitycenter",
                "com.miui.permcenter.autostart.AutoStartManagementActivity");
        // An empty intent filter on the registered component lets an intent naming it resolve
        // under the shadow package manager.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(autostart);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addIntentFilterForActivity(autostart, new android.content.IntentFilter());

        Activity hub = Robolectric.buildActivity(Tracko_Second_Activity.class).setup().get();
        Intent prompt = shadowOf(hub).getNextStartedActivity();
        assertEquals(StartAutoClass.class.getName(), prompt.getComponent().getClassName());

        // StartAutoClass, built from the hub's intent, must open the registered autostart screen
        // and finish itself during setup.
        Activity startAuto = Robolectric.buildActivity(StartAutoClass.class, prompt).setup().get();
        assertEquals(autostart, shadowOf(startAuto).getNextStartedActivity().getComponent());
        assertTrue(startAuto.isFinishing());

        // A second hub in the same test starts nothing, so the prompt appears only on the first
        // start.
        Activity laterHub = Robolectric.buildActivity(Tracko_Second_Activity.class).setup().get();
        assertNull(shadowOf(laterHub).getNextStartedActivity());
    }
}
