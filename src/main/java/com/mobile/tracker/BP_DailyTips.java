/*
 * Shows the daily-tips layout full screen; Back opens BP_HealthTips_Activity.
 */
package com.mobile.tracker;

import com.mobile.tracker.tracko.R;

/**
 * Daily tips.
 */
public class BP_DailyTips extends Chart_Screen
{
  public BP_DailyTips()
  {
    super(R.layout.bp_dailytips, BP_HealthTips_Activity.class);
  }
}
