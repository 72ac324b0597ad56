package com.mobile.tracker;

import com.mobile.tracker.tracko.R;

/**
 * What high blood pressure is.
 */
public class BP_HighBP_Activity extends Chart_Screen
{
  public BP_HighBP_Activity()
  {
    // Public no-argument constructor, which the platform needs; Back opens BP_Activity.
    super(R.layout.bp_highbp, BP_Activity.class);
  }
}
