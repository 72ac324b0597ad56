/*
 * Fills a full-screen ListView with one row per string from codes(), which subclasses override to
 * list other rows. Back opens Tracko_Main_Activity.
 */
package com.mobile.tracker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.mobile.tracker.tracko.R;

/**
 * List of Indian STD codes, one "City - code" per row.
 */
public class STD_Codes_List extends Activity
{
	ListView codesList;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
			WindowManager.LayoutParams.FLAG_FULLSCREEN,
			WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.codes_list);

		codesList = (ListView) findViewById(R.id.codes_list);
		// codes() is read once here; simple_list_item_1 shows each string as a single line of
		// text.
		codesList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, codes()));
	}

	/** The rows of this list. */
	protected String[] codes()
	{
		return getResources().getStringArray(R.array.std_codes);
	}

	@Override
	public void onBackPressed()
	{
		startActivity(new Intent(getApplicationContext(), Tracko_Main_Activity.class));
		// The default Back handling finishes this screen after the main activity is started.
		super.onBackPressed();
	}
}
