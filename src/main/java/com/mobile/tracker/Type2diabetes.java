/*
 * Shows a diagram image that can be dragged with one finger and zoomed and rotated with two. The
 * current transform lives in matrix, and savedMatrix is a snapshot taken when a gesture starts.
 * Each move rebuilds matrix from that snapshot, so offsets do not pile up, and the result is set
 * as the image matrix. PinchZoomListener does not do this itself: its first touch installs the
 * inner listener that does, and returns false for that first event.
 */
package com.mobile.tracker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.mobile.tracker.tracko.R;

public class Type2diabetes extends Activity
{
	
	ImageView diagramImage;
    
    /**
     * Transform currently shown on the image, updated on every move.
     */
    Matrix matrix = new Matrix();
    /**
     * Copy of matrix taken at ACTION_DOWN or a qualifying ACTION_POINTER_DOWN. Every move starts
     * again from it.
     */
    Matrix savedMatrix = new Matrix();

    static final int NONE = 0;
    static final int DRAG = 1;
    static final int ZOOM = 2;
    /**
     * NONE means moves are ignored, DRAG means one-finger pan, ZOOM means two-finger scale and
     * rotate.
     */
    int mode = NONE;

    /**
     * Where the first finger went down, the origin for drag offsets.
     */
    PointF start = new PointF();
    /**
     * Midpoint of the two fingers when zoom began, used as the scale pivot.
     */
    PointF mid = new PointF();
    /**
     * Finger spacing when zoom began. The scale factor is the current spacing divided by this
     * value.
     */
    float oldDist = 1f;
 
    
    @SuppressLint("ClickableViewAccessibility")
    @Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
			WindowManager.LayoutParams.FLAG_FULLSCREEN, 
			WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.sugar_typetwodiabetes);		
		      
		diagramImage = (ImageView) findViewById(R.id.type2diabetes);	
		
		 diagramImage.setOnTouchListener(new PinchZoomListener());
		
    }
    
    private class PinchZoomListener implements View.OnTouchListener {
    	/**
    	 * Angle of the finger pair in degrees when the second finger went down.
    	 */
    	private float startRotation;
    	/**
    	 * Stays null until a second finger first goes down. After that, rotation is applied during
    	 * zoom.
    	 */
    	private float [] lastEvent;
    	private float currentRotation;
		@Override
		public boolean onTouch(View view, MotionEvent event) {
		// Replaces this listener on diagramImage, so later events go straight to the inner
		// listener.
		diagramImage.setOnTouchListener(new View.OnTouchListener() {
 
            @Override
            public boolean onTouch(View v, MotionEvent rawEvent) {
                ImageView view = (ImageView) v;
                // The image matrix is used only with the MATRIX scale type, so this must be set
                // before setImageMatrix takes effect.
                view.setScaleType(ImageView.ScaleType.MATRIX);
                // make the image scalable as a matrix

                logTouchEvent(rawEvent);
 
                // Handle touch events here...
                switch (rawEvent.getAction() & MotionEvent.ACTION_MASK)
                {
                case MotionEvent.ACTION_DOWN:
                    savedMatrix.set(matrix);
                    
                    start.set(rawEvent.getX(), rawEvent.getY());
                    Log.d("Touch", "mode=DRAG");
                    mode = DRAG;
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:

                    // Zoom starts only when the fingers are more than 5 pixels apart. A closer
                    // pair keeps the previous mode.
                    oldDist = pointerDistance(rawEvent);
                    Log.d("Touch", "oldDist=" + oldDist);
                    if (oldDist > 5f) {
                        savedMatrix.set(matrix);
                        setMidpoint(mid, rawEvent);
                        mode = ZOOM;
                        Log.d("Touch", "mode=ZOOM");
                    }


                    lastEvent = new float[4];
                    lastEvent[0] = rawEvent.getX(0);
                    lastEvent[1] = rawEvent.getX(1);
                    lastEvent[2] = rawEvent.getY(0);
                    lastEvent[3] = rawEvent.getY(1);
                    // The starting angle is recorded even when zoom did not start, because
                    // rotation is measured relative to it.
                    startRotation = rotationAngle(rawEvent);

                    break;
                case MotionEvent.ACTION_UP:
                // Lifting any finger ends the gesture. Dragging resumes only with a new
                // ACTION_DOWN.
                case MotionEvent.ACTION_POINTER_UP:
                    mode = NONE;
                    Log.d("Touch", "mode=NONE");
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (mode == DRAG)
                    {
                        matrix.set(savedMatrix);
                        // Example: down at (100, 200) and now at (130, 180) translates the
                        // snapshot by (30, -20).
                        matrix.postTranslate(rawEvent.getX() - start.x, rawEvent
                                .getY() - start.y); 
                    }
                    else if (mode == ZOOM)
                    {
                        float newDist = pointerDistance(rawEvent);
                        Log.d("Touch", "newDist=" + newDist);
                        matrix.set(savedMatrix);
                        if (newDist > 5f) {
                            // Example: fingers 100 pixels apart at start and 150 now gives a scale
                            // of 1.5 around mid.
                            float scale = (newDist / oldDist);
                            matrix.postScale(scale, scale, mid.x, mid.y);
                        }

                        if (lastEvent != null) {
                            currentRotation = rotationAngle(rawEvent);
                            float delta = currentRotation - startRotation;
                            // Rotates by the change in finger angle around the view centre, after
                            // the scale step.
                            matrix.postRotate(delta, view.getMeasuredWidth() / 2, view.getMeasuredHeight() / 2);
                        }


                    }
                    break;
                }
 
                // Applied after every event, including down and up, where matrix is unchanged.
                view.setImageMatrix(matrix);
                return true; // indicate event was handled
            }
 
            // Angle of the vector from pointer 1 to pointer 0, from atan2 and so in the range -180
            // to 180 degrees. Example: dx 0 and dy 100 gives 90.
            private float rotationAngle(MotionEvent event) {

                double delta_x = (event.getX(0) - event.getX(1));
                double delta_y = (event.getY(0) - event.getY(1));
                double radians = Math.atan2(delta_y, delta_x);
                return (float) Math.toDegrees(radians);
            }
 
            /** Determine the space between the first two fingers */
            private float pointerDistance(MotionEvent event)
            {
                // Needs at least two pointers. Example: offsets of 3 and 4 give a distance of 5.
                float x = event.getX(0) - event.getX(1);
                float y = event.getY(0) - event.getY(1);
                return (float) Math.sqrt(x * x + y * y);
            } 
 
            /** Calculate the mid point of the first two fingers */
            private void setMidpoint(PointF point, MotionEvent event)
            {
                // Halves the summed coordinates of the two pointers. Example: (0, 0) and (100, 50)
                // give (50, 25).
                float x = event.getX(0) + event.getX(1);
                float y = event.getY(0) + event.getY(1);
                point.set(x / 2, y / 2);
            }
 
            // Show an event in the LogCat view, for debugging 
            private void logTouchEvent(MotionEvent event)
            {
              String names[] = { "DOWN" , "UP" , "MOVE" , "CANCEL" , "OUTSIDE" ,
                                 "POINTER_DOWN" , "POINTER_UP" , "7?" , "8?" , "9?" };
              StringBuilder sb = new StringBuilder();
              int action = event.getAction();
              // The masked action code indexes names, for example 5 gives POINTER_DOWN.
              int actionCode = action & MotionEvent.ACTION_MASK;
              sb.append("event ACTION_" ).append(names[actionCode]);
              if (actionCode == MotionEvent.ACTION_POINTER_DOWN
                    || actionCode == MotionEvent.ACTION_POINTER_UP) {
                // Shifting by ACTION_POINTER_ID_SHIFT takes the pointer index bits out of the
                // action value.
                sb.append("(pid " ).append(action >> MotionEvent.ACTION_POINTER_ID_SHIFT );
                sb.append(")" );
              }
              sb.append("[" );
              for (int i = 0; i < event.getPointerCount(); i++) {
                sb.append("#" ).append(i);
                sb.append("(pid " ).append(event.getPointerId(i));
                sb.append(")=" ).append((int) event.getX(i));
                sb.append("," ).append((int) event.getY(i));
                if (i + 1 < event.getPointerCount())
                  sb.append(";" );
              }
              sb.append("]" );
              Log.d("Touch Event" , sb.toString());
            }
        });
			return false;
		}
    }
    
	/**
	 * Starts Type2_Activity before super finishes this one, so Back returns to that menu.
	 */
	@Override
	public void onBackPressed()
	{		
		Intent i = new Intent(getApplicationContext(), Type2_Activity.class);
		startActivity(i);
		super.onBackPressed();
	}  
}
