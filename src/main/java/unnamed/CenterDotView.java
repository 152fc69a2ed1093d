/*
 * Custom view that draws a filled circle with a small dot at its centre. The geometry is computed
 * on the first draw after the view has width and ready is set, and then cached.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public final class CenterDotView extends View {
    public final Paint paint = new Paint();
    public boolean ready = false;
    public int fillColor;
    public boolean laidOut;
    public boolean centered;
    public int centerX;
    public int centerY;
    public int radius;
    public float radiusRatio;
    public float offsetRatio;
    public int dotColor;

    public CenterDotView(Context context) {
        super(context);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Drawing is skipped until layout gives a width and ready is set, so nothing is drawn
        // before the colours and ratios are filled in.
        if (this.getWidth() == 0 || !this.ready) {
            return;
        }
        // Geometry is computed once; later size changes keep the old centre and radius unless
        // laidOut is cleared.
        if (!this.laidOut) {
            this.centerX = this.getWidth() / 2;
            this.centerY = this.getHeight() / 2;
            // The radius scales the smaller half-dimension: for a 400x300 view with radiusRatio
            // 0.8, the centre is (200, 150) and the radius is 120.
            this.radius = (int) (radiusRatio * Math.min(this.centerX, this.centerY));
            if (!this.centered) {
                int offset = (int) (this.radius * this.offsetRatio);
                // If not centred, the circle moves up; with radius 120 and offsetRatio 0.5, offset
                // is 60 and centerY becomes 150 - 45 = 105.
                this.centerY = (int) (this.centerY - offset * 0.75);
            }
            this.laidOut = true;
        }
        // The single Paint is recoloured before each circle, so this order sets the fill first and
        // the dot colour second.
        this.paint.setColor(this.fillColor);
        canvas.drawCircle(this.centerX, this.centerY, this.radius, this.paint);
        this.paint.setColor(this.dotColor);
        canvas.drawCircle(this.centerX, this.centerY, 8.0f, this.paint);
    }
}
