/*
 * Shows the number passed in the "Phoneno" extra and closes when its button is pressed.
 */
package com.mobile.tracker;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mobile.tracker.tracko.R;

/**
 * Small dialog shown by Popup_Receiver after a call, with the number of that call.
 */
public class Popup_activity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.popup_activity);

		TextView numberText = (TextView) findViewById(R.id.popup_number);
		// With no "Phoneno" extra, getStringExtra returns null and the text view shows empty.
		numberText.setText(getIntent().getStringExtra("Phoneno"));

		Button closeButton = (Button) findViewById(R.id.popup_close);
		closeButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// Finishing is the only action; no result is returned to the caller.
				finish();
			}
		});
	}
}
