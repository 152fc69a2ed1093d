/*
 * Draws a square preview of a path: a filled rounded background, then the path stroked on top,
 * scaled to fit. onMeasure sets the size and margins from dimension resources and builds the
 * scaled path, and onDraw paints it. setBackgroundColor stores the fill color and redraws.
 */
package unnamed;

import com.instabug.chat.annotation.ShapeSuggestionsLayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class ShapeSuggestionPreview extends View {
    public final int strokeColor;
    public final Paint paint;
    public final ShapeSuggestionsLayout layout;
    public final Path path;
    public Path shapePath;
    public RectF bounds;
    public int backgroundColor = 0;

    public ShapeSuggestionPreview(ShapeSuggestionsLayout shapeSuggestionsLayout, Context context, Path path, int strokeColor) {
        super(context);
        layout = shapeSuggestionsLayout;
        this.path = path;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG. The same Paint serves both the fill and the stroke, so
        // onDraw sets color and style before each use.
        Paint paint = new Paint(1);
        this.paint = paint;
        paint.setStrokeWidth(4.0f);
        this.strokeColor = strokeColor;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.paint.setColor(this.backgroundColor);
        this.paint.setStyle(Paint.Style.FILL);
        RectF roundBounds = this.bounds;
        // bounds and shapePath stay null until the first measure, so a draw before then paints
        // nothing.
        if (roundBounds != null) {
            Paint paint = this.paint;
            float radius = layout.h;
            canvas.drawRoundRect(roundBounds, radius, radius, paint);
        }
        this.paint.setColor(this.strokeColor);
        this.paint.setStyle(Paint.Style.STROKE);
        Path outline = this.shapePath;
        if (outline != null) {
            canvas.drawPath(outline, this.paint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int margin = (int) this.getResources().getDimension(2131165656);
        // The cast requires the parent to supply LinearLayout.LayoutParams; any other parent makes
        // this throw ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (LinearLayout.LayoutParams) this.getLayoutParams();
        layoutParams.setMargins(margin, margin, margin, margin);
        this.setLayoutParams(layoutParams);
        int size = (int) this.getResources().getDimension(2131165655);
        // The incoming measure specs are ignored, so the view is always this fixed square.
        this.setMeasuredDimension(size, size);
        this.bounds = new RectF(0.0f, 0.0f, (float) size, (float) size);
        RectF targetBounds = new RectF(this.bounds);
        // Leaves an 8-pixel border per side: with size 100 the path is fitted into 8..92 on both
        // axes.
        targetBounds.inset(8.0f, 8.0f);
        Path scaledPath = new Path(this.path);
        RectF pathBounds = new RectF();
        scaledPath.computeBounds(pathBounds, true);
        // Fit the shape into the inset square, keeping its aspect ratio.
        Matrix matrix = new Matrix();
        matrix.setRectToRect(pathBounds, targetBounds, Matrix.ScaleToFit.CENTER);
        // The transform changes a copy, so this.path stays as given and each measure scales it
        // again from scratch.
        scaledPath.transform(matrix);
        this.shapePath = scaledPath;
    }

    @Override
    public final void setBackgroundColor(int color) {
        // Replaces View's own background handling; the color only fills the rounded rectangle in
        // onDraw.
        this.backgroundColor = color;
        this.invalidate();
    }
}
