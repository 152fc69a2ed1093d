/*
 * Receives asynchronous MediaCodec events and forwards errors, finished output buffers and output
 * format changes to the RecorderCallback stored in a CodecHolder. It reads that field anew on
 * every event, so the callback can be set or cleared after registration.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;

public final class CodecCallbackAdapter extends MediaCodec.Callback {
    public final CodecHolder holder;

    public CodecCallbackAdapter(CodecHolder codecHolder) {
        this.holder = codecHolder;
    }

    @Override // android.media.MediaCodec.Callback
    public final void onError(MediaCodec mediaCodec, MediaCodec.CodecException codecException) {
        // A null callback drops the event silently, and a non-null object that is not a
        // RecorderCallback fails the cast.
        RecorderCallback callback = (RecorderCallback) this.holder.callback;
        if (callback != null) {
            callback.onCodecError(codecException);
        }
    }

    @Override // android.media.MediaCodec.Callback
    public final void onInputBufferAvailable(MediaCodec mediaCodec, int index) {
    }

    @Override // android.media.MediaCodec.Callback
    public final void onOutputBufferAvailable(MediaCodec mediaCodec, int index, MediaCodec.BufferInfo bufferInfo) {
        RecorderCallback callback = (RecorderCallback) this.holder.callback;
        if (callback != null) {
            // Only the buffer index and the BufferInfo are passed on, not the codec itself.
            callback.writeSampleData(index, bufferInfo);
        }
    }

    @Override // android.media.MediaCodec.Callback
    public final void onOutputFormatChanged(MediaCodec mediaCodec, MediaFormat mediaFormat) {
        RecorderCallback callback = (RecorderCallback) this.holder.callback;
        if (callback != null) {
            callback.onOutputFormatChanged(mediaFormat);
        }
    }
}
