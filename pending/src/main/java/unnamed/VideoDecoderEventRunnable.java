/*
 * Makes one of two static EventDispatcher calls with the stored dispatcher and DecoderCounters,
 * chosen by kind: 0 calls f, and any other value calls i.
 */
package unnamed;

import com.bitmovin.media3.exoplayer.DecoderCounters;
import com.bitmovin.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoDecoderEventRunnable implements Runnable {
    /**
     * Only 0 is special; every other value selects i, so kinds above 1 behave like 1.
     */
    public final int kind;
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters decoderCounters;

    public VideoDecoderEventRunnable(VideoRendererEventListener.EventDispatcher dispatcher, DecoderCounters decoderCounters, int kind) {
        this.kind = kind;

        this.dispatcher = dispatcher;
        this.decoderCounters = decoderCounters;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                VideoRendererEventListener.EventDispatcher.f(this.dispatcher, this.decoderCounters);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.i(this.dispatcher, this.decoderCounters);
                return;
        }
    }
}
