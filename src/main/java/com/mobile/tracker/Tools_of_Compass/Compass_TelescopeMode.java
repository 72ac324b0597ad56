package com.mobile.tracker.Tools_of_Compass;

import android.hardware.Camera;
import android.view.SurfaceHolder;

/**
 * The camera compass with the camera zoomed in as far as it goes.
 */
public class Compass_TelescopeMode extends Compass_Camera
{
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The parent opens the camera before the zoom is applied.
        super.surfaceCreated(holder);
        // camera stays null when it could not be opened; without zoom support the preview stays
        // as the camera compass shows it.
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.isZoomSupported()) {
                parameters.setZoom(parameters.getMaxZoom());
                // Changed parameters only take effect once set back on the camera.
                camera.setParameters(parameters);
            }
        }
    }
}
