package com.mobile.tracker;

import com.mobile.tracker.tracko.R;

/**
 * What to do about a reading.
 */
public class BP_WhatToDoChart extends Chart_Screen
{
  public BP_WhatToDoChart()
  {
    // Public no-argument constructor, which the platform needs; Back opens BP_Activity.
    super(R.layout.bp_whattodo, BP_Activity.class);
  }
}
