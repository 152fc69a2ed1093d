/*
 * Turns the drawing commands that an SvgElement enumerates into an android Path. Each command
 * appends to the path and records its end point, which arcTo needs as the arc's start.
 */
package unnamed;

import android.graphics.Path;

public final class PathBuilder implements PathConsumer {
    public float lastX;
    public float lastY;
    public final Path path;

    public PathBuilder(SvgElement svgElement) {
        Path path = new Path();
        this.path = path;
        // With a null element, the path stays empty.
        if (svgElement != null) {
            svgElement.enumeratePath(this);
        }
    }

    @Override
    public final void moveTo(float x, float y) {
        this.path.moveTo(x, y);
        this.lastX = x;
        this.lastY = y;
    }

    @Override
    public final void lineTo(float x, float y) {
        this.path.lineTo(x, y);
        this.lastX = x;
        this.lastY = y;
    }

    @Override
    public final void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.path.cubicTo(x1, y1, x2, y2, x3, y3);
        this.lastX = x3;
        this.lastY = y3;
    }

    @Override
    public final void arcTo(float rx, float ry, float angle, boolean largeArc, boolean sweep, float x, float y) {
        // Converts the arc into Bezier segments, starting from the last recorded point, and feeds
        // them back into this builder as the consumer.
        ArcConverter.arcToBeziers(this.lastX, this.lastY, rx, ry, angle, largeArc, sweep, x, y, this);
        // After conversion, the end point is set to the exact arc target.
        this.lastX = x;
        this.lastY = y;
    }

    @Override
    public final void quadTo(float x1, float y1, float x2, float y2) {
        this.path.quadTo(x1, y1, x2, y2);
        this.lastX = x2;
        this.lastY = y2;
    }

    @Override
    public final void close() {
        this.path.close();
    }
}
