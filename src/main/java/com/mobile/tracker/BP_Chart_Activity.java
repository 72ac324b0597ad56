/*
 * A sub-menu of five chart buttons, each of which opens its own chart screen and finishes this
 * one. onCreate sets up a full-screen window, starts both ad SDKs and looks up the buttons. It
 * also opens the "service" preferences and attaches one anonymous click listener to each button.
 * Back reopens BP_Activity before the default handling closes this screen.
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

public class BP_Chart_Activity extends Activity
{
  LinearLayout adultsButton;
  LinearLayout bpChartButton;
  LinearLayout bpChartByAgeButton;
  LinearLayout childrensButton;
  private AlphaAnimation clickAnimation;
  private static String exampleValue = "EXAMPLE";
  boolean finished = false;
  LinearLayout idealChartButton;
  boolean navigating = false;
  SharedPreferences prefs;
  SharedPreferences.Editor prefsEditor;

  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // FEATURE_NO_TITLE removes the title bar and must be requested before setContentView.
    getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    // FLAG_FULLSCREEN hides the status bar.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.bp_chart_activitie);
    
    // Both ad SDKs are initialized each time this screen is created; the AdMob id is read from the
    // admobappid string.
    AudienceNetworkAds.initialize(this);

    MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.admobappid));


    this.clickAnimation = new AlphaAnimation(1.0F, 0.2F);
    // These lookups must come after setContentView. An id missing from bp_chart_activitie returns
    // null, and the matching setOnClickListener below would then throw.
    this.bpChartButton = ((LinearLayout)findViewById(R.id.bpchart));
    this.bpChartByAgeButton = ((LinearLayout)findViewById(R.id.bpchartbyage));
    this.adultsButton = ((LinearLayout)findViewById(R.id.adults));
    this.childrensButton = ((LinearLayout)findViewById(R.id.childrens));
    this.idealChartButton = ((LinearLayout)findViewById(R.id.idealchart));
    
    
    
        this.clickAnimation = new AlphaAnimation(1.0F, 0.2F);
    
    
        // MODE_PRIVATE keeps the "service" preferences private to this app.
        this.prefs = getSharedPreferences("service", MODE_PRIVATE);
        // The editor is created once and kept for the life of the activity.
        this.prefsEditor = this.prefs.edit();


    // Each listener fades the tapped view, starts its chart, then finishes this menu, so the menu
    // is not left beneath the chart on the back stack.
    this.bpChartButton.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View paramView)
      {
        // The field is read at tap time, so the listener uses whichever animation instance
        // clickAnimation holds then.
        paramView.startAnimation(BP_Chart_Activity.this.clickAnimation);
        Intent localIntent = new Intent(BP_Chart_Activity.this.getApplicationContext(), BP_Chart.class);
        BP_Chart_Activity.this.startActivity(localIntent);
        BP_Chart_Activity.this.finish();
      }
    });

    
    this.adultsButton.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View paramView)
      {
        paramView.startAnimation(BP_Chart_Activity.this.clickAnimation);
        Intent localIntent = new Intent(BP_Chart_Activity.this.getApplicationContext(), BP_ChartForAdults.class);
        BP_Chart_Activity.this.startActivity(localIntent);
        BP_Chart_Activity.this.finish();
      }
    });

    
    this.childrensButton.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View paramView)
      {
        paramView.startAnimation(BP_Chart_Activity.this.clickAnimation);
        Intent localIntent = new Intent(BP_Chart_Activity.this.getApplicationContext(), BP_ChartForChildrens.class);
        BP_Chart_Activity.this.startActivity(localIntent);
        BP_Chart_Activity.this.finish();
      }
    });



    this.bpChartByAgeButton.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View paramView)
      {
        paramView.startAnimation(BP_Chart_Activity.this.clickAnimation);
        Intent localIntent = new Intent(BP_Chart_Activity.this.getApplicationContext(), BP_ChartByAge.class);
        BP_Chart_Activity.this.startActivity(localIntent);
        BP_Chart_Activity.this.finish();
      }
    });

    this.idealChartButton.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View paramView)
      {
        paramView.startAnimation(BP_Chart_Activity.this.clickAnimation);
        Intent localIntent = new Intent(BP_Chart_Activity.this.getApplicationContext(), BP_IdealChart.class);
        BP_Chart_Activity.this.startActivity(localIntent);
        BP_Chart_Activity.this.finish();
      }
    });
 
  }
  public void onBackPressed()
  {
    // BP_Activity finishes itself when it opens this menu, so it is started explicitly here;
    // super.onBackPressed then closes this screen.
    startActivity(new Intent(this, BP_Activity.class));

    
    super.onBackPressed();
  }
}
