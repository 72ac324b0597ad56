/*
 * Shows the what-is-BP layout full screen; Back opens BP_Activity.
 */
package com.mobile.tracker;

import com.mobile.tracker.tracko.R;

/**
 * What blood pressure is.
 */
public class BP_WhatIsBPChart extends Chart_Screen
{
  public BP_WhatIsBPChart()
  {
    super(R.layout.bp_whatisbp, BP_Activity.class);
  }
}
