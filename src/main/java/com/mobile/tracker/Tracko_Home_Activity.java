package com.mobile.tracker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.mobile.tracker.tracko.R;

/**
 * Home screen. Its start button opens the hub; Back opens the exit screen.
 */
public class Tracko_Home_Activity extends Activity
{
	Button startButton;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
			WindowManager.LayoutParams.FLAG_FULLSCREEN,
			WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.tracko_home);

		// Start opens the hub and finishes home.
		startButton = (Button) findViewById(R.id.start);
		startButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				startActivity(new Intent(getApplicationContext(), Tracko_Second_Activity.class));
				// Finished so home does not stay under the hub.
				finish();
			}
		});
	}

	@Override
	public void onBackPressed()
	{
		// Back leads to the exit screen, which asks before the app closes.
		startActivity(new Intent(getApplicationContext(), MoreApps.class));
		super.onBackPressed();
	}
}
