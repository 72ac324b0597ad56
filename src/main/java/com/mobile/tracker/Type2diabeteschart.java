package com.mobile.tracker;

import com.mobile.tracker.tracko.R;

/**
 * Type 2 diabetes chart.
 */
public class Type2diabeteschart extends Chart_Screen
{
  public Type2diabeteschart()
  {
    // Public no-argument constructor, which the platform needs; Back opens Type2_Activity.
    super(R.layout.sugar_type2chart, Type2_Activity.class);
  }
}
