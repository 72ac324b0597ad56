/*
 * A dimmed night version of the camera compass: the same camera preview and sensor-driven dial,
 * plus a lightened dial, a low screen brightness and a button that switches the camera's torch.
 * The SurfaceHolder callbacks share the camera field with toggleTorch, which can change the flash
 * only while a camera is open; surfaceDestroyed releases it and resets the torch flag, icon and
 * brightness to off. Sensor readings arrive between onResume and onPause. It also implements
 * LocationListener, whose callbacks show coordinates or log provider changes.
 */
package com.mobile.tracker.Tools_of_Compass;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mobile.tracker.Compass_Activity;
import com.mobile.tracker.tracko.R;

public class Compass_NightMode extends Activity implements SensorEventListener,
        LocationListener , SurfaceHolder.Callback
{


    TextView headingText;
    TextView locationText;
    private SensorManager sensorManager;
    private ImageView compassImage;
    private float currentRotation = 0.0f;
    private ImageView lightButton;
    /**
     * Open between surfaceCreated and surfaceDestroyed; while null, toggleTorch leaves the flash
     * alone.
     */
    private Camera camera ;
    /**
     * True only after a torch-on setParameters call succeeded; it flips only on success and is
     * cleared when the camera is released.
     */
    private boolean torchOn = false;
    SurfaceView previewSurface;
    SurfaceHolder previewHolder;
    protected void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.nightmode_compass);

        previewSurface = (SurfaceView) findViewById(R.id.Surface_View);
        previewHolder = previewSurface.getHolder();
        previewHolder.addCallback(this);
        previewHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        WindowManager.LayoutParams layout = getWindow().getAttributes();
        // Window brightness is a fraction from 0 to 1 that overrides the user's setting for this
        // window; 0.1 keeps the screen dim, and toggleTorch raises it to 0.5 while the torch is
        // on.
        layout.screenBrightness = 0.1F;
        getWindow().setAttributes(layout);

        compassImage = (ImageView)findViewById(R.id.CompassimageView);
        lightButton = (ImageView)findViewById(R.id.light);
        lightButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view)
            {
                toggleTorch();
            }
        });
        // Adds 150 to the dial's red, green and blue, lightening it.
        compassImage.setColorFilter(createTintFilter(150));
        headingText = (TextView) findViewById(R.id.tvHeading);

        PackageManager localPackageManager = getPackageManager();
        if (!localPackageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS))
        {
            Log.d(getResources().getString(R.string.sensor), getResources().getString(R.string.devicehave));
            Toast.makeText(this, getResources().getString(R.string.notsuppor), Toast.LENGTH_LONG).show();
        }
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            int coderequest = 11;
            // A request is made when any one of the three permissions is missing.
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
    protected void onResume()
    {
        super.onResume();
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
    }
    /**
     * Builds a 4 by 5 colour matrix that keeps each channel and adds the argument to red, green
     * and blue, leaving alpha alone. Results clamp at 255, so with 150 black becomes (150,150,150)
     * and any channel of 105 or more turns full.
     */
    public static ColorMatrixColorFilter createTintFilter(int color) {
        ColorMatrix colorScale = new ColorMatrix();
        // Row by row: red, green and blue each keep their own value plus the offset in the fifth
        // column; the last row passes alpha through with no offset.
        colorScale.set(new float[]{1,0,0,0, color,0,1,0,0, color,0,0,1,0, color,0,0,0,1, 0 });
        ColorMatrix grayscaleMatrix = new ColorMatrix();
        // The values are copied into a second matrix, which the filter is built from.
        grayscaleMatrix.set(colorScale);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(grayscaleMatrix);
        return filter;
    }
    protected void onPause()
    {
        super.onPause();
        // Readings stop while paused, and fill-after keeps the dial at its last angle.
        sensorManager.unregisterListener(this);
    }


    public void onSensorChanged(SensorEvent paramSensorEvent)
    {
        // Rounds the azimuth to whole degrees; at 90 the text is a space, 90.0, the degree sign
        // and E.
        float degree = Math.round(paramSensorEvent.values[0]);
        this.headingText.setText(" " + Float.toString(degree) + "\u00b0" + toCompassPoint(degree));
        // The dial takes the short way across north: from -359 to 0 it turns one degree, to -360.
        float target = -degree + 360 * Math.round((this.currentRotation + degree) / 360);
        // Turns the dial about its own centre from the last stored angle; for current -10 and
        // heading 350, round(340/360) = 1 gives target 10, a 20 degree turn.
        RotateAnimation localRotateAnimation = new RotateAnimation(this.currentRotation, target, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        localRotateAnimation.setDuration(210L);
        // Keeps the dial at its end angle after the 210 ms animation.
        localRotateAnimation.setFillAfter(true);
        this.compassImage.startAnimation(localRotateAnimation);
        // The next reading starts from this target even if the animation has not finished.
        this.currentRotation = target;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public void onLocationChanged(Location paramLocation)
    {
        // Latitude and longitude follow their label strings in the double's default text form.
        this.locationText.setText(getResources().getString(R.string.lat) + paramLocation.getLatitude() + getResources().getString(R.string.long1) + paramLocation.getLongitude());
    }


    /**
     * Provider changes are only logged.
     */
    public void onProviderDisabled(String paramString)
    {
        Log.d(getResources().getString(R.string.lat), getResources().getString(R.string.dis));
    }

    public void onProviderEnabled(String paramString)
    {
        Log.d(getResources().getString(R.string.longt), getResources().getString(R.string.ena));
    }


    public void onStatusChanged(String paramString, int paramInt, Bundle paramBundle)
    {
        Log.d(getResources().getString(R.string.lat), getResources().getString(R.string.sta));
    }


    /**
     * Switches the torch along with its icon and the brightness. It starts by assuming success:
     * icon on, brightness 0.5. With an open camera it asks for the opposite flash mode and flips
     * torchOn only if setParameters does not throw. The final check undoes the on state whenever
     * torchOn ends false, so a press with no camera or a failed flash change leaves the icon off
     * and brightness 0.1.
     */
    private void toggleTorch() {
        lightButton.setImageResource(R.drawable.lighton);
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 0.5F;
        getWindow().setAttributes(layout);
        if(camera != null){
            try{
                Camera.Parameters params = camera.getParameters();
                // Off when torchOn is true, torch when it is false.
                params.setFlashMode(torchOn ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(params);
                torchOn = !torchOn;
            }catch(Exception e){

            }
        }
        // Runs after switching off and after a failed switch on, restoring the dim state.
        if(!torchOn)
        {
            lightButton.setImageResource(R.drawable.lightoff);
            WindowManager.LayoutParams layout1 = getWindow().getAttributes();
            layout1.screenBrightness = 0.1F;
            getWindow().setAttributes(layout1);
        }
    }

    public void surfaceCreated(SurfaceHolder holder)
    {
        Camera.Parameters parameters;
        try{
            // If opening throws, the field keeps its old value and no preview starts, so
            // toggleTorch has no camera to use.
            camera = Camera.open();
            camera.setDisplayOrientation(90);

        }catch(RuntimeException e){
            System.err.println(e);
            return;
        }
        parameters = camera.getParameters();
        camera.setParameters(parameters);
        try {
            // The holder passed in is the one registered in onCreate.
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            System.err.println(e);
            return;
        }
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        // Restarts the preview on each size or format change.
        refreshPreview();
    }
    public void surfaceDestroyed(SurfaceHolder holder)
    {
        // If stopping or releasing throws, the catch skips the reset and the field stays set.
        if(camera != null) {
            try{
                // Releasing the camera also drops any torch mode that was set, so torchOn, the icon
                // and the brightness go back to off.
                camera.stopPreview();
                // release the camera
                camera.release();
                torchOn = false;
                lightButton.setImageResource(R.drawable.lightoff);
                WindowManager.LayoutParams layout = getWindow().getAttributes();
                layout.screenBrightness = 0.1F;
                getWindow().setAttributes(layout);
                // unbind the camera from this object
                camera = null;
            }catch(Exception e){

            }
        }
    }

    /**
     * Stops, then rebinds and restarts the preview, each in its own catch so a failed stop does
     * not block the restart; with a null camera both steps throw and are caught.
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
        }
    }
    public void onBackPressed()
    {
        // Opens the compass menu activity, then super.onBackPressed finishes this one.
        startActivity(new Intent(getApplicationContext(), Compass_Activity.class));
        super.onBackPressed();


    }
    /**
     * For whole degrees: N is 0 to 22 and 338 up, including 360 and negatives, then NE 23 to 67, E
     * 68 to 112, SE 113 to 157, S 158 to 202, SW 203 to 247, W 248 to 292, NW 293 to 337. A later
     * match overwrites an earlier one, which would only matter for fractions, which the rounded
     * input never has.
     */
    private String toCompassPoint(float paramFloat)
    {
        String pointPos = "";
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
