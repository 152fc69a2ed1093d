/*
 * Playback position and length; either may be unknown, so null.
 */
package unnamed

data class AssetProgress(val currentTime: Double?, val totalTime: Double?)
