package com.mobile.tracker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mobile.tracker.tracko.R;

/**
 * World map of blood pressure; its tile opens the female map, whose Back returns here.
 */
public class BP_WorldMap_Activity extends Chart_Screen
{
  public BP_WorldMap_Activity()
  {
    // Back from the world map itself opens BP_Activity.
    super(R.layout.bp_worldmap, BP_Activity.class);
  }

  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    findViewById(R.id.femalemap).setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View paramView)
      {
        startActivity(new Intent(getApplicationContext(), BP_Femalemap.class));
        // Finished so the world map does not stay under the female map.
        finish();
      }
    });
  }
}
