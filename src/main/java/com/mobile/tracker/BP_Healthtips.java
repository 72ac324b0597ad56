/*
 * Shows the health-tips layout full screen; Back opens BP_HealthTips_Activity.
 */
package com.mobile.tracker;

import com.mobile.tracker.tracko.R;

/**
 * Health tips.
 */
public class BP_Healthtips extends Chart_Screen
{
  public BP_Healthtips()
  {
    super(R.layout.bp_healthtips, BP_HealthTips_Activity.class);
  }
}
