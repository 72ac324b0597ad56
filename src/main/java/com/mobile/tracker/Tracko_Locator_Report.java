/*
 * onCreate sets up the single button. Each press builds a new ACTION_SEND intent, and Back opens
 * Tracko_Main_Activity before this screen finishes.
 */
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
 * Tell a friend: shares the app's store link as text through the app the user picks.
 */
public class Tracko_Locator_Report extends Activity
{
	Button tellFriendButton;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
			WindowManager.LayoutParams.FLAG_FULLSCREEN,
			WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.tracko_locator_report);

		tellFriendButton = (Button) findViewById(R.id.tell_friend);
		tellFriendButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("text/plain");
				// The link carries this app's package name, read at run time and placed after
				// "id=".
				share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
				// createChooser shows the picker on every press, titled with the button's own
				// label, instead of going to a remembered default app.
				startActivity(Intent.createChooser(share, tellFriendButton.getText()));
			}
		});
	}

	@Override
	public void onBackPressed()
	{
		startActivity(new Intent(getApplicationContext(), Tracko_Main_Activity.class));
		// Back opens Tracko_Main_Activity, then the default handling finishes this screen.
		super.onBackPressed();
	}
}
