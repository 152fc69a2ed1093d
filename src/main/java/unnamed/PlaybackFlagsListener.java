/*
 * Callback that receives a PlaybackFlags value through onFlagsChanged.
 */
package unnamed;

public interface PlaybackFlagsListener {
    void onFlagsChanged(PlaybackFlags playbackFlags);
}
