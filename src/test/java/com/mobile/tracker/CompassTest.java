/*
 * Drives the compass menu and its four mode screens under Robolectric and checks what each one
 * does. setUp registers an orientation sensor before any activity is built, so heading can later
 * push azimuth events through the shadow sensor manager to whatever listener the screen
 * registered, then read back the header text. The camera-backed modes are checked only after
 * createSurface has fired surfaceCreated on the fake holder's callbacks, and only then is the
 * private camera field read by reflection. The assertions cover the started intent, the preview
 * state, zoom, torch mode, the light icon's resource, window brightness and the permission-denied
 * dialog.
 */
package com.mobile.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageView;
import android.widget.TextView;

import com.mobile.tracker.Tools_of_Compass.Compass_Camera;
import com.mobile.tracker.Tools_of_Compass.Compass_NightMode;
import com.mobile.tracker.Tools_of_Compass.Compass_Standard;
import com.mobile.tracker.Tools_of_Compass.Compass_TelescopeMode;
import com.mobile.tracker.tracko.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

/** The compass menu, its four modes, the heading text and the camera / torch work. */
@RunWith(RobolectricTestRunner.class)
public class CompassTest {

    /**
     * Application context; its SENSOR_SERVICE is the manager that the setUp sensor is added to.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Kept so that heading addresses its events to the same sensor setUp registered.
     */
    private Sensor orientation;

    @Before
    public void setUp() {
        // The device has an orientation sensor (the shadow's sensor list is shared by all contexts).
        orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        // Added before any activity in a test is built, so a screen asking the manager for an
        // orientation sensor finds this one.
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(orientation);
    }

