/*
 * Main call-blocker screen: a checkbox toggles the stored "isenabled" preference, one button opens
 * the saved list in User_BlockedList, and two buttons add a number either by picking a contact or
 * by typing it in New_Num_Call_Block. Both add paths come back through onActivityResult, which
 * trims the number and stores it through DatabaseHelper. onResume then rereads all rows into
 * blockedNumbers and numbers. When a network is up, AppListTask fetches a JSON app list in the
 * background. The two image views show entries 6 and 7 of that list and open their store pages
 * when tapped.
 */
package com.mobile.tracker.Call_Blocker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.mobile.tracker.Tracko_Main_Activity;
import com.mobile.tracker.network.JsonFetcher;
import com.mobile.tracker.tracko.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BlockedList extends Activity {

    // Instance of a user's Call Blocker list
    private ArrayList<BlockedNumber> blockedNumbers = null;
    /**
     * Number strings kept in the same order as blockedNumbers; loadBlockedNumbers rebuilds both
     * together.
     */
    ArrayList<String> numbers;

    // Instance variables
    DatabaseHelper dbHelper;
    /**
     * Starts as the getAllNumbers() cursor and is replaced by each contact-pick query;
     * onActivityResult closes the old one before replacing it.
     */
    Cursor contactsCursor;
    /**
     * Last contact number read in onActivityResult; because it is a field, a pick that yields no
     * row leaves the previous value in place.
     */
    String selectedNumber;
    SharedPreferences settings;
    Button showListButton,fromContactsButton, addNewButton;
    CheckBox blockCallsCheckBox;
    private AlphaAnimation clickAnimation;
    boolean navigating = false;

    // Images linking to other apps in the store
    ImageView adImageView;
    ImageView gpsImageView;

    /**
     * Static, so it keeps the value from the last onCreate across instances; the image click
     * handlers read it to choose between the fetched list and a fixed package.
     */
    static Boolean online = false;
    /**
     * Filled by AppListTask on a background thread and read by onPostExecute and the image click
     * handlers; each map holds the name, package and image strings of one app.
     */
    static ArrayList<HashMap<String, String>> appList;
    JSONArray appsArray;
    JSONObject appJson;

    static String KEY_APP_NAME = "appname";
    static String KEY_APP_IMAGE = "appimage";
    static String KEY_APP_PACKAGE = "apppackage";
    /**
     * Same key string as KEY_APP_IMAGE, so lookups with it return the image URL stored by
     * doInBackground.
     */
    static String KEY_APP_IMAGE_ALT = "appimage";
    Intent marketIntent;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this call has
        // to stay ahead of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.block_calls);

        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.admobappid));

        AudienceNetworkAds.initialize(this);

        AnimationUtils.loadAnimation(BlockedList.this,
                R.anim.zoomin);
        //animation button
        clickAnimation = new AlphaAnimation(1F, 0.2F);

        showListButton = (Button) findViewById(R.id.show_list);

        // Checked once per onCreate; the suggestion list is fetched only when some network reports
        // CONNECTED.
        online = isNetworkConnected();

        if (online) {
            new AppListTask().execute();
        }

        settings = getApplicationContext().getSharedPreferences("call_setings", MODE_PRIVATE);

        // Initialize the Block Calls checkbox
        blockCallsCheckBox = (CheckBox) findViewById(R.id.block_calls);

        // Check if the block calls feature is enabled and set the checkbox accordingly
        if (settings.getBoolean("isenabled", false))
            blockCallsCheckBox.setChecked(true);

        // Allow the user to enable or disable the Block Calls feature
        blockCallsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Writes each toggle straight to the "isenabled" flag, and commit() writes
            // synchronously. The initial setChecked ran before this listener was attached, so
            // loading the stored value does not write it back.
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferences.Editor editor = settings.edit();
                editor.putBoolean("isenabled", isChecked);
                editor.commit();
            }
        });

        // Transitions user to the "Your Call Blocker list" screen
        showListButton.setOnClickListener(new View.OnClickListener() {
            // This activity finishes itself here, which is why User_BlockedList starts BlockedList
            // again on back.
            public void onClick(View v) {
                v.startAnimation(clickAnimation);
                navigating = true;
                Intent intent = new Intent(getApplicationContext(), User_BlockedList.class);
                startActivity(intent);
                BlockedList.this.finish();
            }
        });

        // Retrieve a list of blocked numbers
        dbHelper = new DatabaseHelper(BlockedList.this);
        // This helper stays open until loadBlockedNumbers closes it on the first onResume.
        dbHelper.open();
        contactsCursor = dbHelper.getAllNumbers();

        fromContactsButton = (Button) findViewById(R.id.from_contacts);
        addNewButton = (Button) findViewById(R.id.add_new);
        // Button to add call blocked number from contacts
        fromContactsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                v.startAnimation(clickAnimation);
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                // onActivityResult matches request code 1001 to read the picked row. Restricting
                // the type to phone items lets the returned URI be queried for Phone.NUMBER.
                startActivityForResult(intent, 1001);
                navigating = true;
            }
        });

        // Button to add call blocked number manaully
        addNewButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                v.startAnimation(clickAnimation);

                Intent intent = new Intent(BlockedList.this, New_Num_Call_Block.class);
                // Request code 1 tells onActivityResult to read the typed number from the "value"
                // extra.
                startActivityForResult(intent, 1);
                navigating = true;
            }
        });

        adImageView = (ImageView) findViewById(R.id.mobilead);
        gpsImageView = (ImageView) findViewById(R.id.gpsid);

        adImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store page of a fixed package opens instead of entry 6 when offline, or when
                // the lookup throws, for example while appList is still null or has fewer than
                // seven entries.
                try {
                    if(!online){
                        marketIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(String.format("market://details?id=%1$s", "com.example.flashonclap")));

                    }
                    else {
                        marketIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(String.format("market://details?id=%1$s", appList.get(6).get(KEY_APP_PACKAGE))));
                    }
                    startActivity(marketIntent);
                } catch (Exception e) {
                    marketIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(String.format("market://details?id=%1$s", "com.example.flashonclap")));
                    startActivity(marketIntent);
                }
            }
        });

        // Same choice as the first image, using entry 7 of the list and its own fixed package.
        gpsImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if(!online){
                        marketIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(String.format("market://details?id=%1$s", "com.example.ringtonemaker")));

                    }
                    else {
                        marketIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(String.format("market://details?id=%1$s", appList.get(7).get(KEY_APP_PACKAGE))));
                    }
                    startActivity(marketIntent);
                } catch (Exception e) {
                    marketIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(String.format("market://details?id=%1$s", "com.example.ringtonemaker")));
                    startActivity(marketIntent);
                }
            }
        });

    }

    // Handles transitions made to contact book and manually blocked number screens
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as a cancelled contact pick, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            // Handle the block calls feature from the contact book
            if (requestCode == 1001) {
                try {
                    Uri result = data.getData();
                    // Closing before reassigning keeps only one cursor open in this field.
                    contactsCursor.close();
                    contactsCursor = getContentResolver().query(result, null, null, null, null);

                    if (contactsCursor.moveToFirst()) {
                        selectedNumber = contactsCursor.getString(contactsCursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    }

                    // Keeps the text after the first plus sign: "+15550100" splits into "" and
                    // "15550100", so parts[1] is "15550100".
                    if (selectedNumber.contains("+")){
                        String[] parts=selectedNumber.split("\\+");
                        selectedNumber=parts[1];
                    }

                    char c = selectedNumber.charAt(0);

                    // Drops a single leading zero: "0712345" becomes "712345", while "00712"
                    // becomes "0712".
                    if(c == '0'){
                        selectedNumber = selectedNumber.substring(1);
                    }

                    // A fresh helper is opened and closed around each insert; addNumber receives
                    // true for both boolean arguments.
                    dbHelper = new DatabaseHelper(BlockedList.this);
                    dbHelper.open();
                    Log.d("Contsct Num", selectedNumber);
                    dbHelper.addNumber(selectedNumber, true, true);
                    dbHelper.close();

                } catch (Exception e) {
                    // An exception while reading or trimming the number is printed and skips the
                    // insert.
                    e.printStackTrace();
                }
            }

            // Handle the block calls feature from the manually entered numbers
            if (requestCode == 1) {
                try{
                    String strEditText = data.getStringExtra("value");
                    // Only non-empty all-digit text is stored: "0712" becomes "712", while "071-2"
                    // or "+44" shows the toast.
                    if (strEditText!=null && strEditText.length()>0 && strEditText.matches("[0-9]+") ) {
                        char c = strEditText.charAt(0);

                        if (c == '0') {
                            strEditText = strEditText.substring(1);
                        }

                        dbHelper = new DatabaseHelper(BlockedList.this);
                        dbHelper.open();
                        dbHelper.addNumber(strEditText, true, true);
                        dbHelper.close();
                    } else
                        Toast.makeText(getBaseContext(), "Number cant containt extra charachter", Toast.LENGTH_LONG).show();                }
                catch (Exception e) {
                    e.printStackTrace();

                }
            }
       }
    }

    public boolean isNetworkConnected() {
        // Returns true as soon as any network from getAllNetworkInfo is CONNECTED. It returns
        // false when there is no manager, no info array or no connected entry.
        ConnectivityManager connMgr = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connMgr != null) {
            NetworkInfo[] netInfo = connMgr.getAllNetworkInfo();
            if (netInfo != null) {
                for (int i = 0; i < netInfo.length; i++) {
                    if (netInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Starts Tracko_Main_Activity before the default handling finishes this screen.
        startActivity(new Intent(getApplicationContext(), Tracko_Main_Activity.class));
        super.onBackPressed();
    }

    // Load user's Call Blocker list
    private void loadBlockedNumbers () {
        try {
            // Closes whichever helper the field holds before opening a new one for this read.
            dbHelper.close();
            dbHelper = new DatabaseHelper(BlockedList.this);
            dbHelper.open();
            Cursor cursor = dbHelper.getAllNumbers();

            // Indexes 0, 1 and 2 of getColumns() give the number, block-messages and block-calls
            // columns read below.
            int number = cursor.getColumnIndex(dbHelper.getColumns()[0]);
            int blockMessages = cursor.getColumnIndex(dbHelper.getColumns()[1]);
            int blockCalls = cursor.getColumnIndex(dbHelper.getColumns()[2]);

            numbers = new ArrayList<String>();
            blockedNumbers = new ArrayList<BlockedNumber>();

            cursor.moveToFirst();
            // Each row adds one BlockedNumber and its number string, so index i names the same row
            // in both lists; a flag counts as set only when its column text equals "1".
            while (!cursor.isAfterLast()) {
                (blockedNumbers).add(new BlockedNumber(
                        cursor.getString(number), cursor.getString(blockMessages).equals("1"), cursor.getString(blockCalls).equals("1")));
                numbers.add(cursor.getString(number));
                cursor.moveToNext();
            }
            cursor.close();
            dbHelper.close();
        } catch (Exception e) {
            // On an exception the error is printed and the lists keep whatever was read before the
            // failure.
            System.out.println(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate and again after each return from the contact picker or
        // New_Num_Call_Block, so newly added numbers are reread.
        loadBlockedNumbers();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cursor from getAllNumbers() in onCreate, or from the last pick, which closed the
        // one before it.
        contactsCursor.close();
    }

    // Loads the suggested apps shown in the image views
    private class AppListTask extends AsyncTask<Void,Void,Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... params) {

            try {
                // A new list is assigned before the fetch, so readers see an empty list until
                // parsing adds entries.
                appList = new ArrayList<HashMap<String, String>>();
                // A thrown fetch, or a null result failing at getJSONArray, lands in the outer
                // catch and leaves the list empty.
                appJson = JsonFetcher.getJsonFromUrl("http://suggestions.example/apps/Frontapps.json");
                try {
                    appsArray = appJson.getJSONArray("Apps");
                    for(int i = 0; i < appsArray.length(); i++){
                        HashMap<String, String> map = new HashMap<String, String>();
                        appJson = appsArray.getJSONObject(i);
                        map.put(KEY_APP_NAME, appJson.getString(KEY_APP_NAME));
                        map.put(KEY_APP_PACKAGE, appJson.getString(KEY_APP_PACKAGE));
                        map.put(KEY_APP_IMAGE, appJson.getString(KEY_APP_IMAGE));

                        appList.add(map);
                    }
                }
                catch (JSONException e) {
                    // A malformed entry stops the loop here, keeping the apps parsed before it.
                    Log.e("Error",e.getMessage());
                    e.printStackTrace();
                }

            } catch (Exception e) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            try{
                // Entries 6 and 7 fill the two image views. With a shorter list the first missing
                // index throws, the exception is swallowed, and any view not yet loaded keeps what
                // it showed.
                Log.d("String Path",appList.get(6).toString());

                Picasso.with(BlockedList.this)
                        .load(appList.get(6).get(KEY_APP_IMAGE_ALT).toString())
                        .into(adImageView);
                Picasso.with(BlockedList.this)
                        .load(appList.get(7).get(KEY_APP_IMAGE_ALT).toString())
                        .into(gpsImageView);

            }
            catch (Exception ignored){

            }
        }
    }
}
