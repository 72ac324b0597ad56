/*
 * A health-tips sub-menu with three buttons. Each button sets navigating, opens its tips screen
 * and finishes this one. onCreate sets up a full-screen window, starts both ad SDKs, opens the
 * "service" preferences and attaches one anonymous listener to each button. Back reopens
 * BP_Activity before the default handling closes this screen.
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
import android.widget.LinearLayout;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.mobile.tracker.tracko.R;

public class BP_HealthTips_Activity extends Activity
{
  private AlphaAnimation clickAnimation;
  LinearLayout dailyTipsButton;
  private static String exampleValue = "EXAMPLE";
  boolean finished = false;
  LinearLayout healthTips1Button;
  LinearLayout highBpTipsButton;
  boolean navigating = false;
  SharedPreferences prefs;
  SharedPreferences.Editor prefsEditor;

  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // FEATURE_NO_TITLE removes the title bar and must precede setContentView.
    getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    // FLAG_FULLSCREEN hides the status bar.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.bp_healthtips_activities);

    // Both ad SDKs are initialized on each creation of this screen, using the admobappid string
    // for AdMob.
    AudienceNetworkAds.initialize(this);

    MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.admobappid));

    this.clickAnimation = new AlphaAnimation(1.0F, 0.2F);
    // These lookups must follow setContentView. A missing id returns null, and the matching
    // setOnClickListener below would then throw.
    this.healthTips1Button = ((LinearLayout)findViewById(R.id.healthtips1));
    this.highBpTipsButton = ((LinearLayout)findViewById(R.id.highbptips));
    this.dailyTipsButton = ((LinearLayout)findViewById(R.id.dailytips));

    this.clickAnimation = new AlphaAnimation(1.0F, 0.2F);


    // This is the same preferences name the chart menu opens, so both screens read and write one
    // store.
    this.prefs = getSharedPreferences("service", MODE_PRIVATE);
    this.prefsEditor = this.prefs.edit();

    this.healthTips1Button.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View paramView)
      {
        paramView.startAnimation(BP_HealthTips_Activity.this.clickAnimation);
        // Each listener runs the same order: fade, set the flag, start the tips screen, then
        // finish this menu, so the menu is not left on the back stack.
        BP_HealthTips_Activity.this.navigating = true;
        Intent localIntent = new Intent(BP_HealthTips_Activity.this.getApplicationContext(), BP_Healthtips.class);
        BP_HealthTips_Activity.this.startActivity(localIntent);
        BP_HealthTips_Activity.this.finish();
      }
    });

    this.highBpTipsButton.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View paramView)
      {
        paramView.startAnimation(BP_HealthTips_Activity.this.clickAnimation);
        BP_HealthTips_Activity.this.navigating = true;
        Intent localIntent = new Intent(BP_HealthTips_Activity.this.getApplicationContext(), BP_HighBPTips.class);
        BP_HealthTips_Activity.this.startActivity(localIntent);
        BP_HealthTips_Activity.this.finish();
      }
    });

    this.dailyTipsButton.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View paramView)
      {
        paramView.startAnimation(BP_HealthTips_Activity.this.clickAnimation);
        BP_HealthTips_Activity.this.navigating = true;
        Intent localIntent = new Intent(BP_HealthTips_Activity.this.getApplicationContext(), BP_DailyTips.class);
        BP_HealthTips_Activity.this.startActivity(localIntent);
        BP_HealthTips_Activity.this.finish();
      }
    });
  }

  public void onBackPressed()
  {
    // BP_Activity finishes itself when it opens this menu, so it is started explicitly;
    // super.onBackPressed, on the same line, then closes this screen.
    startActivity(new Intent(this, BP_Activity.class));     super.onBackPressed();
  }
}
