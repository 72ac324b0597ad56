/*
 * Shows a full-screen camera preview with a compass dial over it that turns with the orientation
 * sensor. The lifecycle methods register and unregister the activity as the sensor listener, and
 * each reading updates the heading text and animates the dial from the last stored angle. The
 * SurfaceHolder callbacks own the camera: surfaceCreated opens it and starts the preview,
 * surfaceChanged restarts the preview, and surfaceDestroyed stops and releases it and clears the
 * field. Pressing back opens Compass_Activity before this screen closes.
 */
package com.mobile.tracker.Tools_of_Compass;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mobile.tracker.Compass_Activity;
import com.mobile.tracker.tracko.R;

public  class  Compass_Camera extends Activity implements SensorEventListener,  SurfaceHolder.Callback
{

    /**
     * Open camera from surfaceCreated until surfaceDestroyed releases it; null before the first
     * open, after release, and whenever opening failed.
     */
    Camera camera;
    SurfaceView previewSurface;
    SurfaceHolder previewHolder;
    RelativeLayout layout;
    private ImageView compassImage;
    TextView  headerText;
    /**
     * Angle in degrees where the dial was last told to end up; each reading animates from here. It
     * is not kept within 0 to 360, since each target is picked next to the previous one and can
     * drift past whole turns.
     */
    private float currentRotation = 0.0f;
    private SensorManager sensorManager;
    boolean active = false;

