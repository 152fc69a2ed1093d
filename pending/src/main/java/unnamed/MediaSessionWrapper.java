/*
 * Wraps a platform MediaSession and exposes a compatibility token for it. Each constructor sets up
 * the session, a callback handler and the token, then sets the session flags to 3. setCallback and
 * getCallback share lock, so the current callback is replaced and read as one step. setCallback
 * also points the callback back at this wrapper and gives it an ActivityCallback on the supplied
 * handler's looper.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteCallbackList;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.PlaybackStateCompat;

import java.lang.ref.WeakReference;

public abstract class MediaSessionWrapper implements MediaSessionHandle {
    public ActivityBase callback;
    public Bundle extras;
    public final Object lock;
    public MediaMetadataCompat metadata;
    public PlaybackStateCompat playbackState;
    public final RemoteCallbackList callbacks;
    public final MediaSession session;
    public final android.support.v4.media.session.i sessionCallbackHandler;
    public final MediaSessionCompat$Token sessionToken;

    public MediaSessionWrapper(Context context) {
        this.lock = new Object();
        this.callbacks = new RemoteCallbackList();
        this.extras = null;
        this.session = createMediaSession(context);
        // This cast requires every instance to be a MediaSessionWrapperImpl, and any other
        // subclass fails here with ClassCastException.
        this.sessionCallbackHandler = new android.support.v4.media.session.i((MediaSessionWrapperImpl) this);
        this.sessionToken = new MediaSessionCompat$Token(this.session.getSessionToken(), this.sessionCallbackHandler, 0);
        this.session.setFlags(3);
    }

    /**
     * Can be overridden to supply another session, but it runs inside the constructor before the
     * subclass's own fields are initialized.
     */
    public MediaSession createMediaSession(Context context) {
        return new MediaSession(context, "CastMediaSession");
    }

    public final void setCallback(ActivityBase activityBase, Handler handler) {
        synchronized (this.lock) {
            this.callback = activityBase;
            MediaSession mediaSession = this.session;
            ActivityCallback activityCallback = null;
            // The session gets the callback's lifecycleHelper, or null, which clears it when
            // activityBase is null.
            mediaSession.setCallback(activityBase == null ? null : activityBase.lifecycleHelper, handler);
            if (this.callback != null) {
                // Nested locks are taken in this order: this wrapper's lock first, then the
                // callback's lock. Other code that takes both must use the same order to avoid
                // deadlock.
                synchronized (this.callback.lock) {
                    this.callback.hostRef = new WeakReference(this);
                    Handler handler2 = this.callback.callback;
                    if (handler2 != null) {
                        handler2.removeCallbacksAndMessages(null);
                    }
                    ActivityBase activityBase2 = this.callback;
                    // With a null handler, the callback's handler field is reset to null instead
                    // of getting a new ActivityCallback.
                    if (handler != null) {
                        activityCallback = new ActivityCallback(activityBase2, handler.getLooper());
                    }
                    activityBase2.callback = activityCallback;
                }
            }
        }
    }

    @Override
    public final ActivityBase getCallback() {
        ActivityBase activityBase;
        synchronized (this.lock) {
            activityBase = this.callback;
        }
        return activityBase;
    }

    public MediaSessionWrapper(Object obj) {
        this.lock = new Object();
        this.callbacks = new RemoteCallbackList();
        // Accepts only an existing MediaSession. Anything else, null included, is rejected before
        // any other field is set.
        if (!(obj instanceof MediaSession)) {
            throw new IllegalArgumentException("mediaSession is not a valid MediaSession object");
        }
        this.session = (MediaSession) obj;
        this.sessionCallbackHandler = new android.support.v4.media.session.i((MediaSessionWrapperImpl) this);
        this.sessionToken = new MediaSessionCompat$Token(this.session.getSessionToken(), this.sessionCallbackHandler, 0);
        this.extras = null;
        this.session.setFlags(3);
    }
}
