/*
 * Records audio through a dedicated HandlerThread. prepare must run on a thread that has a Looper:
 * callbacks go through a handler on that looper, while recording work is posted to a handler on
 * the new MicRecorder thread.
 */
package unnamed;

import android.media.AudioRecord;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MicRecorder implements AudioRecorder {
    public MicRecordingHandler handler;
    public AudioRecord audioRecord;
    public RecorderCallback callback;
    public MessageHandler callbackHandler;
    public final AtomicBoolean isRecording = new AtomicBoolean(false);
    public LinkedHashMap listeners = new LinkedHashMap<>(2);
    public final AudioStateHolder stateHolder;
    public final int sampleRate;
    public final int byteRate;
    public final int channelConfig;
    public final HandlerThread recordThread;

    public MicRecorder(AppContextProvider contextProvider) {
        this.stateHolder = new AudioStateHolder(contextProvider);
        // Stores 44100 in sampleRate and sets byteRate to 2 × 44100 = 88200.
        this.byteRate = 2 * (this.sampleRate = 44100);
        // AudioFormat.CHANNEL_IN_STEREO
        this.channelConfig = 12;
        this.recordThread = new HandlerThread("MicRecorder");
    }

    public final void prepare() {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new NullPointerException("Should prepare in HandlerThread");
        }

        // callback is copied into the handler here, so it must be set before prepare; assigning
        // the field afterwards does not change this handler's copy.
        this.callbackHandler = new MessageHandler(looper);
        this.callbackHandler.callback = this.callback;
        // A thread can be started only once, so a second prepare on the same instance throws
        // IllegalThreadStateException.
        this.recordThread.start();
        this.handler = new MicRecordingHandler(this, this.recordThread.getLooper());
        this.handler.sendEmptyMessage(0);
    }
}
