/*
 * Runs four screens under Robolectric and checks that clicking a promo tile starts an ACTION_VIEW
 * intent for a market details URI carrying the expected package. setNetwork fixes what the
 * connectivity shadow reports, and holdListFetches makes each screen's AsyncTask fetch wait in a
 * list. start builds a screen through setup, and assertTileOpens clicks one tile and reads the
 * intent it started. Offline, no fetch may be queued and every tile uses its fixed package;
 * online, each screen's single fetch is run by hand and the first two tiles must still fall back
 * after it.
 */
package com.mobile.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.mobile.tracker.Call_Blocker.BlockedList;
import com.mobile.tracker.tracko.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Promo tiles on four screens open store pages; without a fetched list, each has a fixed package. */
@RunWith(RobolectricTestRunner.class)
public class PromoTilesTest {

    /**
     * Used for both compass tiles in SCREENS.
     */
    private static final String CALL_BLOCKER =
            "com.caller.id.mobile.phone.number.location.locator.live.track.tracker.callblocker";

    /** Per screen: the activity, then (tile id, fixed package) pairs, as written in each class. */
    private static final Object[][] SCREENS = {
        {Tracko_Main_Activity.class, R.id.flashad, "com.example.ringtonemaker",
            R.id.selfiead, "com.example.flashonclap", R.id.gpsad2, "com.example.gpsnavigation"},
        {BlockedList.class, R.id.mobilead, "com.example.flashonclap", R.id.gpsid, "com.example.ringtonemaker"},
        {Compass_Activity.class, R.id.flashad, CALL_BLOCKER, R.id.selfiead, CALL_BLOCKER},
        // Tile 7 repeats tile 1's package and tile 9 repeats tile 4's; "five"/"six"/"seven" go to 5, 6, 8.
        {MoreApps.class, R.id.app1, "com.example.apps.one", R.id.app2, "com.example.apps.two",
            R.id.app3, "com.example.apps.three", R.id.app4, "com.example.apps.four",
            R.id.app5, "com.example.apps.five", R.id.app6, "com.example.apps.six",
            R.id.app7, "com.example.apps.one", R.id.app8, "com.example.apps.seven",
            R.id.app9, "com.example.apps.four"},
    };

    @Test
    public void offlineEveryTileOpensItsFixedStorePage() {
        // Both types are set to disconnected so that no network type the screens might query
        // reports a connection.
        setNetwork(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.DISCONNECTED);
        setNetwork(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.DISCONNECTED);
        List<Runnable> fetches = holdListFetches();
        for (Object[] screen : SCREENS) {
            Activity activity = start(screen);
            assertTrue("no fetch offline on " + screen[0], fetches.isEmpty());
            // Entries after the class come in (tile, package) pairs, so i walks the odd indices:
            // BlockedList's five entries give two tiles, MoreApps's nineteen give nine.
            for (int i = 1; i < screen.length; i += 2) {
                assertTileOpens(activity, (Integer) screen[i], (String) screen[i + 1]);
            }
        }
    }

    @Test
    public void onlineWithUnreachableListTilesFallBackBeforeAndAfterTheFetch() {
        setNetwork(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.CONNECTED);
        // The build points the http(s) proxy at a closed loopback port, so the list fetch fails
        // without any lookup or traffic leaving this machine.
        List<Runnable> fetches = holdListFetches();
        // All screens share fetches, and each pass removes the one fetch its screen queued, so the
        // next screen again starts from an empty list and the count must be exactly 1.
        for (Object[] screen : SCREENS) {
            Activity activity = start(screen);
            assertEquals("fetch started on " + screen[0], 1, fetches.size());
            // Checked while the fetch is still queued, so the first tile must work with no list
            // loaded.
            assertTileOpens(activity, (Integer) screen[1], (String) screen[2]);
            fetches.remove(0).run();
            // Running the fetch posts its result to the paused main looper; idling delivers it, so
            // the clicks below see the screen after the failed fetch was handled.
            shadowOf(Looper.getMainLooper()).idle();
            assertTileOpens(activity, (Integer) screen[1], (String) screen[2]);
            assertTileOpens(activity, (Integer) screen[3], (String) screen[4]);
        }
    }

    /**
     * The detailed state mirrors the coarse one, with subtype 0 and the network marked available.
     */
    private static void setNetwork(int type, NetworkInfo.State state) {
        NetworkInfo.DetailedState detail = state == NetworkInfo.State.CONNECTED
                ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE))
                .setNetworkInfo(type, ShadowNetworkInfo.newInstance(detail, type, 0, true, state));
    }

    /** Queues each screen's list fetch instead of running it, so the test decides when it runs. */
    private static List<Runnable> holdListFetches() {
        List<Runnable> fetches = new ArrayList<>();
        // Every AsyncTask executed from here on is added to the list instead of running; calling
        // run() on an entry later performs it on the test thread.
        ShadowPausedAsyncTask.overrideExecutor(fetches::add);
        return fetches;
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Object[] screen) {
        // setup() takes the activity through create, start and resume, so its tiles and any fetch
        // begun in those steps exist on return.
        return Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup().get();
    }

    private static void assertTileOpens(Activity activity, int tile, String pkg) {
        // Clearing first makes getNextStartedActivity return this click's intent, not one left by
        // setup or an earlier tile.
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(tile).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        String where = activity.getClass().getSimpleName() + " "
                + activity.getResources().getResourceEntryName(tile);
        assertEquals(where, Intent.ACTION_VIEW, opened.getAction());
        assertEquals(where, "market://details?id=" + pkg, opened.getDataString());
    }
}
