package com.mobile.tracker;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

/**
 * Shown once on xiaomi and vivo phones: opens the maker's autostart settings, where the app can
 * be let run in the background, and records that the prompt was shown.
 */
public class StartAutoClass extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		Intent intent = new Intent();
		// The maker name is compared ignoring case; on other makers no component is set and
		// nothing opens.
		if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER))
			intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
		else if ("vivo".equalsIgnoreCase(Build.MANUFACTURER))
			intent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));

		// Opened only where the maker's screen is installed.
		if (intent.getComponent() != null && getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null)
			startActivity(intent);

		// Tracko_Second_Activity reads this flag and no longer opens this screen.
		getSharedPreferences("MyPrefs", MODE_PRIVATE).edit().putBoolean("isFirstcon", true).apply();
		// Finished in every case, whether or not a settings screen was opened.
		finish();
	}
}
