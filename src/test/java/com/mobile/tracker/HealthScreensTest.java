/*
 * Checks the blood-pressure and sugar menus and the zoomable image screens. The first test walks a
 * table of menu, button and target screen. Each click must start the target and finish the menu,
 * and back on the target, which is built from the very intent the menu sent, must start that menu
 * again. The second test sends synthetic touch events to three image views and compares their
 * image matrix with hand-worked values: touch makes one-finger events, pinch makes two fingers on
 * one line, and values reads the nine matrix entries.
 */
package com.mobile.tracker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.mobile.tracker.tracko.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The BP and sugar menus, their screens, and the pan / pinch handling of the big images. */
@RunWith(RobolectricTestRunner.class)
public class HealthScreensTest {

    @Test
    public void everyTileOpensItsScreenAndBackReturnsToTheMenu() {
        // Each row is menu activity, button id and expected screen; the same id can appear under
        // different menus, as bpchart does.
        Object[][] table = {
                {Tracko_Second_Activity.class, R.id.bp_main, BP_Activity.class},
                {Tracko_Second_Activity.class, R.id.sugarapp, Sugar_Activity.class},
                {BP_Activity.class, R.id.malebtn, BP_MaleChart.class},
                {BP_Activity.class, R.id.femalebtn, BP_FemaleChart.class},
                {BP_Activity.class, R.id.worldmap, BP_WorldMap_Activity.class},
                {BP_Activity.class, R.id.bpchart, BP_Chart_Activity.class},
                {BP_Activity.class, R.id.highbp, BP_HighBP_Activity.class},
                {BP_Activity.class, R.id.healthtips, BP_HealthTips_Activity.class},
                {BP_Activity.class, R.id.categories, BP_CategoriesChart.class},
                {BP_Activity.class, R.id.whattodo, BP_WhatToDoChart.class},
                {BP_Activity.class, R.id.whatisbp, BP_WhatIsBPChart.class},
                {BP_Chart_Activity.class, R.id.bpchart, BP_Chart.class},
                {BP_Chart_Activity.class, R.id.bpchartbyage, BP_ChartByAge.class},
                {BP_Chart_Activity.class, R.id.adults, BP_ChartForAdults.class},
                {BP_Chart_Activity.class, R.id.childrens, BP_ChartForChildrens.class},
                {BP_Chart_Activity.class, R.id.idealchart, BP_IdealChart.class},
                {BP_HealthTips_Activity.class, R.id.healthtips1, BP_Healthtips.class},
                {BP_HealthTips_Activity.class, R.id.highbptips, BP_HighBPTips.class},
                {BP_HealthTips_Activity.class, R.id.dailytips, BP_DailyTips.class},
                {BP_WorldMap_Activity.class, R.id.femalemap, BP_Femalemap.class},
                {Sugar_Activity.class, R.id.type2, Type2_Activity.class},
                {Type2_Activity.class, R.id.type2diabetes, Type2diabetes.class},
                {Type2_Activity.class, R.id.type2diabeteschart, Type2diabeteschart.class},
        };
        for (Object[] row : table) {
            @SuppressWarnings("unchecked") Class<? extends Activity> menuClass = (Class<? extends Activity>) row[0];
            @SuppressWarnings("unchecked") Class<? extends Activity> screenClass = (Class<? extends Activity>) row[2];
            String label = menuClass.getSimpleName() + " -> " + screenClass.getSimpleName();

            // A fresh menu for every row, because the click finishes it.
            Activity menu = Robolectric.buildActivity(menuClass).setup().get();
            menu.findViewById((Integer) row[1]).performClick();
            Intent opened = shadowOf(menu).getNextStartedActivity();
            assertEquals(label, screenClass.getName(), opened.getComponent().getClassName());
            assertTrue(label, menu.isFinishing());

            // The screen receives the intent the menu sent, so it starts exactly as the menu
            // launched it.
            Activity screen = Robolectric.buildActivity(screenClass, opened).setup().get();
            screen.onBackPressed();
            assertEquals(label + " back", menuClass.getName(),
                    shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void zoomableImagesPanAndPinchAfterTheFirstTouch() {
        // Each row is a screen and the id of its zoomable ImageView.
        Object[][] table = {
                {BP_Chart.class, R.id.bpchart},
                {BP_Femalemap.class, R.id.femalemap},
                {Type2diabetes.class, R.id.type2diabetes},
        };
        for (Object[] row : table) {
            @SuppressWarnings("unchecked") Class<? extends Activity> screenClass = (Class<? extends Activity>) row[0];
            String label = screenClass.getSimpleName();
            ImageView image = Robolectric.buildActivity(screenClass).setup().get().findViewById((Integer) row[1]);

            // First touch only installs the real handler: not consumed, matrix untouched.
            Matrix before = new Matrix(image.getImageMatrix());
            assertFalse(label, image.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100)));
            assertEquals(label, before, image.getImageMatrix());

            // One-finger drag from 100,100 to 130,90 moves the image by 30,-10.
            assertTrue(label, image.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100)));
            // The move is measured from the down point: dx = 130 - 100 = 30 and dy = 90 - 100 =
            // -10.
            image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 130, 90));
            image.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 130, 90));
            // The entries are row-major: scale x, skew x, translate x, skew y, scale y, translate
            // y, then the perspective row.
            assertArrayEquals(label, new float[]{1, 0, 30, 0, 1, -10, 0, 0, 1}, values(image), 1e-4f);

            // Two fingers on one line spread from 100 px to 150 px apart: scale 1.5 about their
            // midpoint (150,100), no rotation. The earlier offset is scaled along.
            image.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
            // Pointer index 1 goes down, leaving the fingers at x 100 and 200 on y 100, 100 px
            // apart.
            image.dispatchTouchEvent(pinch(MotionEvent.ACTION_POINTER_DOWN
                    | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 200));
            // The fingers move to 75 and 225, now 150 px apart with the midpoint still at 150, so
            // the scale is 150 / 100 = 1.5.
            image.dispatchTouchEvent(pinch(MotionEvent.ACTION_MOVE, 75, 225));
            // The old offset scales about the midpoint: x = 150 + 1.5 * (30 - 150) = -30 and y =
            // 100 + 1.5 * (-10 - 100) = -65.
            assertArrayEquals(label, new float[]{1.5f, 0, -30, 0, 1.5f, -65, 0, 0, 1}, values(image), 1e-3f);
        }
    }

    private static MotionEvent touch(int action, float x, float y) {
        // A single-pointer event with downTime and eventTime 0 and no meta state.
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }

    /** A two-pointer event with both fingers at y=100, at x0 and x1. */
    private static MotionEvent pinch(int action, float x0, float x1) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        float[] xs = {x0, x1};
        for (int i = 0; i < 2; i++) {
            props[i] = new MotionEvent.PointerProperties();
            // Ids 0 and 1 match the pointer indexes that the action masks refer to.
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 100;
        }
        // Pointer count 2, no buttons or meta state, x and y precision 1, device 0, no edge flags,
        // touchscreen source and no flags.
        return MotionEvent.obtain(0, 0, action, 2, props, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    private static float[] values(ImageView image) {
        // Nine floats, the size Matrix.getValues fills.
        float[] v = new float[9];
        image.getImageMatrix().getValues(v);
        return v;
    }
}
