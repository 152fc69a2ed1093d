/*
 * Runs one VideoSink.Listener callback chosen by type: 0 reports a dropped frame, 1 the first
 * rendered frame, and any other value a frame available for rendering.
 */
package unnamed;

import androidx.media3.exoplayer.video.VideoSink;

public final class ListenerNotifier implements Runnable {
    public final VideoSink.Listener listener;
    public final int type;

    public ListenerNotifier(VideoSink.Listener listener, int type) {
        this.type = type;
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // type is fixed at construction, so an instance always fires the same callback.
        switch (this.type) {
            case 0:
                this.listener.onFrameDropped();
                return;
            case 1:
                this.listener.onFirstFrameRendered();
                return;
            default:
                this.listener.onFrameAvailableForRendering();
                return;
        }
    }
}
