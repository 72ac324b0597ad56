/*
 * Shows the men's chart layout full screen; Back opens BP_Activity.
 */
package com.mobile.tracker;

import com.mobile.tracker.tracko.R;

/**
 * Blood-pressure chart for men.
 */
public class BP_MaleChart extends Chart_Screen
{
  public BP_MaleChart()
  {
    super(R.layout.bp_malechart, BP_Activity.class);
  }
}
