/*
 * Defines a serializable base for drawable stroke shapes: the constructor builds an anti-aliased,
 * round-capped stroke paint from the given color and width plus a half-transparent black fill
 * paint, and subclasses supply path building, hit testing, endpoint and segment updates, and
 * Canvas drawing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import java.io.Serializable;

public abstract class StrokeShape implements Serializable {
    /**
     * Public and mutable with no checks here; unlike the paints it is serialized, so a restored
     * shape keeps its selection state.
     */
    public boolean selected = false;
    /**
     * Both paints are transient and set only in the constructor, so they are null after
     * deserialization.
     */
    public final transient Paint strokePaint;
    public final transient Paint fillPaint;

    public abstract Path buildPath(com.instabug.chat.annotation.b viewPort);

    public abstract boolean hitTest(PointF strokePoint, com.instabug.chat.annotation.b viewPort);

    public abstract void setEndpoints(com.instabug.chat.annotation.b start, com.instabug.chat.annotation.b end, boolean rebuildPath);

    public abstract void updateSegment(com.instabug.chat.annotation.b start, com.instabug.chat.annotation.b end, int fromIndex, int toCount);

    public abstract void drawSegment(Canvas canvas, com.instabug.chat.annotation.b pos, com.instabug.chat.annotation.b end);

    public abstract void drawPoints(Canvas canvas, com.instabug.chat.annotation.b src, ShapePoint[] points);

    public abstract void drawCurve(Canvas canvas, PointF pos, PointF c0, PointF c1, PointF end);

    public StrokeShape(int strokeColor, float strokeWidth) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint paint = new Paint(1);
        this.strokePaint = paint;
        paint.setColor(strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // ROUND caps extend each open stroke end by half the stroke width, e.g. 4 px past the
        // endpoint for a width of 8.
        paint.setStrokeCap(Paint.Cap.ROUND);
        fillPaint = new Paint(1);
        // As ARGB, 0x80000000 is alpha 128 of 255 on black.
        fillPaint.setColor(-2147483648);
    }
}
