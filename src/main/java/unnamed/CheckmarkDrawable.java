/*
 * Draws a rounded square checkbox that follows the checked state. onStateChange records whether
 * one particular state value is present, and onBoundsChange sizes the box, stroke and check path
 * to the bounds. draw then fills or outlines the box, centred, and strokes the check on top only
 * while checked. Sizes and path are computed once per bounds change and reused by every draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class CheckmarkDrawable extends Drawable {
    public final RectF boundsRect = new RectF();
    public final Paint fillPaint = new Paint(1);
    public final Paint checkPaint = new Paint(1);
    public final Path checkPath = new Path();
    public final int checkedColor;
    public final int uncheckedColor;
    /**
     * Set only by onStateChange; draw reads it to pick style and colour and to decide whether the
     * check appears.
     */
    public boolean checked;

    static {
        new android.graphics.PointF(0.3888889f, 0.6944444f);
        new android.graphics.PointF(0.8472222f, 0.2638889f);
    }

    public CheckmarkDrawable(int checkedColor, int uncheckedColor, int checkColor) {
        this.checkedColor = checkedColor;
        this.uncheckedColor = uncheckedColor;
        this.checkPaint.setColor(checkColor);
        this.checkPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public final boolean onStateChange(int[] states) {
        boolean nowChecked = false;
        // A null state array counts as empty, so nowChecked stays false.
        int length = states != null ? states.length : 0;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            } else if (16842912 == states[i]) {
                nowChecked = true;
                break;
            } else {
                i++;
            }
        }
        boolean isEqual = this.checked == nowChecked;
        if (!isEqual) {
            invalidateSelf();
            this.checked = nowChecked;
        }
        // Returns true only when the flag changed, after asking for a redraw; an unchanged state
        // returns false and does nothing.
        return !isEqual;
    }

    @Override
    public final boolean isStateful() {
        // Returning true makes the framework pass state changes to onStateChange.
        return true;
    }

    @Override
    public final int getOpacity() {
        return -3;
    }

    @Override
    public final void setAlpha(int alpha) {
        this.fillPaint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.fillPaint.setColorFilter(colorFilter);
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Uses the smaller side so the box stays square: bounds of 48 by 64 give size 48, stroke 6
        // and box side 42.
        float size = (float) Math.min(bounds.width(), bounds.height());
        float strokeWidth = size / 8.0f;
        // The box is shrunk by one stroke width so that, once draw centres it, half a stroke of
        // margin is left on each side for the stroke that straddles the box edge.
        float checkSize = size - strokeWidth;
        this.boundsRect.set(0.0f, 0.0f, checkSize, checkSize);
        this.fillPaint.setStrokeWidth(strokeWidth);
        this.checkPaint.setStrokeWidth(strokeWidth);
        this.checkPath.reset();
        // Vertices are fractions of the box side, so the mark scales with it; for side 42 the path
        // starts near (6.42, 19.25).
        this.checkPath.moveTo(0.15277778f * checkSize, 0.45833334f * checkSize);
        this.checkPath.lineTo(0.3888889f * checkSize, 0.6944444f * checkSize);
        this.checkPath.lineTo(0.8472222f * checkSize, checkSize * 0.2638889f);
    }

    @Override
    public final void draw(Canvas canvas) {
        Paint.Style fillStyle;
        int fillColor;
        if (this.checked) {
            fillStyle = Paint.Style.FILL_AND_STROKE;
            fillColor = this.checkedColor;
        } else {
            fillStyle = Paint.Style.STROKE;
            fillColor = this.uncheckedColor;
        }
        this.fillPaint.setStyle(fillStyle);
        this.fillPaint.setColor(fillColor);
        Rect bounds = getBounds();
        // For bounds of 48 by 64 and a 42 box, tx is 3, ty is 11 and the corner radius is 5.25.
        float tx = ((float) (bounds.width() - this.boundsRect.width())) / 2.0f;
        float ty = ((float) (bounds.height() - this.boundsRect.height())) / 2.0f;
        float cornerRadius = this.boundsRect.width() / 8.0f;
        // The canvas is restored to this count on both the normal and the throwing path, so the
        // translation never carries over to later drawing.
        int saveCount = canvas.save();
        try {
            canvas.translate(tx, ty);
            canvas.drawRoundRect(this.boundsRect, cornerRadius, cornerRadius, this.fillPaint);
            if (this.checked) {
                canvas.drawPath(this.checkPath, this.checkPaint);
            }
            canvas.restoreToCount(saveCount);
        } catch (Throwable th) {
            canvas.restoreToCount(saveCount);
            throw th;
        }
    }
}
