/*
 * Delivers one video sink notification to a listener when run, with the mode choosing which
 * notification.
 */
package unnamed;

import com.bitmovin.media3.exoplayer.video.VideoSink;

public final class VideoSinkEventRunnable implements Runnable {
    public final int mode;
    public final VideoSink.Listener listener;

    public VideoSinkEventRunnable(VideoSink.Listener listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Mode 0 reports the first rendered frame, and mode 1 a frame ready for rendering. Every
        // other value reports a dropped frame.
        switch (this.mode) {
            case 0:
                this.listener.onFirstFrameRendered();
                return;
            case 1:
                this.listener.onFrameAvailableForRendering();
                return;
            default:
                this.listener.onFrameDropped();
                return;
        }
    }
}
