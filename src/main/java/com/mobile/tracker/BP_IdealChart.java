/*
 * Shows the ideal chart layout full screen; Back opens BP_Chart_Activity.
 */
package com.mobile.tracker;

import com.mobile.tracker.tracko.R;

/**
 * Ideal blood-pressure chart.
 */
public class BP_IdealChart extends Chart_Screen
{
  public BP_IdealChart()
  {
    super(R.layout.bp_idealchart, BP_Chart_Activity.class);
  }
}
