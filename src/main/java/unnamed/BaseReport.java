package unnamed;

import android.graphics.PointF;

public final class BaseReport {

    private BaseReport() {
    }

    /**
     * Sets out to the point at distance radius from center, at angle degrees clockwise from the
     * positive x axis (screen coordinates, y pointing down).
     */
    public static void rotatePoint(PointF center, float radius, PointF out, int degrees) {
        double radians = Math.toRadians(degrees);
        out.x = (float) (center.x + radius * Math.cos(radians));
        out.y = (float) (center.y + radius * Math.sin(radians));
    }
}
