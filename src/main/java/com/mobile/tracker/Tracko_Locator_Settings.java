/*
 * Full-screen screen whose single button opens Android's application details page for this
 * package; Back opens Tracko_Main_Activity.
 */
package com.mobile.tracker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.mobile.tracker.tracko.R;

/**
 * Opens the system's page for this app, where the permissions the app asks for are granted.
 */
public class Tracko_Locator_Settings extends Activity
{
	Button openSettingsButton;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
			WindowManager.LayoutParams.FLAG_FULLSCREEN,
			WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.tracko_locator_settings);

		openSettingsButton = (Button) findViewById(R.id.open_settings);
		openSettingsButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// The "package:" URI built from this app's own name selects its details page;
				// ACTION_APPLICATION_DETAILS_SETTINGS expects a package URI of this form.
				startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
						Uri.parse("package:" + getPackageName())));
			}
		});
	}

	@Override
	public void onBackPressed()
	{
		// Back starts the main screen first, then the default handling finishes this one.
		startActivity(new Intent(getApplicationContext(), Tracko_Main_Activity.class));
		super.onBackPressed();
	}
}
