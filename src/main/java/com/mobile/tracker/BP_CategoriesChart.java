/*
 * Shows the categories chart layout full screen; Back opens BP_Activity.
 */
package com.mobile.tracker;

import com.mobile.tracker.tracko.R;

/**
 * Blood-pressure categories chart.
 */
public class BP_CategoriesChart extends Chart_Screen
{
  public BP_CategoriesChart()
  {
    super(R.layout.bp_categories, BP_Activity.class);
  }
}
