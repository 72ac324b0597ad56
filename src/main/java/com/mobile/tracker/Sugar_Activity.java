/*
 * Full-screen menu set up in onCreate. Each way out starts another activity and then ends this
 * one, either through finish() or through the default Back handling.
 */
package com.mobile.tracker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.mobile.tracker.tracko.R;

/**
 * Sugar menu. Its tile opens the type 2 diabetes menu and finishes this one.
 */
public class Sugar_Activity extends Activity
{
	LinearLayout type2Layout;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
			WindowManager.LayoutParams.FLAG_FULLSCREEN,
			WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.sugar_activity);

		// The cast requires R.id.type2 in sugar_activity to be a LinearLayout; any other view type
		// throws ClassCastException.
		type2Layout = (LinearLayout) findViewById(R.id.type2);
		type2Layout.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				startActivity(new Intent(getApplicationContext(), Type2_Activity.class));
				finish();
			}
		});
	}

	@Override
	public void onBackPressed()
	{
		// Back opens Tracko_Second_Activity before the default handling finishes this menu.
		startActivity(new Intent(getApplicationContext(), Tracko_Second_Activity.class));
		super.onBackPressed();
	}
}
