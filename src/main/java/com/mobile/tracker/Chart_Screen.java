/*
 * Base for screens that show one layout full screen and open a given menu activity on Back.
 * Subclasses pass both through the constructor, and onCreate applies them.
 */
package com.mobile.tracker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

/**
 * Full-screen image screen of the BP and sugar menus. Back opens the menu that started it.
 */
public class Chart_Screen extends Activity
{
  private final int layout;
  private final Class<? extends Activity> menu;

  Chart_Screen(int layout, Class<? extends Activity> menu)
  {
    this.layout = layout;
    this.menu = menu;
  }

  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Must come before setContentView, or Android throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(this.layout);
  }

  public void onBackPressed()
  {
    // Starts the menu first, then the default Back handling finishes this screen.
    startActivity(new Intent(getApplicationContext(), this.menu));
    super.onBackPressed();
  }
}
