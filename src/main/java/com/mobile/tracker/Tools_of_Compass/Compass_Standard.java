/*
 * A plain full-screen compass with no camera: between onResume and onPause it listens to the
 * orientation sensor, and each reading updates the heading text and rotates the dial image against
 * the heading by the shortest path from its last angle. It also implements LocationListener, whose
 * callbacks show coordinates or log provider changes. Pressing back opens Compass_Activity before
 * this screen closes.
 */
package com.mobile.tracker.Tools_of_Compass;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mobile.tracker.Compass_Activity;
import com.mobile.tracker.tracko.R;

public class Compass_Standard extends Activity implements SensorEventListener ,
        LocationListener
{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.satndard_compass);

        compassImage = (ImageView) findViewById(R.id.CompassimageView);
        headerText = (TextView) findViewById(R.id.tvHeader);
        PackageManager localPackageManager = getPackageManager();
        // A missing compass is only reported with a log line and a toast; the screen still opens
        // and registers for the sensor in onResume.
        if (!localPackageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS))
        {
            Log.d(getResources().getString(R.string.sensor), getResources().getString(R.string.devicehave));
            Toast.makeText(this, getResources().getString(R.string.notsuppor), Toast.LENGTH_LONG).show();
        }

        // Registration waits for onResume, so the manager is only fetched here.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }
    ImageView compassImage;
    private SensorManager sensorManager;
    TextView locationText;
    TextView headerText;

    /**
     * Last target angle of the dial in degrees; not kept within 0 to 360, since each target is
     * picked next to the previous one.
     */
    private float currentRotation = 0.0f;

    protected void onResume()
    {
        super.onResume();
        sensorManager.registerListener(this,sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
    }
    protected void onPause() {
        super.onPause();
        // Readings stop while paused, and fill-after keeps the dial at its last angle.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Rounds the azimuth to whole degrees; at 90 the text is a space, 90.0, the degree sign
        // and E.
        float degree = Math.round(sensorEvent.values[0]);
        headerText.setText(" " + Float.toString(degree) + "\u00b0" + toCompassPoint(degree));
        // Pivots about the image centre, half its own width and height. The dial turns
        // against the heading: at a heading of 90 it is drawn turned -90 degrees.
        // The dial takes the short way across north: from -359 to 0 it turns one degree, to -360.
        float target = -degree + 360 * Math.round((this.currentRotation + degree) / 360);
        RotateAnimation localRotateAnimation = new RotateAnimation(this.currentRotation, target, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        localRotateAnimation.setDuration(210L);
        localRotateAnimation.setFillAfter(true);
        this.compassImage.startAnimation(localRotateAnimation);
        // The next reading animates from this target. For current -10 and heading 350,
        // round(340/360) = 1 gives target 10, a 20 degree turn.
        this.currentRotation = target;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public void onLocationChanged(Location paramLocation)
    {
        // Latitude and longitude follow their label strings in the double's default text form.
        this.locationText.setText(getResources().getString(R.string.lat) + paramLocation.getLatitude() + getResources().getString(R.string.long1)
                + paramLocation.getLongitude());
    }

    @Override
    public void onProviderDisabled(String paramString)
    {
        Log.d(getResources().getString(R.string.lat), getResources().getString(R.string.dis));
    }

    @Override
    public void onProviderEnabled(String paramString)
    {
        Log.d(getResources().getString(R.string.lat), getResources().getString(R.string.ena));
    }

    @Override
    public void onStatusChanged(String paramString, int paramInt, Bundle paramBundle)
    {
        Log.d(getResources().getString(R.string.lat), getResources().getString(R.string.sta));
    }
    public void onBackPressed()
    {
        // Starts the compass menu activity, then super.onBackPressed finishes this one.
        startActivity(new Intent(getApplicationContext(), Compass_Activity.class));
        super.onBackPressed();


    }

    /**
     * For whole degrees: N is 0 to 22 and 338 up, including 360 and negatives, NE 23 to 67, E 68
     * to 112, SE 113 to 157, S 158 to 202, SW 203 to 247, W 248 to 292, NW 293 to 337.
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
