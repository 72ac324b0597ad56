/*
 * Shows the adults chart layout full screen; Back returns to BP_Chart_Activity.
 */
package com.mobile.tracker;

import com.mobile.tracker.tracko.R;

/**
 * Blood-pressure chart for adults.
 */
public class BP_ChartForAdults extends Chart_Screen
{
  public BP_ChartForAdults()
  {
    super(R.layout.bp_chartforadults, BP_Chart_Activity.class);
  }
}
