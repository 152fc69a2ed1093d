/*
 * Two-state playback status: nothing playing, or playback in progress.
 */
package unnamed;

public enum PlaybackState2 {
    NONE,
    PLAYING
}
