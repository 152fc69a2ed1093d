package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import java.util.List;

/**
 * A Handler that turns messages on its looper into calls on a media session callback. message.what
 * chooses the callback method, and message.obj carries its argument.
 */
public final class MediaSessionHandler extends Handler {
    /**
     * Starts false, and handleMessage ignores every message while it stays false, so messages that
     * arrive earlier are dropped rather than queued.
     */
    public boolean connected = false;
    public final android.support.v4.media.session.d callback;

    public MediaSessionHandler(android.support.v4.media.session.d callback, Looper looper) {
        super(looper);
        this.callback = callback;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        if (this.connected) {
            int what = message.what;
            android.support.v4.media.session.d callback = this.callback;
            // Codes 1 to 9 and 11 to 13 are handled. Code 10 and any unknown code are ignored.
            switch (what) {
                case 1:
                    // For a session event the event name comes in obj and its extras come in the
                    // message's data bundle.
                    Bundle data = message.getData();
                    // Prepares the bundle through BundleUtils before the callback reads it; the
                    // extras bundle in code 7 gets the same treatment.
                    BundleUtils.ensureClassLoader(data);
                    callback.onSessionEvent((String) message.obj, data);
                    return;
                case 2:
                    callback.onPlaybackStateChanged((PlaybackStateCompat) message.obj);
                    return;
                case 3:
                    callback.onMetadataChanged((MediaMetadataCompat) message.obj);
                    return;
                case 4:
                    callback.onAudioInfoChanged((AudioPlaybackInfo) message.obj);
                    return;
                case 5:
                    callback.onQueueChanged((List) message.obj);
                    return;
                case 6:
                    callback.onQueueTitleChanged((CharSequence) message.obj);
                    return;
                case 7:
                    Bundle bundle = (Bundle) message.obj;
                    BundleUtils.ensureClassLoader(bundle);
                    callback.onExtrasChanged(bundle);
                    return;
                case 8:
                    callback.onSessionDestroyed();
                    return;
                case 9:
                    // obj must be a boxed Integer here (and a Boolean for code 11), otherwise the
                    // cast throws.
                    callback.onRepeatModeChanged(((Integer) message.obj).intValue());
                    return;
                case 11:
                    callback.onCaptioningEnabledChanged(((Boolean) message.obj).booleanValue());
                    return;
                case 12:
                    callback.onShuffleModeChanged(((Integer) message.obj).intValue());
                    return;
                case 13:
                    callback.onSessionReady();
                    return;
                default:
                    return;
            }
        }
    }
}