    protected void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.camera_compass);
        previewSurface = (SurfaceView) findViewById(R.id.Surface_View);
        layout = (RelativeLayout) findViewById(R.id.relate);
        previewHolder = previewSurface.getHolder();
        previewHolder.addCallback(this);
        previewHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);


        compassImage = (ImageView) findViewById(R.id.CompassimageView);
        headerText = (TextView) findViewById(R.id.tvHeader);

        PackageManager localPackageManager = getPackageManager();
        // A missing compass is only reported; the activity still starts and registers for the
        // sensor.
        if (!localPackageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS))
        {
            Log.d(getResources().getString(R.string.sensor), getResources().getString(R.string.devicehave));
            Toast.makeText(this, getResources().getString(R.string.notsuppor), Toast.LENGTH_LONG).show();
        }

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            int coderequest = 11;
            // A request is made only when at least one of the three is not granted.
            if ((checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) && (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) && (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)){
            } else {
                String[] permissionname = {Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.CAMERA,Manifest.permission.ACCESS_COARSE_LOCATION};
                requestPermissions(permissionname, coderequest);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String permissions[], final int[] grantResults)
    {
    }

    protected void onStart() {
        super.onStart();
        Log.d("Compass_Activity", getResources().getString(R.string.startcom));
        // The same sensor and rate that onResume registers. Because onStart is followed by
        // onResume, this listener is registered from both places.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
    }
    protected void onPause() {
        super.onPause();
        // Unregistering removes this listener from every sensor, so readings stop while the
        // activity is paused.
        sensorManager.unregisterListener(this);
    }

    protected void onResume()
    {
        super.onResume();
        sensorManager.registerListener(this,sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
    }
    protected void onStop() {
        super.onStop();
        Log.d("Compass_Activity", getResources().getString(R.string.stopcom));
        sensorManager.unregisterListener(this);
    }

    public void surfaceCreated(SurfaceHolder holder) {
        Camera.Parameters parameters;
        try{
            // Camera.open() opens the first back-facing camera. If it throws, for example when the
            // camera is in use, the field keeps its old value and no preview starts.
            camera = Camera.open();
            camera.setDisplayOrientation(90);

        }catch(RuntimeException e){
            System.err.println(e);
            return;
        }
        parameters = camera.getParameters();
        camera.setParameters(parameters);
        try {
            // A failure here leaves the camera open without a preview; surfaceDestroyed still
            // releases it.
            camera.setPreviewDisplay(previewHolder);
            camera.startPreview();
        } catch (Exception e) {
            System.err.println(e);
            return;
        }
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        refreshPreview();
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera stays null when it could not be opened
        if (camera != null) {
            camera.stopPreview();
            camera.release();

            // Clearing the field makes the next surfaceCreated open a fresh camera.
            camera = null;
        }
    }
    /**
     * Stops, then rebinds and restarts the preview. Each step has its own catch so a failed stop,
     * such as when no preview was running, does not keep the restart from being tried. With a null
     * camera both steps throw and are caught, so nothing happens.
     */
    public void refreshPreview() {
        // Make sure the preview is initialized
        if(previewHolder.getSurface() == null){
            return;
        }

        // stop preview
        try{
            camera.stopPreview();
        }catch(Exception e){
            // Ignore this case
        }

        // set preview
        try{
            camera.setPreviewDisplay(previewHolder);
            camera.startPreview();
        }catch(Exception e){
            // Ignore this case
        }
    }

    public void onSensorChanged(SensorEvent paramSensorEvent)
    {
        // Rounds the azimuth in values[0] to whole degrees, so for a heading of 90 the text is a
        // space, 90.0, the degree sign and E.
        float degree = Math.round(paramSensorEvent.values[0]);
        headerText.setText(" " + Float.toString(degree) + "\u00b0" + toCompassPoint(degree));
        // The pivot is relative to the image, so it is the image centre (0.5, 0.5). The dial
        // turns by minus the heading so that north keeps pointing north. For example, at a heading
        // of 90 the dial is drawn turned -90 degrees.
        // The dial takes the short way across north: from -359 to 0 it turns one degree, to -360.
        float target = -degree + 360 * Math.round((this.currentRotation + degree) / 360);
        RotateAnimation localRotateAnimation = new RotateAnimation(this.currentRotation, target, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        localRotateAnimation.setDuration(210L);
        // Fill-after keeps the dial at the end angle once the 210 ms animation finishes instead of
        // snapping back to its unrotated layout.
        localRotateAnimation.setFillAfter(true);
        this.compassImage.startAnimation(localRotateAnimation);
        // The next reading animates from this target even if this animation is still running. For
        // current -10 and heading 350, round(340/360) = 1 gives target 10, a 20 degree turn
        // instead of 340.
        this.currentRotation = target;
    }
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public void onBackPressed()
    {
        // The compass menu activity is started before super.onBackPressed finishes this one.
        startActivity(new Intent(getApplicationContext(), Compass_Activity.class));
        super.onBackPressed();


    }
    /**
     * Maps a whole-degree heading to one of eight points. Later matches overwrite earlier ones,
     * but for whole numbers the ranges do not overlap: N is 0 to 22 and 338 up, NE 23 to 67, E 68
     * to 112, SE 113 to 157, S 158 to 202, SW 203 to 247, W 248 to 292, NW 293 to 337.
     */
    private String toCompassPoint(float paramFloat)
    {
        String pointPos = "";
        // Also catches 360, which rounding gives for readings just under it, and any negative
        // value.
        if ((paramFloat < 23.0F) || (paramFloat > 337.0F))
            pointPos = "N";
        if ((paramFloat > 22.0F) && (paramFloat < 68.0F))
            pointPos = "NE";
        if ((paramFloat > 67.0F) && (paramFloat < 113.0F))
            pointPos = "E";
        if ((paramFloat > 112.0F) && (paramFloat < 158.0F))
            pointPos = "SE";
        if ((paramFloat > 157.0F) && (paramFloat < 203.0F))
            pointPos = "S";
        if ((paramFloat > 202.0F) && (paramFloat < 248.0F))
            pointPos = "SW";
        if ((paramFloat > 247.0F) && (paramFloat < 293.0F))
            pointPos = "W";
        if ((paramFloat > 292.0F) && (paramFloat < 338.0F))
            pointPos = "NW";
        return pointPos;
    }
}
