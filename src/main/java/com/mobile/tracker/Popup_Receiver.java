/*
 * Watches the phone call state and opens Popup_activity with the caller's number when a call ends.
 * Each phone-state broadcast swaps in a fresh CallStateListener and stores the incoming number in
 * a static field. The listener records RINGING and OFFHOOK in the shared lastCallState and, on the
 * next IDLE after either, launches the popup once.
 */
package com.mobile.tracker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

public class Popup_Receiver extends BroadcastReceiver {
    String phoneStateTag;
    Context context;
    public Context receiverContext;
    /**
     * Static, so the listener and later broadcasts share it. The popup receives whatever value it
     * holds when IDLE arrives.
     */
    public static String phoneNumber;
    /**
     * Shared by every receiver and listener: starts at 0, the value of CALL_STATE_IDLE, so an IDLE
     * without a prior RINGING or OFFHOOK shows nothing.
     */
    private static int lastCallState;
    /** The one listener that is registered; each broadcast replaces it. */
    private static CallStateListener activeListener;

    @Override
    public void onReceive(Context context, Intent intent) {

        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        CallStateListener phoneListener = new CallStateListener();

        // Each broadcast comes to a new receiver: the previous listener is unregistered, so only
        // one reacts to a call.
        if (activeListener != null) {
            telephony.listen(activeListener, PhoneStateListener.LISTEN_NONE);
        }
        activeListener = phoneListener;
        telephony.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);

        // Each broadcast overwrites the shared number, with null when the extra is absent.
        phoneNumber = intent.getExtras().getString("incoming_number");
        Log.v("PhoneStateBroadcastReceiver", "phoneNr: " + phoneNumber);

        // Stored so that the inner listener can start the popup through this receiver's context.
        this.context = context;
        receiverContext = context;
    }


    public class CallStateListener extends PhoneStateListener {

        @Override
        public void onCallStateChanged(int callState, String phoneNumber) {
            // A non-empty number from the callback replaces the stored one; a null or empty one
            // leaves it unchanged.
            if (phoneNumber != null && phoneNumber.length() > 0) {
                Popup_Receiver.phoneNumber = phoneNumber;
            }

            // RINGING, OFFHOOK, then IDLE (an answered call) reaches IDLE with OFFHOOK stored and
            // shows one popup. RINGING then IDLE also shows one. A repeated IDLE finds IDLE stored
            // and shows none.
            switch (callState) {
                case TelephonyManager.CALL_STATE_OFFHOOK: {
                    Log.d("CustomPhoneStateListener", "CALL_STATE_OFFHOOK");

                    lastCallState = callState;
                    break;
                }
                case TelephonyManager.CALL_STATE_RINGING: {
                    Log.d("CustomPhoneStateListener", "CALL_STATE_RINGING");

                    lastCallState = callState;
                    break;
                }

                case TelephonyManager.CALL_STATE_IDLE: {
                    Log.d("CustomPhoneStateListener", "CALL_STATE_IDLE=>" + phoneStateTag);

                    // A call just ended: show the popup for the last known number
                    if (lastCallState == TelephonyManager.CALL_STATE_OFFHOOK) {
                        lastCallState = callState;
                        Intent i = new Intent(context, Popup_activity.class);
                        // NEW_TASK is needed because the activity is started from a receiver
                        // context, not from an activity.
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.putExtra("Phoneno", Popup_Receiver.phoneNumber);
                        context.startActivity(i);
                    }
                    // This branch cannot also fire after the one above, which has already set
                    // lastCallState to IDLE, so a single IDLE shows at most one popup.
                    if (lastCallState == TelephonyManager.CALL_STATE_RINGING) {
                        lastCallState = callState;
                        Intent i = new Intent(context, Popup_activity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.putExtra("Phoneno", Popup_Receiver.phoneNumber);
                        context.startActivity(i);
                    }

                    break;
                }
            }
        }
    }
}
