/*
 * Shows the compass menu screen, where four buttons each open one compass mode, and two image
 * tiles promote other apps. On creation it starts ad SDKs and, if a network is up, runs a
 * background task that fills the shared app list from a JSON feed and then loads tiles 1 and 2
 * from it. Tile clicks open a store listing from the same list entries, or a fixed listing when
 * offline or when the entry is missing. On Android M and later it also asks for the camera
 * permission and warns with a dialog if the request is refused.
 */
package com.mobile.tracker;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.mobile.tracker.Tools_of_Compass.Compass_Camera;
import com.mobile.tracker.Tools_of_Compass.Compass_NightMode;
import com.mobile.tracker.Tools_of_Compass.Compass_Standard;
import com.mobile.tracker.Tools_of_Compass.Compass_TelescopeMode;
import com.mobile.tracker.network.JsonFetcher;
import com.mobile.tracker.tracko.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Compass_Activity extends Activity {
	private AlphaAnimation clickAnimation;

	List<String> deniedPermissions;

	boolean navigating = false;

	Button standardModeButton;
	Button cameraModeButton;
	Button telescopeModeButton;
	Button nightModeButton;

	Intent marketIntent;
	JSONObject jsonResponse;
	JSONArray appsArray;

	/**
	 * Set once in onCreate and read by the tile clicks, so a connection gained or lost later does
	 * not change which listing opens.
	 */
	static Boolean isConnected = false;

	/**
	 * Static list written by the background task, with one map per feed entry in feed order. Only
	 * indices 0 to 2 are read.
	 */
	static ArrayList<HashMap<String, String>> appList;

	static String appNameKey = "appname";
	static String appIconKey = "appimage";
	static String appPackageKey = "apppackage";
	static String appImageKey = "appimage";

	ImageView flashAdView, selfieAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.tracko_compass_main);

		MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.admobappid));
		AudienceNetworkAds.initialize(this);

		// The fetch starts before the views are bound. This still works because AsyncTask runs
		// onPostExecute on the main thread, which is busy until onCreate returns, so the tiles are
		// already assigned when images load.
		isConnected = isNetworkConnected();
		if (isConnected) {
			new LoadAppsTask().execute();
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			requestCameraPermission();
		}

		clickAnimation = new AlphaAnimation(1.0F, 0.2F);
		standardModeButton = (Button) findViewById(R.id.standard_mode);
		standardModeButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				v.startAnimation(clickAnimation);
				navigating = true;
				Intent intent = new Intent(getApplicationContext(), Compass_Standard.class);
				startActivity(intent);
				// Finishing removes the menu once the chosen mode has started, so the menu does
				// not stay on the back stack behind it.
				finish();
			}
		});

		cameraModeButton = (Button) findViewById(R.id.camera_mode);
		cameraModeButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				v.startAnimation(clickAnimation);
				navigating = true;
				Intent intent = new Intent(getApplicationContext(), Compass_Camera.class);
				startActivity(intent);
				finish();
			}
		});

		telescopeModeButton = (Button) findViewById(R.id.telescope_mode);
		telescopeModeButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				v.startAnimation(clickAnimation);
				navigating = true;
				Intent intent = new Intent(getApplicationContext(), Compass_TelescopeMode.class);
				startActivity(intent);
				finish();
			}
		});

		nightModeButton = (Button) findViewById(R.id.night_mode);
		nightModeButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				v.startAnimation(clickAnimation);
				navigating = true;
				Intent intent = new Intent(getApplicationContext(), Compass_NightMode.class);
				startActivity(intent);
				finish();
			}
		});

		flashAdView = (ImageView) findViewById(R.id.flashad);
		flashAdView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// Any failure in choosing the listing lands in the catch and falls back to the
				// fixed listing. This covers a list that is still null, or a feed with fewer than
				// two entries that makes get(1) throw.
				try {
					if (!isConnected) {
						marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("market://details?id=%1$s", "com.caller.id.mobile.phone.number.location.locator.live.track.tracker.callblocker")));
					} else {
						marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("market://details?id=%1$s", appList.get(1).get(appPackageKey))));
					}
					startActivity(marketIntent);
				} catch (Exception e) {
					marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("market://details?id=%1$s", "com.caller.id.mobile.phone.number.location.locator.live.track.tracker.callblocker")));
					startActivity(marketIntent);
				}
			}
		});

		selfieAdView = (ImageView) findViewById(R.id.selfiead);
		selfieAdView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				try {
					if (!isConnected) {
						marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("market://details?id=%1$s", "com.caller.id.mobile.phone.number.location.locator.live.track.tracker.callblocker")));
					} else {
						// This tile uses entry 2, paired with the image that loadImages puts in
						// this view.
						marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("market://details?id=%1$s", appList.get(2).get(appPackageKey))));
					}
					startActivity(marketIntent);
				} catch (Exception e) {
					marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("market://details?id=%1$s", "com.caller.id.mobile.phone.number.location.locator.live.track.tracker.callblocker")));
					startActivity(marketIntent);
				}
			}
		});
	}

	private class LoadAppsTask extends AsyncTask<Void, Void, Void> {
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			try {
				// The list is replaced before the fetch. A click made while loading then sees an
				// empty list and takes the fallback listing.
				appList = new ArrayList<HashMap<String, String>>();

				// A null or malformed response throws from getJSONArray or getString. The inner or
				// outer catch stops the task, keeping any entries already added.
				jsonResponse = JsonFetcher.getJsonFromUrl("https://apps.example/list.json");

				try {
					// Getting array of suggested apps
					appsArray = jsonResponse.getJSONArray("Apps");

					for (int i = 0; i < appsArray.length(); i++) {

						HashMap<String, String> map = new HashMap<String, String>();

						// jsonResponse is reused to hold the current array item. After the loop it
						// no longer holds the whole response.
						jsonResponse = appsArray.getJSONObject(i);
						// Each entry must have all three keys. A missing key throws a
						// JSONException that ends the loop early. For example, if the feed has
						// three items and the third lacks a key, the list keeps only indices 0 and
						// 1.
						map.put(appNameKey, jsonResponse.getString(appNameKey));
						map.put(appPackageKey, jsonResponse.getString(appPackageKey));
						map.put(appImageKey, jsonResponse.getString(appImageKey));
						appList.add(map);
					}

				} catch (JSONException e) {
					Log.e("Error", e.getMessage());
					e.printStackTrace();
				}

			} catch (Exception ex) {
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			loadImages(result);
		}

		protected void loadImages(Void result) {
			try {
				// Needs at least three entries. If index 0, 1 or 2 is missing, the exception is
				// swallowed, and the image views keep whatever the layout gave them. The second
				// tile is skipped if only entry 2 is missing.
				Log.d("String Path", appList.get(0).toString());

				Picasso.with(Compass_Activity.this).load(appList.get(1).get(appImageKey).toString()).into(flashAdView);
				Picasso.with(Compass_Activity.this).load(appList.get(2).get(appImageKey).toString()).into(selfieAdView);

			} catch (Exception e) {
			}
		}
	}

	public void onBackPressed() {
		// Opens the second screen before the default back action finishes this one, so back leads
		// there instead of to whatever was below.
		startActivity(new Intent(this, Tracko_Second_Activity.class));
		super.onBackPressed();
	}

	public boolean isNetworkConnected() {
		// Returns true as soon as any network reports CONNECTED. It returns false when there is no
		// manager, no network list, or no connected entry.
		ConnectivityManager conMgr = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		if (conMgr != null) {
			NetworkInfo[] net_info = conMgr.getAllNetworkInfo();
			if (net_info != null) {
				for (int i = 0; i < net_info.length; i++) {
					if (net_info[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * When the camera is already granted, nothing is added to the needed list and no request is
	 * made. Otherwise both branches request the same list with code 1, which
	 * onRequestPermissionsResult matches.
	 */
	private void requestCameraPermission() {
		deniedPermissions = new ArrayList<>();

		List<String> allNeededPermissions = new ArrayList<>();

		if (!checkPermission(allNeededPermissions, Manifest.permission.CAMERA)) {
			deniedPermissions.add("CAMERA");
		}

		if (allNeededPermissions.size() > 0) {
			if (deniedPermissions.size() > 0) {
				String message = "You need to grant access to " + deniedPermissions.get(0);
				for (int i = 1; i < deniedPermissions.size(); i++) {
					message += ", " + deniedPermissions.get(i);
				}

				String[] allNeededPermissionsArray = new String[allNeededPermissions.size()];
				allNeededPermissionsArray = allNeededPermissions.toArray(allNeededPermissionsArray);
				ActivityCompat.requestPermissions(Compass_Activity.this, allNeededPermissionsArray, 1);
				return;
			} else {
				String[] allNeededPermissionsArray = new String[allNeededPermissions.size()];
				allNeededPermissionsArray = allNeededPermissions.toArray(allNeededPermissionsArray);
				ActivityCompat.requestPermissions(Compass_Activity.this, allNeededPermissionsArray, 1);
				return;
			}
		}
	}

	/**
	 * Adds the permission to the list whenever it is not granted. It returns false only when it is
	 * missing and Android advises no rationale, which happens before the first request or after
	 * the user chose not to be asked again. It returns true when the permission is granted, or
	 * when it is missing but a rationale should be shown.
	 */
	private boolean checkPermission(List<String> allNeededPermissions, String checkedPermission) {
		if (ContextCompat.checkSelfPermission(Compass_Activity.this, checkedPermission) != PackageManager.PERMISSION_GRANTED) {
			allNeededPermissions.add(checkedPermission);
			if (!ActivityCompat.shouldShowRequestPermissionRationale(Compass_Activity.this, checkedPermission)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (requestCode == 1) {
			int granted = 0;
			// Grants are counted over the permissions this request asked for (only CAMERA),
			// whether or not it was refused before.
			if (grantResults.length == permissions.length) {
				for (int i = 0; i < permissions.length; i++) {

					if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
						granted++;
					}
				}
			}

			// If the two arrays differ in length, granted stays 0 and the dialog shows. For
			// example, one requested permission that is denied gives 0 against 1, so the dialog
			// appears. Two empty arrays give 0 against 0, so nothing is shown.
			if (granted != permissions.length) {
				showPermissionDeniedDialog();
			}
		}
	}

	public void showPermissionDeniedDialog() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(Compass_Activity.this);

		alertDialog.setTitle("Sorry, Permissions Denied.");

		alertDialog.setMessage("Sorry, This app may not work properly with out permissions. Please re-open the app & accept those permissions.");

		// The dialog cannot be dismissed by back or an outside tap. The OK button, whose handler
		// does nothing beyond the dialog's own dismissal, is the only way out.
		alertDialog.setCancelable(false);

		alertDialog.setNeutralButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		alertDialog.create().show();
	}
}
