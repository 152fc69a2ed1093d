/*
 * Text view painted as a speech bubble: a rounded rectangle with a triangular arrow pointing right
 * from its vertical middle. Each measure pass caps the width at seventy percent of the screen,
 * then rebuilds the rectangle and arrow path that onDraw reuses. The geometry fields must be
 * assigned before the first measure.
 */
package com.instabug.library.internal.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.BaseReport;

public class BubbleTextView extends AppCompatTextView {

    public RectF bounds;
    public Paint paint;
    public float cornerRadius;
    public float arrowSize;
    public PointF upperPoint;
    public PointF lowerPoint;
    public PointF tipPoint;
    public Path arrowPath;
    public int lastScreenWidth;

    public BubbleTextView(Context context) {
        super(context);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getContext().getResources().getDisplayMetrics().widthPixels;
        if (width != lastScreenWidth) {
            // Recomputed only when the screen width changes; for example, 1080 px gives a 756 px
            // cap.
            setMaxWidth((int) (width * 0.70f));
            lastScreenWidth = width;
        }

        // Need to call this in order to allow the View to layout and set the width and height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int myWidth = getMeasuredWidth();
        int myHeight = getMeasuredHeight();

        setMeasuredDimension(myWidth, myHeight);

        // Reserves arrowSize on the right for the arrow, whose tip sits on the right edge at the
        // rectangle's vertical centre.
        bounds.right = myWidth - arrowSize;
        bounds.bottom = myHeight;
        tipPoint.x = myWidth;
        tipPoint.y = bounds.centerY();
        // This equals arrowSize / cos 45°, about 1.414 × arrowSize, so a point at 45° from the tip
        // lies arrowSize away horizontally.
        float hypotenuse = (float) (arrowSize / Math.cos(Math.toRadians(45d)));
        BaseReport.rotatePoint(tipPoint, hypotenuse, upperPoint, 225);
        BaseReport.rotatePoint(tipPoint, hypotenuse, lowerPoint, 135);
        arrowPath.reset();
        arrowPath.moveTo(upperPoint.x, upperPoint.y);
        arrowPath.lineTo(tipPoint.x, tipPoint.y);
        arrowPath.lineTo(lowerPoint.x, lowerPoint.y);
        arrowPath.close();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
        canvas.drawPath(arrowPath, paint);

        // The bubble is drawn first so the superclass text paints over it.
        super.onDraw(canvas);
    }
}
