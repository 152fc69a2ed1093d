/*
 * Callbacks for Cast media events: playback starting and stopping, progress updates, and
 * MediaStatus changes.
 */
package unnamed;

import com.google.android.gms.cast.MediaStatus;

public interface CastMediaListener {
    void onPlaybackStarted();

    void onPlaybackStopped();

    void onProgressUpdate(String str, long j, int i, long j2, long j3);

    void onStatusChanged(MediaStatus mediaStatus);
}
