/*
 * Relays SurfaceTexture frame-available events to a FrameAvailableCallback; both fields are
 * assigned from outside after construction.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class SurfaceFrameListener implements SurfaceTexture.OnFrameAvailableListener {
    /**
     * While callback is null, frame notifications are dropped.
     */
    public SurfaceTexture surfaceTexture;
    public FrameAvailableCallback callback;

    // Forwards the stored texture rather than the one passed in.
    @Override
    public final void onFrameAvailable(SurfaceTexture texture) {
        FrameAvailableCallback frameCallback = this.callback;
        if (frameCallback != null) {
            frameCallback.onFrameAvailable(this.surfaceTexture);
        }
    }
}
