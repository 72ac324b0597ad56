/*
 * Builds the main tracker menu and three app-suggestion images. On creation it goes fullscreen and
 * starts both ad SDKs. If a network is connected, LoadAppsTask downloads a JSON list of suggested
 * apps into the static appList on a worker thread, then Picasso loads the images of entries 3, 4
 * and 5 into the three ad ImageViews. Tapping one of those images opens the store page for the
 * same entry, or for a fixed package when offline or when anything fails. Menu buttons start
 * another activity and finish this one. On Android 6.0 and later it requests contacts and camera
 * permissions and shows a dialog if the result is not a full grant.
 */
package com.mobile.tracker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.mobile.tracker.Call_Blocker.BlockedList;
import com.mobile.tracker.network.JsonFetcher;
import com.mobile.tracker.tracko.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Tracko_Main_Activity extends Activity implements View.OnClickListener
{

	SharedPreferences prefs;
	SharedPreferences.Editor editor;
	
	LinearLayout linearLayout;

	/**
	 * Set once in onCreate. onClick reads it to choose between a downloaded package name and the
	 * fixed fallback, so a later change in connectivity is not seen.
	 */
	boolean isConnected = false;	
	
	ImageView gpsAdImage, flashAdImage, selfieAdImage;
	
	Button locatorButton, callBlockButton, stdCodesButton, isdCodesButton, settingsButton;
	
	/**
	 * Fades a view from full opacity to 0.2. It is started on every clicked view as tap feedback.
	 */
	private AlphaAnimation buttonClick;
	/**
	 * Shared by onClick and onBackPressed. Each branch overwrites it before calling startActivity.
	 */
	Intent i;
	
	/**
	 * Set to true by each click that leaves for another screen.
	 */
	boolean navigating = false;
	
	/**
	 * Returns true as soon as any network from getAllNetworkInfo reports CONNECTED. Returns false
	 * if the service or the array is null, or if no network is connected.
	 */
	public boolean isNetworkConnected()
	{
	    ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
	    
	    if (connectivityManager!= null)
	    {
	        NetworkInfo[] netInfoArray = connectivityManager.getAllNetworkInfo();
	        if (netInfoArray!= null)
	        {
	            for (int i = 0; i < netInfoArray.length; i++)
	            {
	                if (netInfoArray[i].getState() == NetworkInfo.State.CONNECTED) 
	                {
	                    return true;
	                }
	            }
	        }
	    }
	    return false;
	}
	
    /**
     * These keys name the fields of each suggested-app object in the JSON, and the same keys are
     * used in the per-app maps.
     */
    static String appNameKey = "appname";
    static String appImageKey = "appimage";
    static String appPackageKey = "apppackage";
    static String appImageKeyAlt = "appimage";
    /**
     * Filled by LoadAppsTask and read by index 3, 4 and 5, so it needs at least six entries for
     * every image to work. If it is null, short or still filling, the exception is caught and the
     * fallback is used.
     */
    static ArrayList<HashMap<String, String>> appList;
    JSONArray appsArray;
    /**
     * Holds the whole downloaded response at first, then each array element in turn while the task
     * parses.
     */
    JSONObject appJson;	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// A window feature must be requested before setContentView adds the content, so this order
		// is required.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		getWindow().setFlags(
			WindowManager.LayoutParams.FLAG_FULLSCREEN, 
			WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.main_activity);
		
        // Starts the mobile ads SDK with the app id from resources, then the Audience Network SDK.
        MobileAds.initialize(this.getApplicationContext(),getResources().getString(R.string.admobappid));
		
		AudienceNetworkAds.initialize(this);
		
		
		prefs = this.getSharedPreferences("myPrefs", MODE_PRIVATE);
		editor = prefs.edit();
		
		linearLayout = (LinearLayout) findViewById(R.id.linearLayout1111);
	
	    isConnected = isNetworkConnected();
	    
	    if (isConnected==true)
	    {
	    	// The download runs only when online. Offline, appList stays null and the ad clicks
	    	// never read it.
	    	new LoadAppsTask().execute();
	    }	    

		// Runtime permission requests exist only from Android 6.0 (M).
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		{
			requestAppPermissions();
		}
		
        AnimationUtils.loadAnimation(this, R.anim.zoomin);
		buttonClick = new AlphaAnimation(1F, 0.2F);

		locatorButton = (Button) findViewById(R.id.locator);
		flashAdImage = (ImageView) findViewById(R.id.flashad);
		selfieAdImage = (ImageView) findViewById(R.id.selfiead);
		callBlockButton = (Button) findViewById(R.id.callblock);
		stdCodesButton = (Button) findViewById(R.id.stdcodes);
		isdCodesButton = (Button) findViewById(R.id.isdcodes);
		settingsButton = (Button) findViewById(R.id.settings);
		Button tell_friend = (Button) findViewById(R.id.report);
		gpsAdImage = (ImageView) findViewById(R.id.gpsad2);
		
		// All nine views share this activity as their listener, and onClick dispatches on the view
		// id.
		locatorButton.setOnClickListener(this);
		callBlockButton.setOnClickListener(this);
		flashAdImage.setOnClickListener(this);
		selfieAdImage.setOnClickListener(this);
		stdCodesButton.setOnClickListener(this);
		isdCodesButton.setOnClickListener(this);
		settingsButton.setOnClickListener(this);
		tell_friend.setOnClickListener(this);
		gpsAdImage.setOnClickListener(this);
	}

	@Override
	public void onClick(View view)
	{		
		// Plays the fade on whatever was tapped before the id switch decides what happens.
		view.startAnimation(buttonClick);
		
		switch (view.getId())
		{			   		
			// Navigation cases start the target and call finish(), so this menu is not kept under
			// it on the back stack.
			case R.id.locator:
			
				navigating = true;
				i = new Intent(getApplicationContext(), Tracko_Search_Number.class);
				startActivity(i);
				finish();
				break;
				
		   // Online, the store URI is filled with the package of appList entry 3, the same entry
		   // whose image loadImages puts in flashAdImage. Any exception, such as a null or short
		   // list or a failed startActivity, falls back to the fixed package.
		   case R.id.flashad:							   
				  try{		
					  if(isConnected==false){
				  i= new Intent(Intent.ACTION_VIEW,
						   Uri.parse(String.format("market://details?id=%1$s",
			            		"com.example.ringtonemaker")));
					  }else{
						  i= new Intent(Intent.ACTION_VIEW,
								   Uri.parse(String.format("market://details?id=%1$s",
							       appList.get(3).get(appPackageKey))));  
					  }
						startActivity(i);
					  }
					  catch(Exception ex){
						  i= new Intent(Intent.ACTION_VIEW,
								   Uri.parse(String.format("market://details?id=%1$s",
						            		"com.example.ringtonemaker")));
						startActivity(i);  
					  }  
				
				  break;
				  
		   // Same pattern as the flash image, using appList entry 4, which loadImages also shows
		   // in selfieAdImage.
		   case R.id.selfiead:
						
						  try{
							  if(isConnected==false){
									  i= new Intent(Intent.ACTION_VIEW,
									   Uri.parse(String.format("market://details?id=%1$s",
						            		"com.example.flashonclap")));
						            
							  }else{
								  i= new Intent(Intent.ACTION_VIEW,
										   Uri.parse(String.format("market://details?id=%1$s",
									       appList.get(4).get(appPackageKey)))); 
							  }
						        startActivity(i);
						  }
						  catch(Exception exx){
							  
							  i= new Intent(Intent.ACTION_VIEW,
								   Uri.parse(String.format("market://details?id=%1$s",
						            		"com.example.flashonclap")));
						         
	                          startActivity(i);								  
						  }		            

				   break;
				   
	   // Same pattern again, using appList entry 5, the image shown in gpsAdImage.
	   case R.id.gpsad2:					
					  try {
						  if(isConnected==false){
							  i= new Intent(Intent.ACTION_VIEW,
						    Uri.parse(String.format("market://details?id=%1$s",
						    		"com.example.gpsnavigation")));
							  }else{
								  i= new Intent(Intent.ACTION_VIEW,
										    Uri.parse(String.format("market://details?id=%1$s",
										    appList.get(5).get(appPackageKey))));  
							  }
						    startActivity(i);							  
					  }catch(Exception exxxx){
						  
						  i= new Intent(Intent.ACTION_VIEW,
						    Uri.parse(String.format("market://details?id=%1$s",
						    		"com.example.gpsnavigation")));
						            
						        startActivity(i);    
					  }		        			
				    break;			
		   
			case R.id.callblock:				
				navigating = true;
				i = new Intent(getApplicationContext(), BlockedList.class);
				startActivity(i);
				finish();
				break;
			
			case R.id.stdcodes:			
				navigating = true;
				i = new Intent(getApplicationContext(), STD_Codes_List.class);
				startActivity(i);
				finish();
				break;
			
			case R.id.isdcodes:						
				navigating = true;
				i = new Intent(getApplicationContext(), Tracko_ISD_Codes_List.class);
				startActivity(i);
				finish();
				break;
	
			case R.id.settings:			
				navigating = true;
				i = new Intent(getApplicationContext(), Tracko_Locator_Settings.class);
				startActivity(i);
				finish();
				break;
	
			case R.id.report:							
				navigating = true;
				i = new Intent(getApplicationContext(), Tracko_Locator_Report.class);
				startActivity(i);
				finish();
				break;
		}		
   }		

	/**
	 * Starts Tracko_Second_Activity before super finishes this activity, so Back leads there
	 * instead of to whatever was below.
	 */
	@Override
	public void onBackPressed()
	{	
		i = new Intent(getApplicationContext(),Tracko_Second_Activity.class);
		startActivity(i);
		
		super.onBackPressed();
	}
	/**
	 * Short names of permissions for which collectDeniedPermission returned false. The list is
	 * rebuilt on each call.
	 */
	List<String> deniedPermissions;
    /**
     * Collects READ_CONTACTS and CAMERA if they are not yet granted, then requests all of them in
     * one call with request code 1. The answer arrives in onRequestPermissionsResult. Example: on
     * a first launch with neither granted and no rationale due, permissionsList holds both
     * permissions and message becomes "You need to grant access to READ_CONTACTS, CAMERA".
     */
    private void requestAppPermissions()
    {
        deniedPermissions = new ArrayList<>();
        boolean shouldShowRequestPermissionRationale = false;
        List<String> permissionsList = new ArrayList<>();

        shouldShowRequestPermissionRationale = collectDeniedPermission(permissionsList, android.Manifest.permission.READ_CONTACTS);
        if(shouldShowRequestPermissionRationale == false)
            deniedPermissions.add("READ_CONTACTS");        
        shouldShowRequestPermissionRationale = collectDeniedPermission(permissionsList, android.Manifest.permission.CAMERA);
        if(shouldShowRequestPermissionRationale == false)
            deniedPermissions.add("CAMERA");

        // When both permissions are already granted, nothing is requested.
        if(permissionsList.size() > 0)
        {
            // Both branches issue the same request. Only the message text differs, and that is not
            // displayed.
            if(deniedPermissions.size() > 0)
            {
                String message = "You need to grant access to " + deniedPermissions.get(0);
                for(int i = 1;i<deniedPermissions.size();i++)
                {
                    message = message + ", " + deniedPermissions.get(i);
                }
                String[] permissions = new String[permissionsList.size()];
                permissionsList.toArray(permissions);
                ActivityCompat.requestPermissions(Tracko_Main_Activity.this,permissions,1);
            }else{
                String[] permissions = new String[permissionsList.size()];
                permissionsList.toArray(permissions);
                ActivityCompat.requestPermissions(Tracko_Main_Activity.this,permissions,1);
            }
        }else{
            // Permissions granted
        }
    }

    /**
     * Adds Permission to permissionsList when it is not granted. Returns false only when it is not
     * granted and the system says no rationale should be shown. Returns true when it is granted or
     * a rationale is advised.
     */
    private boolean collectDeniedPermission(List<String> permissionsList, String Permission)
    {
        boolean shouldShowRequestPermissionRationale = true;
        // Android 6.0 onwards runtime permission check
        if (ContextCompat.checkSelfPermission(Tracko_Main_Activity.this, Permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(Permission);
            if (!ActivityCompat.shouldShowRequestPermissionRationale(Tracko_Main_Activity.this,
                    Permission))
                shouldShowRequestPermissionRationale = false;
        }
        return shouldShowRequestPermissionRationale;
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults)
    {
        // Only request code 1, the code used by requestAppPermissions, is handled.
        switch (requestCode)
        {
            case 1:
            {
                int permissionCount = 0;
                // Grants are counted over the permissions this request asked for, whether or not
                // they were refused before. A cancelled request returns no results and no dialog.
                if(grantResults.length == permissions.length)
                {
                    for(int i = 0;i<permissions.length;i++)
                    {
                        if(grantResults[i] == PackageManager.PERMISSION_GRANTED)
                        {
                            //granted
                            permissionCount++;
                        }
                    }
                }

                // Example: two permissions asked and camera refused gives a permissionCount of 1,
                // which is not 2, so the dialog appears.
                if(permissionCount == permissions.length)
                {
                    // Permissions Granted
                }else{
                    // Permissions not Granted
                    showPermissionDeniedDialog();
                }
                return;
            }
        }
    }
	
    /**
     * Cannot be cancelled, so only OK closes it. OK does nothing else and the activity keeps
     * running.
     */
    public void showPermissionDeniedDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Sorry, Permissions Denied.");
        builder.setMessage("Sorry, This app may not work properly with out permissions. Please re-open the app & accept those permissions.");
        builder.setCancelable(false);
        builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Permissions denied
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }
    
    /**
     * doInBackground runs on a worker thread. onPostExecute runs on the UI thread, which is where
     * the ImageViews may be touched.
     */
    private class LoadAppsTask extends AsyncTask<Void, Void, Void>
	{
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
		@Override
		protected Void doInBackground(Void... params) {
			
			try {
				// Replaced with a fresh empty list before fetching, so a click during the download
				// sees an empty list and uses the fallback.
				appList = new ArrayList<HashMap<String, String>>();				
				appJson=JsonFetcher.getJsonFromUrl("http://suggestions.example/apps/front_apps.json");

			    try {	
					// Expects a top-level "Apps" array. An element missing any of the three keys
					// throws JSONException, which ends the loop and keeps the entries already
					// added.
					appsArray=appJson.getJSONArray("Apps");
				    for (int i = 0; i < appsArray.length(); i++){						
				    	HashMap<String,String> map = new HashMap<String, String>();
				    	appJson=appsArray.getJSONObject(i);

				    	map.put(appNameKey, appJson.getString(appNameKey));
				    	map.put(appPackageKey, appJson.getString(appPackageKey));
				    	map.put(appImageKey, appJson.getString(appImageKey));
				    	appList.add(map);					    }
				    }
				    catch (JSONException e) 
				    {
						Log.e("Error", e.getMessage());
						e.printStackTrace();
					}
			} 
			catch (Exception ex){		
			}

			return null;
		}

		/**
		 * Runs even when the download failed. loadImages catches the resulting exceptions.
		 */
		protected void onPostExecute(Void result) {
			loadImages();
		}
		
		/**
		 * Loads entries 3, 4 and 5 in order. With fewer than six entries the first failing get
		 * throws, and only the images before it are loaded.
		 */
		protected void loadImages() {
			try { 
				Log.d("String Path",appList.get(3).toString());
				                   
			Picasso.with(Tracko_Main_Activity.this).load(appList.get(3).get(appImageKeyAlt).toString()).into(flashAdImage);			 			
			Picasso.with(Tracko_Main_Activity.this).load(appList.get(4).get(appImageKeyAlt).toString()).into(selfieAdImage);
			Picasso.with(Tracko_Main_Activity.this).load(appList.get(5).get(appImageKeyAlt).toString()).into(gpsAdImage);
			
			}	catch(Exception ex){
			}	
		}
	}

}
