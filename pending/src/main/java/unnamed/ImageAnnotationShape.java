/*
 * Shape for the annotation canvas that works on box bounds. It returns no path, places up to four
 * corner handles at the box corners, outlines four points as separate lines with the inherited
 * paint, and draws a bitmap at a given offset. A non-null bitmap given to the constructor becomes
 * the texture and turns texture mode on.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

public final class ImageAnnotationShape extends AnnotationShape {
    public final Context context;

    public ImageAnnotationShape(Context context, Bitmap bitmap) {
        this.context = context;
        // A null bitmap leaves texture and useTexture as AnnotationShape initialised them.
        if (bitmap != null) {
            this.texture = BitmapShaderFactory.create(context, bitmap);
            this.useTexture = true;
        }
    }

    @Override // unnamed.AnnotationShape
    public final Path a(com.instabug.chat.annotation.b bounds) {
        return null;
    }

    @Override // unnamed.AnnotationShape
    public final void c(com.instabug.chat.annotation.b source, com.instabug.chat.annotation.b target, boolean flag) {
        target.a(source);
    }

    @Override // unnamed.AnnotationShape
    public final void e(Canvas canvas, com.instabug.chat.annotation.b bounds, AnnotationCorner[] corners) {
        // Points run top-left, top-right, bottom-right, bottom-left; corners[i] takes
        // cornerPoints[i], so corners must hold at most four entries.
        PointF[] cornerPoints = {new PointF(bounds.left, bounds.top), new PointF(bounds.right, bounds.top), new PointF(bounds.right, bounds.bottom), new PointF(bounds.left, bounds.bottom)};
        for (int i = 0; i < corners.length; i++) {
            AnnotationCorner corner = corners[i];
            corner.position = cornerPoints[i];
            ByteStringFactory.getInstance();
            // The colour is read again on every call, so each draw picks up the current primary
            // colour.
            corner.color = ByteStringFactory.getPrimaryColor();
            corners[i].draw(canvas);
        }
    }

    @Override // unnamed.AnnotationShape
    public final void f(Canvas canvas, PointF topLeft, PointF topRight, PointF bottomRight, PointF bottomLeft) {
        Paint paint = this.paint;
        // The four edges are drawn between the given points rather than from a rectangle, so
        // skewed points give a skewed outline.
        BaseReport.drawLine(canvas, topLeft, topRight, paint);
        BaseReport.drawLine(canvas, topLeft, bottomLeft, paint);
        BaseReport.drawLine(canvas, topRight, bottomRight, paint);
        BaseReport.drawLine(canvas, bottomRight, bottomLeft, paint);
    }

    @Override // unnamed.AnnotationShape
    public final void h(Canvas canvas, Bitmap bitmap, float left, float top) {
        canvas.drawBitmap(bitmap, left, top, (Paint) null);
    }
}
