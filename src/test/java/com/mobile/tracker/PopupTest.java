/*
 * Exercises the after-call popup. A phone-state broadcast reaches Popup_Receiver, the shadow
 * TelephonyManager then reports call states, and when a call ends the app starts Popup_activity
 * with the number under the Phoneno extra. The tests check the manifest routing, that only the end
 * of a ringing or answered call starts a popup, that a repeated idle does not, and that the rule
 * still holds when each broadcast goes to a new receiver object. The popup screen shows the number
 * and finishes on close.
 */
package com.mobile.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.mobile.tracker.tracko.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

/** The after-call popup: phone-state broadcast, then call states, then the popup screen. */
@RunWith(RobolectricTestRunner.class)
public class PopupTest {

    /**
     * Sent as the broadcast's incoming number and, in some tests, passed along with the call state
     * too.
     */
    private static final String NUMBER = "9876543210";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the application's TelephonyManager; setCallState on it notifies the listeners
     * registered there.
     */
    private final ShadowTelephonyManager phone =
            shadowOf(app.getSystemService(TelephonyManager.class));

    @Test
    public void missedCallShowsPopupWithNumberAndCloseFinishesIt() {
        Intent broadcast = phoneStateBroadcast();
        // The manifest must declare exactly one receiver for the phone-state action.
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(broadcast, 0);
        assertEquals(1, receivers.size());
        assertEquals(Popup_Receiver.class.getName(), receivers.get(0).activityInfo.name);

        app.sendBroadcast(broadcast);
        // Idling delivers the broadcast to the receiver before any call state is set.
        shadowOf(Looper.getMainLooper()).idle();
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING, NUMBER);
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE);

        // The popup start is recorded on the application's shadow, not on any activity's.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Popup_activity.class.getName(), started.getComponent().getClassName());
        assertEquals(NUMBER, started.getStringExtra("Phoneno"));

        Activity popup = Robolectric.buildActivity(Popup_activity.class, started).setup().get();
        assertEquals(NUMBER, ((TextView) popup.findViewById(R.id.popup_number)).getText().toString());
        popup.findViewById(R.id.popup_close).performClick();
        assertTrue(popup.isFinishing());
    }

    @Test
    public void popupOnlyWhenACallEnds() {
        app.sendBroadcast(phoneStateBroadcast());
        shadowOf(Looper.getMainLooper()).idle();

        // Idle with no call before it: nothing.
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertNull(shadowOf(app).getNextStartedActivity());

        // Answered call (off-hook, then idle): one popup with the broadcast's number.
        phone.setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertNull(shadowOf(app).getNextStartedActivity());
        // Idle after off-hook ends the call, and this state change starts the popup.
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Popup_activity.class.getName(), started.getComponent().getClassName());
        // This setCallState passed no number, so the extra must come from the broadcast.
        assertEquals(NUMBER, started.getStringExtra("Phoneno"));

        // A further idle is not a new call: no second popup.
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void onePopupPerCallWhenEachBroadcastComesToANewReceiver() {
        // A device hands every broadcast to a new receiver object: an answered call, then a missed one.
        int[][] calls = {
                {TelephonyManager.CALL_STATE_RINGING, TelephonyManager.CALL_STATE_OFFHOOK, TelephonyManager.CALL_STATE_IDLE},
                {TelephonyManager.CALL_STATE_RINGING, TelephonyManager.CALL_STATE_IDLE},
        };
        for (int[] call : calls) {
            for (int state : call) {
                // The state is set before each new receiver sees the broadcast.
                phone.setCallState(state, NUMBER);
                new Popup_Receiver().onReceive(app, phoneStateBroadcast());
                shadowOf(Looper.getMainLooper()).idle();
            }
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(Popup_activity.class.getName(), started.getComponent().getClassName());
            // Exactly one popup per call: nothing else is left in the queue.
            assertNull(shadowOf(app).getNextStartedActivity());
        }
    }

    private static Intent phoneStateBroadcast() {
        // incoming_number is the extra key under which the broadcast carries the caller's number.
        return new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra("incoming_number", NUMBER);
    }
}
