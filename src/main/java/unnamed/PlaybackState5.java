/*
 * Five playback states; their ordinals run from UNSET at 0 to PLAYING at 4.
 */
package unnamed;

public enum PlaybackState5 {
    UNSET,
    LOADING,
    IDLE,
    PAUSE,
    PLAYING;

    PlaybackState5() {
    }
}
