/*
 * Drives the launch path under Robolectric. The launcher is looked up from the manifest's launch
 * intent rather than named, so changing the launcher makes the first test fail. Time is moved
 * forward on the paused main looper to fire the splash delay. At each step, the next activity is
 * read from the shadow and then built from that same intent.
 */
package com.mobile.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;


import com.mobile.tracker.tracko.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, as a user opens the app: the launcher the manifest names, the splash delay, home, hub.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsSplashThenHomeThenHub() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        // Advances exactly SPLASH_DELAY_MS; with a longer delay in the activity nothing would have
        // started yet, and next would be null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Splash_Activity.SPLASH_DELAY_MS));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Tracko_Home_Activity.class.getName(), next.getComponent().getClassName());
        // finish() has been called, so the splash is finishing even though it is not yet
        // destroyed.
        assertTrue(splash.isFinishing());

        Activity home = Robolectric.buildActivity(Tracko_Home_Activity.class, next).setup().get();
        System.out.println("home screen up: " + home.getClass().getSimpleName());
        home.findViewById(R.id.start).performClick();
        assertEquals(Tracko_Second_Activity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backOnHomeOpensExitScreen() {
        Activity home = Robolectric.buildActivity(Tracko_Home_Activity.class).setup().get();
        // Calling onBackPressed directly checks the started intent without building the exit
        // screen.
        home.onBackPressed();
        assertEquals(MoreApps.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