    @Test
    public void eachMenuButtonOpensItsMode() {
        // Each row pairs a menu button id with the activity class that button must start.
        Object[][] table = {
                {R.id.standard_mode, Compass_Standard.class},
                {R.id.camera_mode, Compass_Camera.class},
                {R.id.telescope_mode, Compass_TelescopeMode.class},
                {R.id.night_mode, Compass_NightMode.class},
        };
        for (Object[] row : table) {
            // A fresh menu for every row, because the click finishes it and getNextStartedActivity
            // consumes the intent it returns.
            Activity menu = Robolectric.buildActivity(Compass_Activity.class).setup().get();
            menu.findViewById((Integer) row[0]).performClick();
            assertEquals(((Class<?>) row[1]).getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
            assertTrue(menu.isFinishing());
        }
    }

    @Test
    public void headingEventsUpdateStandardHeader() {
        Compass_Standard compass = Robolectric.buildActivity(Compass_Standard.class).setup().get();
        // The header is a space, the azimuth as Float.toString prints it, a degree sign, then the
        // point: 90 reads " 90.0°E", and 200 falls in the south sector.
        assertEquals(" 90.0°E", heading(compass, 90f));
        assertEquals(" 200.0°S", heading(compass, 200f));
    }

    @Test
    public void sectorEdgesPickTheRightPoint() {
        Compass_Standard compass = Robolectric.buildActivity(Compass_Standard.class).setup().get();
        // Azimuths on both sides of each sector edge: 22 is still N while 23 is NE, 67 is NE and
        // 68 is E, 292 is W and 293 is NW, 337 is NW and 338 is N again, and both 0 and 360 read
        // N.
        Object[][] table = {
                {22f, "N"}, {23f, "NE"}, {67f, "NE"}, {68f, "E"}, {292f, "W"},
                {293f, "NW"}, {337f, "NW"}, {338f, "N"}, {360f, "N"}, {0f, "N"},
        };
        for (Object[] row : table) {
            float degree = (Float) row[0];
            // The expected text is built the same way as the header, so 22f gives " 22.0°N"; the
            // degree is the failure message.
            assertEquals("at " + degree, " " + degree + "°" + row[1], heading(compass, degree));
        }
    }

    @Test
    public void cameraModeStartsPreviewWhenSurfaceIsCreated() {
        Compass_Camera compass = Robolectric.buildActivity(Compass_Camera.class).setup().get();
        createSurface(compass);
        // The private field holds the Camera the screen opened, which by now should be previewing.
        Camera camera = ReflectionHelpers.getField(compass, "camera");
        assertTrue(shadowOf(camera).isPreviewing());
        // 90 is the display rotation the screen must have set on the camera.
        assertEquals(90, shadowOf(camera).getDisplayOrientation());
    }

    @Test
    public void telescopeModeZoomsToMaximum() {
        // The shadow's default parameters have no zoom; give camera 0 a zoom range first
        // (the shadow hands the same Parameters object to every later open of camera 0).
        Camera setup = Camera.open(0);
        // These keys and values are the string form that Camera.Parameters reads back for
        // isZoomSupported and getMaxZoom.
        Camera.Parameters seeded = setup.getParameters();
        seeded.set("zoom-supported", "true");
        seeded.set("max-zoom", "30");
        seeded.setZoom(0);
        setup.release();

        // Built after seeding, so the screen's open of camera 0 sees max zoom 30 and a current
        // zoom of 0.
        Compass_TelescopeMode compass = Robolectric.buildActivity(Compass_TelescopeMode.class).setup().get();
        createSurface(compass);
        Camera camera = ReflectionHelpers.getField(compass, "camera");
        Camera.Parameters params = camera.getParameters();
        assertEquals(30, params.getMaxZoom());
        // A zoom equal to the maximum of 30 shows that the screen raised it from the seeded 0.
        assertEquals(params.getMaxZoom(), params.getZoom());
    }

    @Test
    public void nightModeLightButtonTogglesTorch() {
        Compass_NightMode compass = Robolectric.buildActivity(Compass_NightMode.class).setup().get();
        createSurface(compass);
        Camera camera = ReflectionHelpers.getField(compass, "camera");
        ImageView light = compass.findViewById(R.id.light);

        // The first press turns the torch on and swaps the icon; the second press below reverses
        // both.
        light.performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        // getCreatedFromResId gives the drawable resource the ImageView's current image was loaded
        // from.
        assertEquals(R.drawable.lighton, shadowOf(light.getDrawable()).getCreatedFromResId());

        light.performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
        assertEquals(R.drawable.lightoff, shadowOf(light.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void nightModeTorchLightsOnFirstPressAfterSurfaceIsRecreated() {
        Compass_NightMode compass = Robolectric.buildActivity(Compass_NightMode.class).setup().get();
        createSurface(compass);
        ImageView light = compass.findViewById(R.id.light);
        // The torch is on before the surface goes away.
        light.performClick();

        SurfaceView surface = compass.findViewById(R.id.Surface_View);
        // Destroying the surface must put the icon back to off and leave the window brightness at
        // 0.1.
        compass.surfaceDestroyed(shadowOf(surface).getFakeSurfaceHolder());
        assertEquals(R.drawable.lightoff, shadowOf(light.getDrawable()).getCreatedFromResId());
        // A delta of 0 demands exactly 0.1F.
        assertEquals(0.1F, compass.getWindow().getAttributes().screenBrightness, 0F);
        // A second surfaceCreated opens the camera again; the very next press must light the torch
        // rather than turn it off.
        createSurface(compass);
        light.performClick();
        // Read only after the surface is recreated, so the assertion checks the camera the field
        // holds now.
        Camera camera = ReflectionHelpers.getField(compass, "camera");
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
    }

    @Test
    public void refusedCameraPermissionShowsDeniedDialog() {
        Compass_Activity menu = Robolectric.buildActivity(Compass_Activity.class).setup().get();
        String[] camera = {Manifest.permission.CAMERA};
        // Building the menu has already requested the CAMERA permission.
        assertEquals(Manifest.permission.CAMERA,
                shadowOf(menu).getLastRequestedPermission().requestedPermissions[0]);

        // Granted: no dialog.
        menu.onRequestPermissionsResult(1, camera, new int[]{PackageManager.PERMISSION_GRANTED});
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Refused: the dialog explains it.
        menu.onRequestPermissionsResult(1, camera, new int[]{PackageManager.PERMISSION_DENIED});
        // getLatestAlertDialog returns the dialog created most recently, which here can only come
        // from the refusal.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals("Sorry, Permissions Denied.", shadowOf(dialog).getTitle().toString());
    }

    /** Sends one orientation event with the given azimuth and returns the header text. */
    private String heading(Activity compass, float azimuth) {
        // values[0] carries the azimuth; the other two axes stay 0.
        SensorManager sensors = (SensorManager) compass.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(orientation)
                        .setValues(new float[]{azimuth, 0f, 0f}).build());
        // The header can be read right away, because the shadow calls each listener's
        // onSensorChanged directly.
        return ((TextView) compass.findViewById(R.id.tvHeader)).getText().toString();
    }

    /** Lets the preview surface report itself created to every registered callback. */
    private static void createSurface(Activity compass) {
        SurfaceView surface = compass.findViewById(R.id.Surface_View);
        // The fake holder is both the argument passed to each callback and the source of the
        // callback list.
        SurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
    }
}
