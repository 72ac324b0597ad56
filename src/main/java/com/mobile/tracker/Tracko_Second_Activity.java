/*
 * Second menu screen. It goes fullscreen, starts both ad SDKs, and on Android 6.0 and later
 * devices from two named manufacturers opens StartAutoClass until the "isFirstcon" flag in
 * "MyPrefs" is true. "MyPrefs" is a separate preferences file from the "myPrefs" used elsewhere,
 * because the names differ in case. Four buttons each fade, start their activity and finish this
 * one. Back opens Tracko_Home_Activity.
 */
package com.mobile.tracker;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.mobile.tracker.tracko.R;

public class Tracko_Second_Activity extends Activity
{
	Button traceCallerButton, compassButton, bpButton, sugarButton;

	private AlphaAnimation buttonClick;

	/**
	 * navigating is set to true by every button before it leaves this screen.
	 */
	boolean pressed = false, navigating = false;
		
	SharedPreferences prefs;
	public boolean isFirstConnection = false;
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		getWindow().setFlags(
			WindowManager.LayoutParams.FLAG_FULLSCREEN, 
			WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
        setContentView(R.layout.tracko_activity_second);
        
        MobileAds.initialize(this.getApplicationContext(),getResources().getString(R.string.admobappid));
        
        

			AudienceNetworkAds.initialize(this);
			
		
        prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // Defaults to false. StartAutoClass writes it once its prompt has been shown, so the check
        // below runs until then.
        isFirstConnection = prefs.getBoolean("isFirstcon", false);
        
        // Any exception from the manufacturer check or from launching StartAutoClass is swallowed,
        // so the menu still builds.
        try
        {
		    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		    {
		        if (!isFirstConnection)
		        {
		            // Build.MANUFACTURER is compared ignoring case, so any capitalisation of
		            // either name matches.
		            if (("xiaomi".equalsIgnoreCase(android.os.Build.MANUFACTURER)) || ("vivo".equalsIgnoreCase(android.os.Build.MANUFACTURER)))
		            {
		                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		                {// for xiaomi and vivo devices
		                    Intent i = new Intent(this, StartAutoClass.class);
		                    startActivity(i);
		                }
		            }
		        }
		    }
        }
        catch (Exception ex) {}
		
	    AnimationUtils.loadAnimation(this, R.anim.zoomin);
		// Fades from full opacity to 0.2. It is started on each tapped button.
		buttonClick = new AlphaAnimation(1F, 0.2F);
		
		traceCallerButton = (Button) findViewById(R.id.tracecaller);
		compassButton = (Button) findViewById(R.id.compasstools);
		bpButton = (Button) findViewById(R.id.bp_main);
		sugarButton = (Button) findViewById(R.id.sugarapp);
		

		// All four listeners follow the same steps: fade, mark navigating, start the target, then
		// finish() so this menu is not left on the back stack.
		compassButton.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View view) 
			{				
				view.startAnimation(buttonClick);			
				
				navigating = true;
				Intent i = new Intent(getApplicationContext(), Compass_Activity.class);
				startActivity(i);
				finish();
			}
		});

		traceCallerButton.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View view) 
			{				
				view.startAnimation(buttonClick);			
				
				navigating = true;
				// The trace-caller button opens Tracko_Main_Activity, whose own Back returns here.
				Intent i = new Intent(getApplicationContext(), Tracko_Main_Activity.class);
				startActivity(i);
				finish();
			}
		});
		
		bpButton.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View view) 
			{				
				view.startAnimation(buttonClick);			
				
				navigating = true;
				Intent i = new Intent(getApplicationContext(), BP_Activity.class);
				startActivity(i);
				finish();
			}
		});
		
		sugarButton.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View view) 
			{				
				view.startAnimation(buttonClick);			
				navigating = true;

				Intent i = new Intent(getApplicationContext(), Sugar_Activity.class);
				startActivity(i);
				finish();
			}
		});
    }
    
	/**
	 * Starts Tracko_Home_Activity before super finishes this activity, so Back always lands there.
	 */
	@Override
	public void onBackPressed()
	{		
		Intent i = new Intent(getApplicationContext(), Tracko_Home_Activity.class);
		startActivity(i);
		
		super.onBackPressed();
	}
    
}
