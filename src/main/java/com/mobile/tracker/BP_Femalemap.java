/*
 * Displays the femalemap image full-screen, where one finger pans it and two fingers scale and
 * rotate it. A first touch listener installs, on its first call, the nested listener that does the
 * work. The nested listener shares the first listener's touchCoords, degree and oldDegree fields.
 * Activity fields carry the gesture state: savedMatrix is the snapshot taken when a gesture
 * starts, matrix is rebuilt from it on each move, and touchMode selects drag or zoom. Back opens
 * BP_WorldMap_Activity before the default handling closes this screen.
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

public class BP_Femalemap extends Activity
{
  ImageView mapImage;
  /**
   * The point halfway between the two fingers at the second press, used as the scale pivot.
   */
  PointF midPoint = new PointF();
  /**
   * This matrix persists across gestures, so each new gesture continues from the last transform.
   */
  Matrix matrix = new Matrix();
  /**
   * Finger spacing at the second press, later divided into the current spacing to get the scale
   * factor.
   */
  float oldDist = 1.0F;
  PointF startPoint = new PointF();
  // 0 = none, 1 = drag, 2 = zoom
  int touchMode = 0;
  Matrix savedMatrix = new Matrix();

  @SuppressLint({"ClickableViewAccessibility"})
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.bp_femalemap);

    this.mapImage = ((ImageView)findViewById(R.id.femalemap));

    // The first touch installs the pan/zoom/rotate handler.
    this.mapImage.setOnTouchListener(new View.OnTouchListener()
    {
      // These fields belong to the outer listener and are read and written by the nested one;
      // touchCoords serves only as a non-null marker there.
      private float[] touchCoords;
      private float degree;
      private float oldDegree;

      public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
      {
        // This replaces the current listener with a fresh one, so events after this call go to the
        // nested body.
        BP_Femalemap.this.mapImage.setOnTouchListener(new View.OnTouchListener()
        {
          public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
          {
            ImageView localImageView = (ImageView)paramView;
            // Without the MATRIX scale type, setImageMatrix below would have no visible effect.
            localImageView.setScaleType(ImageView.ScaleType.MATRIX);
            logTouchEvent(paramMotionEvent);
            // Masking with ACTION_MASK strips the pointer index so POINTER_DOWN and POINTER_UP match
            // their cases.
            switch (MotionEvent.ACTION_MASK & paramMotionEvent.getAction())
            {
            case MotionEvent.ACTION_DOWN:
              // The snapshot taken at the press lets each move be recomputed as one offset from
              // the press point.
              BP_Femalemap.this.savedMatrix.set(BP_Femalemap.this.matrix);
              BP_Femalemap.this.startPoint.set(paramMotionEvent.getX(), paramMotionEvent.getY());
              Log.d("Touch", "mode=DRAG");
              BP_Femalemap.this.touchMode = 1;
              break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
              // Lifting any finger returns touchMode to 0, so the remaining finger cannot pan
              // until it is pressed again.
              BP_Femalemap.this.touchMode = 0;
              Log.d("Touch", "mode=NONE");
              break;
            case MotionEvent.ACTION_MOVE:
              if (BP_Femalemap.this.touchMode == 1)
              {
                // Example: press at (50, 80) and finger now at (20, 80). The restored snapshot is
                // shifted by (-30, 0).
                BP_Femalemap.this.matrix.set(BP_Femalemap.this.savedMatrix);
                BP_Femalemap.this.matrix.postTranslate(paramMotionEvent.getX() - BP_Femalemap.this.startPoint.x, paramMotionEvent.getY() - BP_Femalemap.this.startPoint.y);
              }
              else if (BP_Femalemap.this.touchMode == 2)
              {
                float f = spacing(paramMotionEvent);
                Log.d("Touch", "newDist=" + f);
                BP_Femalemap.this.matrix.set(BP_Femalemap.this.savedMatrix);
                // Spacing of 5 px or less skips scaling, though the snapshot has already been
                // restored.
                if (f > 5.0F)
                {
                  // Example: 80 px at the second press and 40 px now give a factor of 0.5 about
                  // midPoint. Zoom mode requires oldDist above 5, so the divisor is never 5 or
                  // less.
                  float f1 = f / BP_Femalemap.this.oldDist;
                  BP_Femalemap.this.matrix.postScale(f1, f1, BP_Femalemap.this.midPoint.x, BP_Femalemap.this.midPoint.y);
                }
                if (touchCoords != null)
                {
                  degree = rotation(paramMotionEvent);
                  // Example: the baseline angle is 10 and the current angle is 40, so the image
                  // turns 30 degrees about the view's centre.
                  BP_Femalemap.this.matrix.postRotate(degree - oldDegree, localImageView.getMeasuredWidth() / 2, localImageView.getMeasuredHeight() / 2);
                }
              }
              break;
            case MotionEvent.ACTION_POINTER_DOWN:
              BP_Femalemap.this.oldDist = spacing(paramMotionEvent);
              Log.d("Touch", "oldDist=" + BP_Femalemap.this.oldDist);
              // With fingers 5 px apart or closer, touchMode is not changed and the gesture keeps
              // dragging, but oldDegree below is still set.
              if (BP_Femalemap.this.oldDist > 5.0F)
              {
                BP_Femalemap.this.savedMatrix.set(BP_Femalemap.this.matrix);
                midPoint(BP_Femalemap.this.midPoint, paramMotionEvent);
                BP_Femalemap.this.touchMode = 2;
                Log.d("Touch", "mode=ZOOM");
              }
              touchCoords = new float[4];
              touchCoords[0] = paramMotionEvent.getX(0);
              touchCoords[1] = paramMotionEvent.getX(1);
              touchCoords[2] = paramMotionEvent.getY(0);
              touchCoords[3] = paramMotionEvent.getY(1);
              // The angle at the second press is the zero point for rotation in later moves.
              oldDegree = rotation(paramMotionEvent);
              break;
            default:
              break;
            }
            // The matrix is set on every event. Returning true consumes the event, so the rest of
            // the gesture keeps arriving here.
            localImageView.setImageMatrix(BP_Femalemap.this.matrix);
            return true;
          }

          private float rotation(MotionEvent paramMotionEvent)
          {
            // Computes the angle in degrees of the second-to-first finger vector via atan2.
            // Example: dx = 0 and dy = 50 give 90.
            double d1 = paramMotionEvent.getX(0) - paramMotionEvent.getX(1);
            double d2 = paramMotionEvent.getY(0) - paramMotionEvent.getY(1);
            return (float)Math.toDegrees(Math.atan2(d2, d1));
          }

          private float spacing(MotionEvent paramMotionEvent)
          {
            // Example: pointers at (10, 10) and (13, 14) give a spacing of 5, which is not above
            // the 5 px threshold.
            float f1 = paramMotionEvent.getX(0) - paramMotionEvent.getX(1);
            float f2 = paramMotionEvent.getY(0) - paramMotionEvent.getY(1);
            return (float)Math.sqrt(f1 * f1 + f2 * f2);
          }

          private void midPoint(PointF paramPointF, MotionEvent paramMotionEvent)
          {
            float f1 = paramMotionEvent.getX(0) + paramMotionEvent.getX(1);
            float f2 = paramMotionEvent.getY(0) + paramMotionEvent.getY(1);
            // Example: pointers at (10, 20) and (30, 40) give the midpoint (20, 30).
            paramPointF.set(f1 / 2.0F, f2 / 2.0F);
          }

          private void logTouchEvent(MotionEvent paramMotionEvent)
          {
            // Labels indexed by the masked action code; slots 7 to 9 hold placeholder text.
            String[] arrayOfString = new String[10];
            arrayOfString[0] = "DOWN";
            arrayOfString[1] = "UP";
            arrayOfString[2] = "MOVE";
            arrayOfString[3] = "CANCEL";
            arrayOfString[4] = "OUTSIDE";
            arrayOfString[5] = "POINTER_DOWN";
            arrayOfString[6] = "POINTER_UP";
            arrayOfString[7] = "7?";
            arrayOfString[8] = "8?";
            arrayOfString[9] = "9?";
            StringBuilder localStringBuilder = new StringBuilder();
            int i = paramMotionEvent.getAction();
            localStringBuilder.append("event ACTION_").append(arrayOfString[(i & MotionEvent.ACTION_MASK)]);
            if (((i & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN)
                || ((i & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP))
              localStringBuilder.append("(pid ").append(i >> MotionEvent.ACTION_POINTER_INDEX_SHIFT).append(")");

              localStringBuilder.append("[");
              // i is reused as the pointer counter. Each pointer is logged as #index(pid id)=x,y,
              // separated by semicolons.
              for (i = 0;i < paramMotionEvent.getPointerCount();i++) {
                  localStringBuilder.append("#").append(i).append("(pid ").append(paramMotionEvent.getPointerId(i)).append(")=").append((int)paramMotionEvent.getX(i)).append(",").append((int)paramMotionEvent.getY(i));
                  if (i + 1 < paramMotionEvent.getPointerCount())
                      localStringBuilder.append(";");
              }

            localStringBuilder.append("]");
            Log.d("Touch Event", localStringBuilder.toString());
          }
        });
        // Returning false leaves this first event unconsumed.
        return false;
      }
    });
  }
  
  public void onBackPressed()
  {
      // The target screen is started before super.onBackPressed finishes this one.
      startActivity(new Intent(getApplicationContext(), BP_WorldMap_Activity.class));

    super.onBackPressed();
  }
}
