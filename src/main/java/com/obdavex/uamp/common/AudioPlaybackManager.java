/*
 * Keeps one process-wide connection from a MediaBrowserCompat to the audio service and passes the
 * service's events on to weakly held listeners. onCreate records the context, playlist id and
 * audio id and builds the browser once; onStart connects it and onStop disconnects it. If onCreate
 * never built the browser, both of those throw inside their try blocks and only print a stack
 * trace. On connection a new MediaControllerCompat is attached and the browser subscribes to the
 * playlist media id, after which listeners receive onServiceConnected, state and metadata changes,
 * or onError. Listeners are held in a static list of weak references and are pruned once
 * collected.
 */
package com.obdavex.uamp.common;

import android.content.ComponentName;
import android.content.Context;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.obdavex.uamp.controller.LocalPlayback;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AudioPlaybackManager {

  /**
   * Created lazily by getInstance; after that, all callers share the same browser, controller,
   * playlist id and audio id.
   */
  private static AudioPlaybackManager audioPlaybackManager;
  /**
   * Iterating this copy-on-write list walks a snapshot, so a listener may add or remove callbacks
   * while it is being notified without breaking the loop.
   */
  private static CopyOnWriteArrayList<WeakReference<AudioPlayback_MediaControllerCallback>> callbacks = new CopyOnWriteArrayList<>();

  private MediaBrowserCompat mMediaBrowser;
  private MediaControllerCompat mediaController;
  private String playlist_id;
  private WeakReference<Context> weakContext;
  private String audioId;

  public static AudioPlaybackManager getInstance() {
    if (audioPlaybackManager == null) {
      audioPlaybackManager = new AudioPlaybackManager();
    }
    return audioPlaybackManager;
  }

  public String getAudioId() {
    return audioId;
  }

  public String getCurrentMediaPlaying() {
    return LocalPlayback.getInstance().getCurrentMediaId();
  }

  // Forwards metadata and playback state changes to the registered callbacks.
  private final MediaControllerCompat.Callback mMediaControllerCallback =
      new MediaControllerCompat.Callback() {
        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
          // Entries whose listener was collected are skipped, and null metadata is never
          // forwarded.
          for (WeakReference<AudioPlayback_MediaControllerCallback> listener : callbacks) {
            AudioPlayback_MediaControllerCallback _listener = listener.get();
            if (_listener != null && metadata != null) {
              _listener.onMetadataChanged(metadata);
            }
          }
        }

        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
          for (WeakReference<AudioPlayback_MediaControllerCallback> listener : callbacks) {
            AudioPlayback_MediaControllerCallback _listener = listener.get();
            if (_listener != null && state != null) {
              _listener.onPlaybackStateChanged(state);
            }
          }
        }
      };

  // Called when the MediaBrowser is connected.
  private final MediaBrowserCompat.ConnectionCallback mConnectionCallback =
      new MediaBrowserCompat.ConnectionCallback() {
        @Override
        public void onConnected() {
          // Get a MediaController for the MediaSession.
          try {
            // If the context behind the weak reference was collected, the connection is left
            // without a new controller and no subscription is made.
            if (weakContext.get() == null) {
              return;
            }
            // The old controller's callback is unregistered first, so after a reconnect each event
            // reaches listeners once rather than once per controller.
            if (mediaController != null) {
              mediaController.unregisterCallback(mMediaControllerCallback);
            }
            mediaController = new MediaControllerCompat(
                weakContext.get(),
                mMediaBrowser.getSessionToken()
            );
            mediaController.registerCallback(mMediaControllerCallback);

            // With no playlist id from onCreate, the album field of the session's current metadata
            // is used instead; for example, an album of "42" makes getMediaId return
            // "__BY_PLAYLIST__/42|".
            if (playlist_id == null && getMediaController().getMetadata() != null) {
              playlist_id = getMediaController().getMetadata()
                  .getString(MediaMetadataCompat.METADATA_KEY_ALBUM);
            }

            String mediaId = getMediaId();
            if (mediaId != null) {
              // Unsubscribing first drops any earlier subscription to the same id, so the
              // subscription callback is not registered twice.
              mMediaBrowser.unsubscribe(mediaId);
              mMediaBrowser.subscribe(mediaId, mSubscriptionCallback);
            }
          } catch (Exception e) {
            e.printStackTrace();
            // Any exception thrown while attaching the controller or subscribing reaches listeners
            // only as this fixed message; the details go to the stack trace.
            for (WeakReference<AudioPlayback_MediaControllerCallback> listener : callbacks) {
              AudioPlayback_MediaControllerCallback _listener = listener.get();
              if (_listener != null) {
                _listener.onError("mConnectionCallback onConnected failed");
              }
            }
          }
        }

        @Override
        public void onConnectionFailed() {
          super.onConnectionFailed();

          for (WeakReference<AudioPlayback_MediaControllerCallback> listener : callbacks) {
            AudioPlayback_MediaControllerCallback _listener = listener.get();
            if (_listener != null) {
              _listener.onError("mConnectionCallback connection failed");
            }
          }
        }
      };

  /**
   * Any load of children for the subscribed playlist counts as the service being ready; the items
   * are not passed on, only onServiceConnected, which can fire on each load.
   */
  private final MediaBrowserCompat.SubscriptionCallback mSubscriptionCallback =
      new MediaBrowserCompat.SubscriptionCallback() {

        @Override
        public void onChildrenLoaded(@NonNull String parentId,
            @NonNull List<MediaBrowserCompat.MediaItem> children) {
          for (WeakReference<AudioPlayback_MediaControllerCallback> listener : callbacks) {
            AudioPlayback_MediaControllerCallback _listener = listener.get();
            if (_listener != null) {
              _listener.onServiceConnected();
            }
          }
        }

        @Override
        public void onError(@NonNull String id) {
          for (WeakReference<AudioPlayback_MediaControllerCallback> listener : callbacks) {
            AudioPlayback_MediaControllerCallback _listener = listener.get();
            if (_listener != null) {
              _listener.onError("mSubscriptionCallback onError id=" + id);
            }
          }
        }
      };

  /**
   * Walks backwards so that removing an index does not shift entries that have not been checked
   * yet; the returned flag is ignored by both callers here.
   */
  private static boolean cleanUpGCedReferecnes() {
    boolean foundExpiredWeakReferences = false;
    for (int i = callbacks.size() - 1; i >= 0; i--) {
      if (callbacks.get(i).get() == null) {
        callbacks.remove(i);
        foundExpiredWeakReferences = true;
      }
    }
    return foundExpiredWeakReferences;
  }

  public MediaControllerCompat getMediaController() {
    return mediaController;
  }

  public String getMediaId() {
    // With a null playlist id the concatenation gives "__BY_PLAYLIST__/null|" rather than
    // throwing.
    return "__BY_PLAYLIST__/" + playlist_id + "|";
  }

  public boolean isAudioPlaying() {
    return LocalPlayback.getInstance().isPlaying();
  }

  /**
   * Only the first successful call builds the browser and sets the tracking context; later calls
   * update the context, playlist id and audio id but keep both. The browser gets the application
   * context, while the component name uses the context passed in. Any error is printed and
   * swallowed, leaving mMediaBrowser null.
   */
  public void onCreate(Context context, String playlist_id, String audioId, Pair<Integer, String> trackingContextPair) {
    weakContext = new WeakReference<>(context);
    this.playlist_id = playlist_id;
    this.audioId = audioId;
    try {
      if (mMediaBrowser == null) {
        Class musicService = AudioPlaybackModule.getInstance().getMusicService();
        mMediaBrowser = new MediaBrowserCompat(context.getApplicationContext(),
            new ComponentName(context, musicService), mConnectionCallback,
            null); // optional Bundle
        LocalPlayback.getInstance().setTrackingV2Context(trackingContextPair);
      }
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  public void onResume() {
  }

  public void onPause() {
  }

  /**
   * Connects only when not already connected, and skips connecting while the current controller
   * reports STATE_CONNECTING; with no controller or no playback state it connects.
   */
  public void onStart() {
    try {
      if (!mMediaBrowser.isConnected()) {
        if (mediaController != null) {
          PlaybackStateCompat stateCompat = mediaController.getPlaybackState();
          if (stateCompat != null) {
            if (stateCompat.getState() != PlaybackStateCompat.STATE_CONNECTING) {
              mMediaBrowser.connect();
            }
          } else {
            mMediaBrowser.connect();
          }
        } else {
          mMediaBrowser.connect();
        }
      }
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  public void onStop() {
    try {
      if (mMediaBrowser.isConnected()) {
        mMediaBrowser.disconnect();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Duplicates are not checked, so adding the same listener twice makes it receive every event
   * twice until it is removed.
   */
  public void addCallback(AudioPlayback_MediaControllerCallback callback) {
    cleanUpGCedReferecnes();
    callbacks.add(new WeakReference<>(callback));
  }

  /**
   * Removes every entry that equals this listener, so one call undoes repeated adds.
   */
  public void removeCallback(AudioPlayback_MediaControllerCallback callback) {
    cleanUpGCedReferecnes();
    for (int i = callbacks.size() - 1; i >= 0; i--) {
      AudioPlayback_MediaControllerCallback _listener = callbacks.get(i).get();
      if (_listener != null && _listener.equals(callback)) {
        callbacks.remove(i);
      }
    }
  }

  public interface AudioPlayback_MediaControllerCallback {

    void onPlaybackStateChanged(PlaybackStateCompat state);

    void onMetadataChanged(MediaMetadataCompat metadata);

    void onServiceConnected();

    void onError(String message);
  }
}
