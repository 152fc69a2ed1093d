/*
 * Runnable that reports a decoder event to a renderer event dispatcher on whichever thread runs
 * it. Type 0 casts listener to the audio EventDispatcher and calls its static g. Any other type
 * casts listener to the video EventDispatcher and calls b. Each call receives the decoder name,
 * timestamp and duration. A listener that does not match its type fails with ClassCastException
 * when run.
 */
package unnamed;

import com.bitmovin.media3.exoplayer.audio.AudioRendererEventListener;
import com.bitmovin.media3.exoplayer.video.VideoRendererEventListener;

public final class RendererEventRunnable implements Runnable {

    public final int type;
    public final Object listener;
    public final String decoderName;
    public final long initializedTimestampMs;
    public final long initializationDurationMs;

    public RendererEventRunnable(Object listener, String decoderName, long initializedTimestampMs, long initializationDurationMs, int type) {
        this.type = type;
        this.listener = listener;
        this.decoderName = decoderName;
        this.initializedTimestampMs = initializedTimestampMs;
        this.initializationDurationMs = initializationDurationMs;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String str = this.decoderName;
        long durationMs = this.initializationDurationMs;
        long timestampMs = this.initializedTimestampMs;
        int type = this.type;
        Object obj = this.listener;
        switch (type) {
            case 0:
                AudioRendererEventListener.EventDispatcher.g((AudioRendererEventListener.EventDispatcher) obj, str, timestampMs, durationMs);
                break;
            default:
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) obj, str, timestampMs, durationMs);
                break;
        }
    }
}
