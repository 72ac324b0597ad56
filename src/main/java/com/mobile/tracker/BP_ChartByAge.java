/*
 * Shows the by-age chart layout full screen; Back opens BP_Chart_Activity.
 */
package com.mobile.tracker;

import com.mobile.tracker.tracko.R;

/**
 * Blood-pressure chart by age.
 */
public class BP_ChartByAge extends Chart_Screen
{
  public BP_ChartByAge()
  {
    super(R.layout.bp_chartbyage, BP_Chart_Activity.class);
  }
}
