/*
 * Shows the children's chart layout full screen through Chart_Screen; Back opens
 * BP_Chart_Activity.
 */
package com.mobile.tracker;

import com.mobile.tracker.tracko.R;

/**
 * Blood-pressure chart for children.
 */
public class BP_ChartForChildrens extends Chart_Screen
{
  public BP_ChartForChildrens()
  {
    super(R.layout.bp_chartforchildrens, BP_Chart_Activity.class);
  }
}
