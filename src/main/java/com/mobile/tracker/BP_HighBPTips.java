package com.mobile.tracker;

import com.mobile.tracker.tracko.R;

/**
 * Tips against high blood pressure.
 */
public class BP_HighBPTips extends Chart_Screen
{
  public BP_HighBPTips()
  {
    // Public no-argument constructor, which the platform needs; Back opens BP_HealthTips_Activity.
    super(R.layout.bp_highbptips, BP_HealthTips_Activity.class);
  }
}
