/*
 * Shows the women's chart layout full screen; Back opens BP_Activity.
 */
package com.mobile.tracker;

import com.mobile.tracker.tracko.R;

/**
 * Blood-pressure chart for women.
 */
public class BP_FemaleChart extends Chart_Screen
{
  public BP_FemaleChart()
  {
    super(R.layout.bp_femalechart, BP_Activity.class);
  }
}
