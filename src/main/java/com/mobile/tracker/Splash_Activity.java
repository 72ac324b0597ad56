/*
 * Shows the splash layout full screen, then after SPLASH_DELAY_MS opens Tracko_Home_Activity and
 * finishes itself.
 */
package com.mobile.tracker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import com.mobile.tracker.tracko.R;

/**
 * Launcher screen: shows the app icon, then opens the home screen after a short delay and closes.
 */
public class Splash_Activity extends Activity
{
	/**
	 * Two seconds; AppStartTest advances the main looper by exactly this value.
	 */
	static final long SPLASH_DELAY_MS = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
			WindowManager.LayoutParams.FLAG_FULLSCREEN,
			WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.splash);

		// Runs on the UI thread after the delay; finish() then removes the splash from the back
		// stack, so Back cannot return to it.
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				startActivity(new Intent(getApplicationContext(), Tracko_Home_Activity.class));
				finish();
			}
		}, SPLASH_DELAY_MS);
	}
}
