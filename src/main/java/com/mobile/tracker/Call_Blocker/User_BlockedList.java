/*
 * Shows every stored number as a row with a text label, a block-messages checkbox, a block-calls
 * checkbox and a delete button. loadBlockedNumbers reads all rows through DatabaseHelper into the
 * parallel lists blockedNumbers and numbers. It then builds a fresh BlockedNumberAdapter over them
 * and switches between the list and the empty view. Row listeners write each change straight to
 * the database by number, and a delete reloads everything. Back starts BlockedList again.
 */
package com.mobile.tracker.Call_Blocker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.mobile.tracker.tracko.R;

import java.util.ArrayList;

public class User_BlockedList extends Activity {

    /**
     * The adapter reads this for row count and content; each reload replaces it wholesale.
     */
    private ArrayList<BlockedNumber> blockedNumbers = null;
    boolean needsRefresh = false;

    // Inner BaseAdapter class
    // Used to populate a user's Call Blocker list
    public class BlockedNumberAdapter extends BaseAdapter {
        public BlockedNumberAdapter () {
            inflater = getLayoutInflater();
        }

        public int getCount() {
            return blockedNumbers.size();
        }
        public Object getItem(int position) {
            return blockedNumbers.get(position);
        }
        public long getItemId(int position) {
            return position;
        }

        // Instance of LayoutInflator to create instances of the call block list
        private LayoutInflater inflater = null;

        // Adds checkboxes and delete button
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Every call inflates a new row and ignores convertView, so no row state carries over
            // between positions.
            View vi = inflater.inflate(R.layout.items, null);
            BlockedNumber b = blockedNumbers.get(position);

            TextView txtNumber = (TextView)vi.findViewById(R.id.item_number);
            // The typeface is loaded from the app's assets each time a row is built.
            txtNumber.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/mmrtext.ttf"));
            txtNumber.setText(b.getNumber());
            CheckBox chkMsg = (CheckBox)vi.findViewById(R.id.chkMsg);
            CheckBox chkCall = (CheckBox)vi.findViewById(R.id.chkCall);
            ImageButton btnDelete = (ImageButton)vi.findViewById(R.id.btnDelete);

            // Boxes are set before their listeners are attached, so filling a row does not write
            // back to the database.
            chkMsg.setChecked(b.getBlockMessages());
            chkCall.setChecked(b.getBlockCalls());

            // Action is performed when user edits the message checkbox
            chkMsg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    dbHelper = new DatabaseHelper(User_BlockedList.this);
                    dbHelper.open();
                    // numbers is indexed like blockedNumbers, so position picks this row's number
                    // as the key for the update.
                    String number = numbers.get(position);
                    dbHelper.updateBlockMessages(number, isChecked);
                    dbHelper.close();
                }
            });

            // Action is performed when user edits the call checkbox
            chkCall.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    dbHelper = new DatabaseHelper(User_BlockedList.this);
                    dbHelper.open();
                    String number = numbers.get(position);
                    dbHelper.updateBlockCalls(number, isChecked);
                    dbHelper.close();
                }
            });

            // Action is performed when user deletes a number from their Call Blocker list
            btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dbHelper = new DatabaseHelper(User_BlockedList.this);
                    dbHelper.open();
                    // After the delete the whole list is reread, which replaces the adapter and
                    // redraws every row.
                    String num = numbers.get(position);
                    dbHelper.deleteNumber(num);
                    dbHelper.close();
                    loadBlockedNumbers();
                }
            });
            return vi;
        }
    }

    // Instance variables
    ListView listView;
    TextView emptyView;
    /**
     * Recreated on each load rather than notified of changes.
     */
    BlockedNumberAdapter adapter;

    DatabaseHelper dbHelper;
    /**
     * Number strings at the same indexes as blockedNumbers; the row listeners use them as database
     * keys.
     */
    ArrayList<String> numbers;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tracko_user_block_list);

        emptyView = (TextView)findViewById(R.id.vw);

        // Initializes listview widget to display a user's Call Blocker list
        listView = (ListView)findViewById(R.id.list_item_iterator);
        // Load the Call Blocker list
        loadBlockedNumbers();
    }

    private void loadBlockedNumbers () {
        // Read the stored numbers with their block messages and block calls flags
        try {
            // A new helper is opened for each load and closed once all rows are copied.
            dbHelper = new DatabaseHelper(User_BlockedList.this);
            dbHelper.open();
            Cursor cursor = dbHelper.getAllNumbers();

            int number = cursor.getColumnIndex(dbHelper.getColumns()[0]);
            int blockMessages = cursor.getColumnIndex(dbHelper.getColumns()[1]);
            int blockCalls = cursor.getColumnIndex(dbHelper.getColumns()[2]);

            numbers = new ArrayList<String>();
            blockedNumbers = new ArrayList<BlockedNumber>();


            // Copy each row of the cursor into the lists
            cursor.moveToFirst();
            // Each row yields one BlockedNumber and one number string; a flag is true only when
            // its column text is "1".
            while (!cursor.isAfterLast()) {
                (blockedNumbers).add(new BlockedNumber(
                        cursor.getString(number), cursor.getString(blockMessages).equals("1"), cursor.getString(blockCalls).equals("1")));
                numbers.add(cursor.getString(number));
                cursor.moveToNext();
            }
            cursor.close();
            dbHelper.close();
        } catch (Exception e) {
            // Errors are printed, and the view is still built from whatever the lists hold.
            System.out.println(e);
        }

        adapter = new BlockedNumberAdapter();

        // Show the list, or the empty view if the user has no blocked numbers
        listView.setAdapter(adapter);
        // getCount() reads blockedNumbers.size(), so zero stored numbers hides the list and shows
        // emptyView.
        if (adapter.getCount() != 0) {
            listView.setAdapter(adapter);
            listView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // BlockedList finished itself when it opened this screen, so back starts it again before
        // the default handling finishes this one.
        startActivity(new Intent(getApplicationContext(), BlockedList.class));
        super.onBackPressed();
    }
}
