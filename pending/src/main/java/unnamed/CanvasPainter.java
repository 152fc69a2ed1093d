/*
 * A painter that draws by handing the canvas and its held state to a renderer. It reports the
 * width and height fixed at construction.
 */
package unnamed;

import android.graphics.Canvas;

public final class CanvasPainter implements DrawablePainter {
    public final ActivityCallback3 renderer;
    public final BackendRegistry state;
    public final int intrinsicWidth;
    public final int intrinsicHeight;

    public CanvasPainter(ActivityCallback3 activityCallback3, BackendRegistry backendRegistry, int i, int i2) {
        this.renderer = activityCallback3;
        this.state = backendRegistry;
        this.intrinsicWidth = i;
        this.intrinsicHeight = i2;
    }

    @Override
    public final boolean isCacheable() {
        // Always true, whatever the renderer or state.
        return true;
    }

    @Override
    public final void draw(Canvas canvas) {
        this.renderer.render(canvas, this.state);
    }

    @Override
    public final long getSize() {
        // A constant 2048, independent of the width, the height or the state.
        return 2048;
    }

    @Override
    public final int getWidth() {
        return this.intrinsicWidth;
    }

    @Override
    public final int getHeight() {
        return this.intrinsicHeight;
    }
}
