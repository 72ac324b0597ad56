/*
 * Runs the call blocker screens under Robolectric and passes data between screens the way Android
 * would. Started intents are read from the shadow, the target screen is built from that intent,
 * and results are handed back with receiveResult. What the screens stored is checked by reading
 * the blocked_numbers table directly through DatabaseHelper, as "number messages calls" strings.
 */
package com.mobile.tracker.Call_Blocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.mobile.tracker.tracko.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

/** The call blocker as a user drives it: the on/off box, adding numbers, the list of numbers. */
@RunWith(RobolectricTestRunner.class)
public class CallBlockerTest {

    /**
     * The application context is shared by the screens and by stored(), so both see the same
     * database file and preferences.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void blockBoxStateSurvivesANewScreen() {
        Activity first = Robolectric.buildActivity(BlockedList.class).setup().get();
        ((CheckBox) first.findViewById(R.id.block_calls)).performClick();

        // The box writes its state at once to the "call_setings" preferences under "isenabled";
        // the test depends on those exact names.
        assertTrue(ctx.getSharedPreferences("call_setings", 0).getBoolean("isenabled", false));
        Activity again = Robolectric.buildActivity(BlockedList.class).setup().get();
        // A second BlockedList reads the saved flag back when it is set up, so its box comes up
        // checked.
        assertTrue(((CheckBox) again.findViewById(R.id.block_calls)).isChecked());
    }

    @Test
    public void typedNumberIsStoredWithoutLeadingZeroAndListed() {
        BlockedList screen = Robolectric.buildActivity(BlockedList.class).setup().get();
        typeNumber(screen, "09876543210");
        // The typed "09876543210" is stored as "9876543210", with the leading zero dropped and
        // both flags set to 1.
        assertEquals(Collections.singletonList("9876543210 1 1"), stored());

        // "Blocked numbers" opens the list screen, which shows the number.
        screen.findViewById(R.id.show_list).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(User_BlockedList.class.getName(), next.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(User_BlockedList.class, next).setup().get();
        ListView lv = list.findViewById(R.id.list_item_iterator);
        // The adapter's item is a BlockedNumber, and the row view built from it shows the same
        // number.
        assertEquals("9876543210", ((BlockedNumber) lv.getAdapter().getItem(0)).getNumber());
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("9876543210", ((TextView) row.findViewById(R.id.item_number)).getText().toString());
    }

    @Test
    public void typedNumberWithLetterIsRefused() {
        BlockedList screen = Robolectric.buildActivity(BlockedList.class).setup().get();
        typeNumber(screen, "98a7");
        // The toast text is compared word for word, spelling included, and nothing is stored.
        assertEquals("Number cant containt extra charachter", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.emptyList(), stored());
    }

    @Test
    public void pickedContactIsStoredWithoutPlusSign() {
        // Registers PickedContact under the authority "test.contacts", so the picked URI below
        // resolves to it.
        Robolectric.setupContentProvider(PickedContact.class, "test.contacts");
        BlockedList screen = Robolectric.buildActivity(BlockedList.class).setup().get();

        screen.findViewById(R.id.from_contacts).performClick();
        IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // 1001 is the request code the screen uses for the contact pick.
        assertEquals(1001, pick.requestCode);

        Intent picked = new Intent().setData(Uri.parse("content://test.contacts/phones/1"));
        // Hands back a picked contact URI as if the picker had returned RESULT_OK.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        // "+91 98765 43210" from the provider is stored as "91 98765 43210": the plus sign is
        // removed, the spaces stay, and both flags are 1.
        assertEquals(Collections.singletonList("91 98765 43210 1 1"), stored());
    }

    @Test
    public void rowBoxesChangeFlagsAndDeleteEmptiesList() {
        // Adds one row directly and closes the helper, so the list screen reads it from the file
        // when set up.
        DatabaseHelper db = new DatabaseHelper(ctx);
        db.open();
        db.addNumber("9876543210", true, true);
        db.close();
        Activity screen = Robolectric.buildActivity(User_BlockedList.class).setup().get();
        ListView lv = screen.findViewById(R.id.list_item_iterator);
        View row = lv.getAdapter().getView(0, null, lv);

        // Each box click flips only its own column: messages goes from 1 to 0 first, then calls
        // does.
        row.findViewById(R.id.chkMsg).performClick();
        assertEquals(Collections.singletonList("9876543210 0 1"), stored());
        row.findViewById(R.id.chkCall).performClick();
        assertEquals(Collections.singletonList("9876543210 0 0"), stored());

        // Deleting the only row removes it from the table, shows the empty view vw and hides the
        // list.
        row.findViewById(R.id.btnDelete).performClick();
        assertEquals(Collections.emptyList(), stored());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.vw).getVisibility());
        assertEquals(View.GONE, lv.getVisibility());
    }

    /** Add-a-number path: open the input dialog, type, press Done, hand its result back. */
    private void typeNumber(BlockedList screen, String text) {
        screen.findViewById(R.id.add_new).performClick();
        IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(New_Num_Call_Block.class.getName(), started.intent.getComponent().getClassName());

        Activity input = Robolectric.buildActivity(New_Num_Call_Block.class, started.intent).setup().get();
        ((EditText) input.findViewById(R.id.textValue)).setText(text);
        input.findViewById(R.id.btnDone).performClick();
        assertTrue(input.isFinishing());
        // Done finishes the input screen and returns the typed text, unchanged, in the "value"
        // extra.
        assertEquals(text, shadowOf(input).getResultIntent().getStringExtra("value"));

        shadowOf(screen).receiveResult(started.intent, shadowOf(input).getResultCode(),
                shadowOf(input).getResultIntent());
        // Runs any work the result handler posted to the main looper before the caller checks the
        // table.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Stored rows as "number messages calls". */
    private List<String> stored() {
        DatabaseHelper db = new DatabaseHelper(ctx);
        db.open();
        List<String> rows = new ArrayList<>();
        try (Cursor c = db.getAllNumbers()) {
            while (c.moveToNext()) {
                // Columns are read by position in COLUMNS order (number, block messages, block
                // calls); getString turns each flag into "0" or "1".
                rows.add(c.getString(0) + " " + c.getString(1) + " " + c.getString(2));
            }
        }
        db.close();
        return rows;
    }

    /** Serves the contact the user picked. */
    public static class PickedContact extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Returns one row with a single phone-number column, whatever the URI, projection or
         * selection.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[] {ContactsContract.CommonDataKinds.Phone.NUMBER});
            c.addRow(new Object[] {"+91 98765 43210"});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }
}
