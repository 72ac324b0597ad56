/*
 * Shows a grid of nine promoted apps, each of which opens its Play Store page, along with exit and
 * cancel buttons and an exit dialog on back press. onCreate binds the views, checks connectivity
 * once into the static isConnected and, when online, starts LoadAppsTask. The task downloads a
 * JSON list into the static appList on a background thread, then loads the tile images from it on
 * the UI thread. Tile N reads appList entry N+2, so tiles 1 to 9 read entries 3 to 11. Each click
 * listener falls back to a fixed package id when offline or when its entry cannot be read.
 */
package com.mobile.tracker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.mobile.tracker.network.JsonFetcher;
import com.mobile.tracker.tracko.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreApps extends Activity {

    /**
     * Shared by all nine click listeners. Each click overwrites it before starting the activity,
     * so it only holds the last intent built.
     */
    Intent launchIntent;
    /**
     * Written by the background task, first with the whole response and then with each app object
     * in turn. After parsing it holds the last app, not the response.
     */
    JSONObject jsonObject;
    /**
     * The "Apps" array of the response, set by the background task.
     */
    JSONArray jsonArray;
    /**
     * Static, so it is shared by every instance of this activity and outlives a single instance
     * within the process. It is null until the task first runs. Each run replaces it with a new
     * list and fills it on the background thread; showImages and the click listeners then read it
     * on the UI thread.
     */
    static ArrayList<HashMap<String, String>> appList;
    Button cancelButton, exitButton;
    ImageView appImage1, appImage2, appImage3, appImage4, appImage5, appImage6, appImage7, appImage8, appImage9;
    /**
     * The task in doInBackground writes the maps with the same key strings as literals, so
     * renaming a key here means changing the matching literal there too.
     */
    static String appNameKey = "appname";
    static String appImageKey = "appimage";
    static String appPackageKey = "apppackage";
    /**
     * Key that showImages uses to read each image URL; it holds the same string as appImageKey.
     */
    static String appImageKeyAlt = "appimage";
    /**
     * Boxed and static. onCreate assigns it before any listener or the task reads it, and nothing
     * refreshes it, so it reflects connectivity at creation time only.
     */
    static Boolean isConnected;
    boolean cancelled = false;

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_apps);
        // Both ad SDKs are initialised on every creation of this screen; the AdMob app id comes
        // from a string resource.
        MobileAds.initialize(getApplicationContext(),
                getResources().getString(R.string.admobappid));

        AudienceNetworkAds.initialize(this);

        // The lookups must follow setContentView, which supplies the views they return.
        appImage1 = findViewById(R.id.app1);
        appImage2 = findViewById(R.id.app2);
        appImage3 = findViewById(R.id.app3);
        appImage4 = findViewById(R.id.app4);
        appImage5 = findViewById(R.id.app5);
        appImage6 = findViewById(R.id.app6);
        appImage7 = findViewById(R.id.app7);
        appImage8 = findViewById(R.id.app8);
        appImage9 = findViewById(R.id.app9);

        cancelButton = (Button) findViewById(R.id.cancel);
        exitButton = (Button) findViewById(R.id.exit);

        // Connectivity is checked only here. Every listener branches on this flag, so with no
        // connection the task is not started and each tile opens its fixed fallback package
        // whatever appList holds.
        isConnected = isNetworkConnected();

        if (isConnected) {
            new LoadAppsTask().execute();
        }

        // One Animation instance is attached to all nine tiles, so they zoom in together.
        // setAnimation only schedules it, and it plays when the views are next drawn.
        Animation startAnimation =
                AnimationUtils.loadAnimation(MoreApps.this, R.anim.zoomin);
        appImage1.setAnimation(startAnimation);
        appImage2.setAnimation(startAnimation);
        appImage3.setAnimation(startAnimation);
        appImage4.setAnimation(startAnimation);
        appImage5.setAnimation(startAnimation);
        appImage6.setAnimation(startAnimation);
        appImage7.setAnimation(startAnimation);
        appImage8.setAnimation(startAnimation);
        appImage9.setAnimation(startAnimation);

        // Sends the user to the launcher through a home intent, then ends this app's whole process
        // rather than just this activity.
        exitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent exitintent = new Intent(Intent.ACTION_MAIN);
                exitintent.addCategory(Intent.CATEGORY_HOME);
                exitintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(exitintent);
                android.os.Process.killProcess(android.os.Process.myPid());
                finish();
            }
        });

        // Opens Tracko_Home_Activity and sets the cancelled flag. This activity is not finished
        // here.
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(),
                        Tracko_Home_Activity.class);
                startActivity(intent);
                cancelled = true;
            }
        });

        // Offline, the tile opens its fixed package; online, it opens the package stored at
        // appList index 3. If appList is still null or has 3 or fewer entries, get throws and the
        // catch opens the same fixed package. A missing package key does not throw; it formats as
        // the text null.
        appImage1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try {
                    if (!isConnected) {
                        // The logged flag is negated, so this branch logs true and the loaded
                        // branch logs false.
                        Log.d("App State ", !isConnected + "  Skipped");
                        launchIntent = new Intent(Intent.ACTION_VIEW, Uri
                                .parse(String.format(
                                        "market://details?id=%1$s",
                                        "com.example.apps.one")));
                    } else {

                        Log.d("App State ", !isConnected + "  Loaded");
                        launchIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(String.format(
                                        "market://details?id=%1$s",
                                        appList.get(3).get(appPackageKey))));
                    }

                    startActivity(launchIntent);
                } catch (Exception e) {
                    launchIntent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(String.format("market://details?id=%1$s",
                                    "com.example.apps.one")));
                    startActivity(launchIntent);

                }
            }
        });

        // Same pattern as the first tile, reading appList index 4 and falling back to this tile's
        // fixed package.
        appImage2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try {
                    if (!isConnected) {
                        Log.d("App State ", !isConnected + "  Skipped");
                        launchIntent = new Intent(Intent.ACTION_VIEW, Uri
                                .parse(String.format(
                                        "market://details?id=%1$s",
                                        "com.example.apps.two")));
                    } else {

                        Log.d("App State ", !isConnected + "  Loaded");
                        launchIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(String.format(
                                        "market://details?id=%1$s",
                                        appList.get(4).get(appPackageKey))));
                    }

                    startActivity(launchIntent);
                } catch (Exception e) {
                    launchIntent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(String.format("market://details?id=%1$s",
                                    "com.example.apps.two")));
                    startActivity(launchIntent);

                }

            }
        });

        // Same pattern, reading appList index 5.
        appImage3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try {
                    if (!isConnected) {
                        Log.d("App State ", !isConnected + "  Skipped");
                        launchIntent = new Intent(Intent.ACTION_VIEW, Uri
                                .parse(String.format(
                                        "market://details?id=%1$s",
                                        "com.example.apps.three")));
                    } else {

                        Log.d("App State ", !isConnected + "  Loaded");
                        launchIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(String.format(
                                        "market://details?id=%1$s",
                                        appList.get(5).get(appPackageKey))));
                    }

                    startActivity(launchIntent);
                } catch (Exception e) {
                    launchIntent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(String.format("market://details?id=%1$s",
                                    "com.example.apps.three")));
                    startActivity(launchIntent);

                }

            }
        });

        // Same pattern, reading appList index 6.
        appImage4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try {
                    if (!isConnected) {
                        Log.d("App State ", !isConnected + "  Skipped");
                        launchIntent = new Intent(Intent.ACTION_VIEW, Uri
                                .parse(String.format(
                                        "market://details?id=%1$s",
                                        "com.example.apps.four")));
                    } else {

                        Log.d("App State ", !isConnected + "  Loaded");
                        launchIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(String.format(
                                        "market://details?id=%1$s",
                                        appList.get(6).get(appPackageKey))));
                    }

                    startActivity(launchIntent);
                } catch (Exception e) {
                    launchIntent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(String.format("market://details?id=%1$s",
                                    "com.example.apps.four")));
                    startActivity(launchIntent);

                }

            }
        });

        // Same pattern, reading appList index 7.
        appImage5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try {
                    if (!isConnected) {
                        Log.d("App State ", !isConnected + "  Skipped");
                        launchIntent = new Intent(Intent.ACTION_VIEW, Uri
                                .parse(String.format(
                                        "market://details?id=%1$s",
                                        "com.example.apps.five")));
                    } else {

                        Log.d("App State ", !isConnected + "  Loaded");
                        launchIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(String.format(
                                        "market://details?id=%1$s",
                                        appList.get(7).get(appPackageKey))));
                    }

                    startActivity(launchIntent);
                } catch (Exception e) {
                    launchIntent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(String.format("market://details?id=%1$s",
                                    "com.example.apps.five")));
                    startActivity(launchIntent);

                }

            }
        });

        // Same pattern, reading appList index 8.
        appImage6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try {
                    if (!isConnected) {
                        Log.d("App State ", !isConnected + "  Skipped");
                        launchIntent = new Intent(Intent.ACTION_VIEW, Uri
                                .parse(String.format(
                                        "market://details?id=%1$s",
                                        "com.example.apps.six")));
                    } else {

                        Log.d("App State ", !isConnected + "  Loaded");
                        launchIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(String.format(
                                        "market://details?id=%1$s",
                                        appList.get(8).get(appPackageKey))));
                    }

                    startActivity(launchIntent);
                } catch (Exception e) {
                    launchIntent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(String.format("market://details?id=%1$s",
                                    "com.example.apps.six")));
                    startActivity(launchIntent);

                }

            }
        });

        // Same pattern, reading appList index 9.
        appImage7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try {
                    if (!isConnected) {
                        Log.d("App State ", !isConnected + "  Skipped");
                        launchIntent = new Intent(Intent.ACTION_VIEW, Uri
                                .parse(String.format(
                                        "market://details?id=%1$s",
                                        "com.example.apps.one")));
                    } else {

                        Log.d("App State ", !isConnected + "  Loaded");
                        launchIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(String.format(
                                        "market://details?id=%1$s",
                                        appList.get(9).get(appPackageKey))));
                    }

                    startActivity(launchIntent);
                } catch (Exception e) {
                    launchIntent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(String.format("market://details?id=%1$s",
                                    "com.example.apps.one")));
                    startActivity(launchIntent);

                }

            }
        });

        // Same pattern, reading appList index 10.
        appImage8.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try {
                    if (!isConnected) {
                        Log.d("App State ", !isConnected + "  Skipped");
                        launchIntent = new Intent(Intent.ACTION_VIEW, Uri
                                .parse(String.format(
                                        "market://details?id=%1$s",
                                        "com.example.apps.seven")));
                    } else {

                        Log.d("App State ", !isConnected + "  Loaded");
                        launchIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(String.format(
                                        "market://details?id=%1$s",
                                        appList.get(10).get(appPackageKey))));
                    }

                    startActivity(launchIntent);
                } catch (Exception e) {
                    launchIntent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(String.format("market://details?id=%1$s",
                                    "com.example.apps.seven")));
                    startActivity(launchIntent);

                }

            }
        });

        // Reads appList index 11, the highest index any tile uses. All nine tiles open fetched
        // packages only when the list has at least 12 entries.
        appImage9.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try {
                    if (!isConnected) {
                        Log.d("App State ", !isConnected + "  Skipped");
                        launchIntent = new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(String
                                        .format("market://details?id=%1$s",
                                                "com.example.apps.four")));
                    } else {

                        Log.d("App State ", !isConnected + "  Loaded");
                        launchIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(String.format(
                                        "market://details?id=%1$s",
                                        appList.get(11).get(appPackageKey))));
                    }

                    startActivity(launchIntent);
                } catch (Exception e) {
                    launchIntent = new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(String
                                    .format("market://details?id=%1$s",
                                            "com.example.apps.four")));
                    startActivity(launchIntent);

                }

            }
        });

    }

    /**
     * The download runs in doInBackground off the UI thread; onPostExecute then fills the tiles on
     * the UI thread. onCreate starts it only when a connection was found.
     */
    private class LoadAppsTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // A new list is made before the fetch. A failed fetch therefore leaves appList
                // empty rather than holding entries from an earlier run.
                appList = new ArrayList<HashMap<String, String>>();
                // If the fetch yields null, getJSONArray throws a NullPointerException. The inner
                // catch does not take it; the outer catch swallows it and leaves the list empty.
                jsonObject = JsonFetcher
                        .getJsonFromUrl("http://moreapps.example/list/backapps.json");
                try {
                    // Locate the array name in JSON
                    jsonArray = jsonObject.getJSONArray("Apps");

                    // Each array element becomes one map holding three string fields. getString
                    // throws JSONException when a field is missing, which ends the loop but keeps
                    // the entries already added. For example, if element 5 lacks apppackage,
                    // entries 0 to 4 stay: tiles 1 and 2 (indices 3 and 4) use fetched data, and
                    // tiles 3 to 9 fall back.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        HashMap<String, String> appMap = new HashMap<String, String>();
                        jsonObject = jsonArray.getJSONObject(i);
                        // Retrieve JSON Objects

                        appMap.put("appname",
                                jsonObject.getString("appname"));
                        appMap.put("apppackage",
                                jsonObject.getString("apppackage"));
                        appMap.put("appimage",
                                jsonObject.getString("appimage"));

                        appList.add(appMap);
                    }
                } catch (JSONException e) {
                    Log.e("Error", e.getMessage());
                    e.printStackTrace();
                }

            } catch (Exception e) {

            }
            // Always returns null; the results travel through the appList field, not through the
            // task result.
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the UI thread, which the Picasso into calls below require.
            showImages(result);
        }

        protected void showImages(Void result) {
            try {
                if (isConnected) {
                    // Loads tile images in order from appList indices 3 to 11. The first missing
                    // index, or a missing image key through toString, throws; the empty catch then
                    // skips the rest, and tiles already requested keep their images. With 8
                    // entries, tiles 1 to 5 (indices 3 to 7) load and tiles 6 to 9 keep the
                    // layout's images.
                    try {

                        Log.d("String Path", appList.get(3)
                                .toString());
                        // Picasso fetches and decodes in the background and sets the image when
                        // done, so these calls return before any image appears.
                        Picasso.with(MoreApps.this)
                                .load(appList.get(3).get(appImageKeyAlt)
                                        .toString()).into(appImage1);

                        Picasso.with(MoreApps.this)
                                .load(appList.get(4).get(appImageKeyAlt)
                                        .toString()).into(appImage2);

                        Picasso.with(MoreApps.this)
                                .load(appList.get(5).get(appImageKeyAlt)
                                        .toString()).into(appImage3);

                        Picasso.with(MoreApps.this)
                                .load(appList.get(6).get(appImageKeyAlt)
                                        .toString()).into(appImage4);
                        Picasso.with(MoreApps.this)
                                .load(appList.get(7).get(appImageKeyAlt)
                                        .toString()).into(appImage5);

                        Picasso.with(MoreApps.this)
                                .load(appList.get(8).get(appImageKeyAlt)
                                        .toString()).into(appImage6);
                        Picasso.with(MoreApps.this)
                                .load(appList.get(9).get(appImageKeyAlt)
                                        .toString()).into(appImage7);
                        Picasso.with(MoreApps.this)
                                .load(appList.get(10).get(appImageKeyAlt)
                                        .toString()).into(appImage8);
                        Picasso.with(MoreApps.this)
                                .load(appList.get(11).get(appImageKeyAlt)
                                        .toString()).into(appImage9);

                    } catch (Exception e) {
                    }

                }
                Log.d("App State ", "Chaning");

            } catch (Exception e) {

            }

        }
    }

    /**
     * Returns true as soon as any network the system reports is in the CONNECTED state, whatever
     * its type. It returns false when there is no connectivity service or no network info.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm != null) {
            NetworkInfo[] info = cm.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }

        }
        return false;
    }

    /**
     * Back does not close this screen by itself; it only opens the exit dialog, and the activity
     * stays until the user chooses.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();

    }


    /**
     * Yes sends the user home and ends the process, like the exit button. No dismisses the dialog
     * and opens Tracko_Second_Activity, a different screen from the one the cancel button opens.
     * The builder keeps its default cancelable setting, so touching outside the dialog or pressing
     * back dismisses it with neither action.
     */
    private void showExitDialog() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(
                MoreApps.this);
        builder1.setMessage(getResources().getString(
                R.string.doyouwant));
        builder1.setPositiveButton(
                getResources().getString(
                        R.string.yes1),
                new DialogInterface.OnClickListener() {
                    public void onClick(
                            DialogInterface dialog, int id) {
                        Intent exitintent = new Intent(
                                Intent.ACTION_MAIN);
                        exitintent.addCategory(Intent.CATEGORY_HOME);
                        exitintent
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(exitintent);
                        android.os.Process.killProcess(android.os.Process.myPid());
                        finish();
                    }
                });

        builder1.setNegativeButton(
                getResources().getString(
                        R.string.no1),
                new DialogInterface.OnClickListener() {
                    public void onClick(
                            DialogInterface dialog, int id) {
                        dialog.cancel();
                        Intent intent = new Intent(getApplicationContext(),
                                Tracko_Second_Activity.class);
                        startActivity(intent);
                    }
                });

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

}
