/*
 * Menu for type 2 diabetes content, with two tappable layouts that open Type2diabetes and
 * Type2diabeteschart. Each tap fades the layout, starts the target and finishes this screen. Back
 * returns to Sugar_Activity.
 */
package com.mobile.tracker;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.mobile.tracker.tracko.R;

public class Type2_Activity extends Activity implements View.OnClickListener
{	
	SharedPreferences prefs;
	SharedPreferences.Editor editor;
	
	static String appNameKey = "appname";
	static String appImageKey = "appimage";
	static String appPackageKey = "apppackage";
	static String appImageKeyAlt = "appimage";
		
	ImageView closeImage;
	
	LinearLayout type2DiabetesLayout,type2ChartLayout;
	
	private AlphaAnimation buttonClick;
	
	/**
	 * navigating is set to true by each tap that leaves this screen.
	 */
	boolean selected = false, navigating = false;
	
	
    @Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
			WindowManager.LayoutParams.FLAG_FULLSCREEN, 
			WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.sugar_typetwo_activity);
		

			AudienceNetworkAds.initialize(this);
			
    	
        
	     MobileAds.initialize(this.getApplicationContext(),getResources().getString(R.string.admobappid));

		// Opens the same "myPrefs" file used by Tracko_Main_Activity.
		prefs = this.getSharedPreferences("myPrefs", MODE_PRIVATE);
		editor = prefs.edit();
		
		// Fades a tapped layout from full opacity to 0.2 as feedback.
		buttonClick = new AlphaAnimation(1F, 0.2F);
		   
		type2DiabetesLayout = (LinearLayout) findViewById(R.id.type2diabetes);
		type2ChartLayout = (LinearLayout) findViewById(R.id.type2diabeteschart);
				
		closeImage = (ImageView) findViewById(R.id.close);
		
    	// Both layouts share this activity as listener, and onClick tells them apart by view id.
    	type2DiabetesLayout.setOnClickListener(this);		
    	type2ChartLayout.setOnClickListener(this);
 
        }
    
		@Override
		public void onClick(View view) 
		{	
			view.startAnimation(buttonClick);
			
			// Each case calls finish() after starting its target, so this menu is not kept under
			// it.
			switch (view.getId()) 
			{						   
				 case R.id.type2diabetes:
				 				 
					navigating = true;			
					Intent i = new Intent(getApplicationContext(), Type2diabetes.class);
					startActivity(i);
					finish();
					
					break;		
					
				 case R.id.type2diabeteschart:
					 
						navigating = true;			
						Intent chartIntent = new Intent(getApplicationContext(), Type2diabeteschart.class);
						startActivity(chartIntent);
						finish();
					 
					break;  
				 
			}
		}	    
        
		/**
		 * Starts Sugar_Activity before super finishes this one, so Back goes there instead of to
		 * the previous stack entry.
		 */
		@Override
		public void onBackPressed()
		{
			Intent i = new Intent(getApplicationContext(), Sugar_Activity.class);
			startActivity(i);
			
			super.onBackPressed();
		}           
}
