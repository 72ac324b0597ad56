/*
 * Shows a chart image that the user can pan with one finger, and scale and rotate with two. Touch
 * handling has two layers: the first listener, on its first call, installs a second listener that
 * does the work. That second listener reads and writes the outer listener's touchCoords, degree
 * and oldDegree fields. Activity fields hold the rest of the gesture state: savedMatrix is a
 * snapshot taken when a gesture starts, each move rebuilds matrix from that snapshot, and
 * touchMode chooses between drag and zoom. Back returns to BP_Chart_Activity.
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

public class BP_Chart extends Activity
{
  ImageView chartImage;
  /**
   * The centre between the two fingers at the second finger's press; scaling pivots on it.
   */
  PointF midPoint = new PointF();
  /**
   * The live image matrix. It persists across gestures, so a new drag or zoom starts from the last
   * result.
   */
  Matrix matrix = new Matrix();
  /**
   * The finger spacing at the second finger's press, used as the divisor of the scale factor.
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
    setContentView(R.layout.bp_chart);

    this.chartImage = ((ImageView)findViewById(R.id.bpchart));

    // The first touch installs the pan/zoom/rotate handler.
    this.chartImage.setOnTouchListener(new View.OnTouchListener()
    {
      // These are fields of this first listener, used by the nested listener it installs.
      // touchCoords is only tested for null there.
      private float[] touchCoords;
      private float degree;
      private float oldDegree;

      public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
      {
        // A new listener is created and installed on the first call. It replaces this one, so the
        // nested body handles the events that follow.
        BP_Chart.this.chartImage.setOnTouchListener(new View.OnTouchListener()
        {
          public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
          {
            ImageView localImageView = (ImageView)paramView;
            // The MATRIX scale type is needed for setImageMatrix below to take effect.
            localImageView.setScaleType(ImageView.ScaleType.MATRIX);
            logTouchEvent(paramMotionEvent);
            switch (MotionEvent.ACTION_MASK & paramMotionEvent.getAction())
            {
            case MotionEvent.ACTION_DOWN:
              // The snapshot lets each move be computed from the press position instead of summing
              // per-event deltas.
              BP_Chart.this.savedMatrix.set(BP_Chart.this.matrix);
              BP_Chart.this.startPoint.set(paramMotionEvent.getX(), paramMotionEvent.getY());
              Log.d("Touch", "mode=DRAG");
              BP_Chart.this.touchMode = 1;
              break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
              // Lifting either finger ends the gesture, so a finger that stays down moves nothing
              // until a fresh press.
              BP_Chart.this.touchMode = 0;
              Log.d("Touch", "mode=NONE");
              break;
            case MotionEvent.ACTION_MOVE:
              if (BP_Chart.this.touchMode == 1)
              {
                // Example: press at (100, 100) and finger now at (130, 90). The snapshot is
                // restored and shifted by (30, -10).
                BP_Chart.this.matrix.set(BP_Chart.this.savedMatrix);
                BP_Chart.this.matrix.postTranslate(paramMotionEvent.getX() - BP_Chart.this.startPoint.x, paramMotionEvent.getY() - BP_Chart.this.startPoint.y);
              }
              else if (BP_Chart.this.touchMode == 2)
              {
                float f = spacing(paramMotionEvent);
                Log.d("Touch", "newDist=" + f);
                BP_Chart.this.matrix.set(BP_Chart.this.savedMatrix);
                // Scaling is skipped while the fingers are 5 px apart or less, but the matrix
                // still restarts from the snapshot.
                if (f > 5.0F)
                {
                  // Example: fingers 100 px apart at the second press and 150 px apart now give a
                  // factor of 1.5 around midPoint. Zoom mode is entered only when oldDist exceeds
                  // 5, so this divisor is always above 5.
                  float f1 = f / BP_Chart.this.oldDist;
                  BP_Chart.this.matrix.postScale(f1, f1, BP_Chart.this.midPoint.x, BP_Chart.this.midPoint.y);
                }
                if (touchCoords != null)
                {
                  degree = rotation(paramMotionEvent);
                  // This rotates by the total angle since the second finger went down, on top of
                  // the matrix saved at that press.
                  BP_Chart.this.matrix.postRotate(degree - oldDegree, localImageView.getMeasuredWidth() / 2, localImageView.getMeasuredHeight() / 2);
                }
              }
              break;
            case MotionEvent.ACTION_POINTER_DOWN:
              BP_Chart.this.oldDist = spacing(paramMotionEvent);
              Log.d("Touch", "oldDist=" + BP_Chart.this.oldDist);
              // If the fingers are 5 px apart or closer, touchMode is left unchanged and the
              // gesture stays in drag mode. The angle below is recorded either way.
              if (BP_Chart.this.oldDist > 5.0F)
              {
                BP_Chart.this.savedMatrix.set(BP_Chart.this.matrix);
                midPoint(BP_Chart.this.midPoint, paramMotionEvent);
                BP_Chart.this.touchMode = 2;
                Log.d("Touch", "mode=ZOOM");
              }
              // After the first second-finger press this stays non-null, so every later zoom move
              // also rotates.
              touchCoords = new float[4];
              touchCoords[0] = paramMotionEvent.getX(0);
              touchCoords[1] = paramMotionEvent.getX(1);
              touchCoords[2] = paramMotionEvent.getY(0);
              touchCoords[3] = paramMotionEvent.getY(1);
              // The baseline angle that later moves subtract from the current angle.
              oldDegree = rotation(paramMotionEvent);
              break;
            default:
              break;
            }
            // The matrix is applied after every event, even ones that changed nothing. Returning
            // true consumes the event, so the rest of the gesture is delivered here.
            localImageView.setImageMatrix(BP_Chart.this.matrix);
            return true;
          }

          private float rotation(MotionEvent paramMotionEvent)
          {
            // Gives the angle in degrees of the vector from the second finger to the first.
            // Example: dx = -100 and dy = 0 give 180.
            double d1 = paramMotionEvent.getX(0) - paramMotionEvent.getX(1);
            double d2 = paramMotionEvent.getY(0) - paramMotionEvent.getY(1);
            return (float)Math.toDegrees(Math.atan2(d2, d1));
          }

          private float spacing(MotionEvent paramMotionEvent)
          {
            // Example: fingers at (0, 0) and (30, 40) give a spacing of 50.
            float f1 = paramMotionEvent.getX(0) - paramMotionEvent.getX(1);
            float f2 = paramMotionEvent.getY(0) - paramMotionEvent.getY(1);
            return (float)Math.sqrt(f1 * f1 + f2 * f2);
          }

          private void midPoint(PointF paramPointF, MotionEvent paramMotionEvent)
          {
            float f1 = paramMotionEvent.getX(0) + paramMotionEvent.getX(1);
            float f2 = paramMotionEvent.getY(0) + paramMotionEvent.getY(1);
            // Example: pointers at (0, 0) and (30, 40) give a midpoint of (15, 20).
            paramPointF.set(f1 / 2.0F, f2 / 2.0F);
          }

          private void logTouchEvent(MotionEvent paramMotionEvent)
          {
            // Action names indexed by the masked action code. Entries 7 to 9 hold placeholder
            // text.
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
              // This reuses i as the loop counter and writes each pointer as #index(pid id)=x,y,
              // with semicolons between pointers.
              for (i = 0;i < paramMotionEvent.getPointerCount();i++) {
                  localStringBuilder.append("#").append(i).append("(pid ").append(paramMotionEvent.getPointerId(i)).append(")=").append((int)paramMotionEvent.getX(i)).append(",").append((int)paramMotionEvent.getY(i));
                  if (i + 1 < paramMotionEvent.getPointerCount())
                      localStringBuilder.append(";");
              }

            localStringBuilder.append("]");
            Log.d("Touch Event", localStringBuilder.toString());
          }
        });
        // Returning false leaves this first event unconsumed by the listener.
        return false;
      }
    });
  }

  public void onBackPressed()
  {
    // BP_Chart_Activity finishes itself when it opens this chart, so it is started again here
    // before the default handling closes this screen.
    startActivity(new Intent(getApplicationContext(), BP_Chart_Activity.class));

    super.onBackPressed();
  }
}
