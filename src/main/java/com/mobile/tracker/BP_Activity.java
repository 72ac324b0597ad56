/*
 * Builds a full-screen menu of nine blood-pressure topic buttons and sends each tap to its own
 * screen. onCreate sets up the window, starts both ad SDKs and opens the "myPrefs" preferences. It
 * then registers this activity as the single click listener for every button. onClick picks the
 * target from the tapped view's id, fades the view, launches that screen and finishes this one, so
 * the menu does not stay on the back stack. onBackPressed opens Tracko_Second_Activity before the
 * default back handling closes this screen.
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

public class BP_Activity extends Activity
  implements View.OnClickListener
{
  /**
   * Package-visible key names. appImageKey and appImageUrlKey hold the same text, so both address
   * one entry.
   */
  static String appNameKey = "appname";
  static String appImageKey = "appimage";
  static String appPackageKey = "apppackage";
  static String appImageUrlKey = "appimage";
  /**
   * One instance is shared by every button; it fades the tapped view from full opacity to 20%.
   */
  private AlphaAnimation ClickAnimation;
  LinearLayout bpChartButton;
  LinearLayout categoriesButton;
  boolean finished = false;
  LinearLayout healthTipsButton;
  LinearLayout highBpButton;
  LinearLayout maleButton;
  LinearLayout femaleButton;
  LinearLayout worldMapButton;
  boolean navigating = false;
  SharedPreferences prefs;
  SharedPreferences.Editor prefsEditor;
  boolean resumed = false;
  boolean tracked = false;
  boolean visited = false;
  LinearLayout whatIsBpButton;
  LinearLayout whatToDoButton;

  public void onBackPressed()
  {
    
   
    // The target screen is started here first; super.onBackPressed then finishes this menu, so the
    // user lands on the screen just started.
    startActivity(new Intent(getApplicationContext(), Tracko_Second_Activity.class));


    super.onBackPressed();
  }

  public void onClick(View paramView)
  {
    paramView.startAnimation(this.ClickAnimation);

    // The nine cases match the nine buttons registered in onCreate, so each tap reaches exactly
    // one case; any other id falls through with no action.
    switch (paramView.getId())
    {
        case R.id.malebtn:
            // Every case runs the same steps in order: set the flag, start the target, then
            // finish. Because of finish, this menu is not kept beneath the target on the back
            // stack.
            this.navigating = true;
            startActivity(new Intent(getApplicationContext(), BP_MaleChart.class));
            finish();
            break;
    	case R.id.femalebtn:
            this.navigating = true;
            startActivity(new Intent(getApplicationContext(), BP_FemaleChart.class));
            finish();
            break;
    	case R.id.bpchart:
            this.navigating = true;
            startActivity(new Intent(getApplicationContext(), BP_Chart_Activity.class));
            finish();
            break;
    	case R.id.worldmap:
            this.navigating = true;
            startActivity(new Intent(getApplicationContext(), BP_WorldMap_Activity.class));
            finish();
            break;
        case R.id.healthtips:
          this.navigating = true;
          startActivity(new Intent(getApplicationContext(), BP_HealthTips_Activity.class));
          finish();
    	break;
        case R.id.highbp:
          this.navigating = true;
          startActivity(new Intent(getApplicationContext(), BP_HighBP_Activity.class));
          finish();
    	break;
        case R.id.categories:
          this.navigating = true;
          startActivity(new Intent(getApplicationContext(), BP_CategoriesChart.class));
          finish();
    	break;
        case R.id.whattodo:
          this.navigating = true;
          startActivity(new Intent(getApplicationContext(), BP_WhatToDoChart.class));
          finish();
    	break;
        case R.id.whatisbp:
          this.navigating = true;
          startActivity(new Intent(getApplicationContext(), BP_WhatIsBPChart.class));
          finish();
   	break;
    }


  }



  protected void onCreate(Bundle savedInstanceState)
  {

    super.onCreate(savedInstanceState);
    // FEATURE_NO_TITLE removes the title bar; it must come before setContentView or the call
    // throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    // FLAG_FULLSCREEN hides the status bar, giving a full-screen window.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.bp_activity);

    // Both ad SDKs are initialized each time this screen is created; the AdMob app id is read from
    // the admobappid string resource.
    AudienceNetworkAds.initialize(this);
    MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.admobappid));

      /////////////////////////////  Set prefs file 
      
      this.prefs = getSharedPreferences("myPrefs", MODE_PRIVATE);
      // The editor is created once here and kept for the life of the activity.
      this.prefsEditor = this.prefs.edit();
    
      

    ///////////////////  Set Click Animation
      
      this.ClickAnimation = new AlphaAnimation(1.0F, 0.2F);
      
      
    /////// Read Layout files IDs  

      this.maleButton = ((LinearLayout)findViewById(R.id.malebtn));
      this.femaleButton = ((LinearLayout)findViewById(R.id.femalebtn));
      this.worldMapButton = ((LinearLayout)findViewById(R.id.worldmap));
      this.bpChartButton = ((LinearLayout)findViewById(R.id.bpchart));
      this.highBpButton = ((LinearLayout)findViewById(R.id.highbp));
      this.healthTipsButton = ((LinearLayout)findViewById(R.id.healthtips));
      this.categoriesButton = ((LinearLayout)findViewById(R.id.categories));
      this.whatToDoButton = ((LinearLayout)findViewById(R.id.whattodo));
      this.whatIsBpButton = ((LinearLayout)findViewById(R.id.whatisbp));
      
      
      ///////////////////   Set ClickListner for Button

      this.maleButton.setOnClickListener(this);
      this.femaleButton.setOnClickListener(this);
      this.worldMapButton.setOnClickListener(this);
      this.bpChartButton.setOnClickListener(this);
      this.highBpButton.setOnClickListener(this);
      this.healthTipsButton.setOnClickListener(this);
      this.categoriesButton.setOnClickListener(this);
      this.whatToDoButton.setOnClickListener(this);
      this.whatIsBpButton.setOnClickListener(this);
  }
}
