/*
 * Error state of VideoPlaybackState that pairs the failed url with its PlaybackException. Two
 * errors are equal only when both url and errorException compare equal. hashCode is
 * errorException.hashCode() plus 31 times url.hashCode().
 */
package unnamed

import androidx.media3.common.PlaybackException

class PlaybackError(val url: String, val errorException: PlaybackException) : VideoPlaybackState() {

    override fun toString(): String {
        return "Error(url=" + this.url + ", errorException=" + this.errorException + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PlaybackError) {
            return false
        }
        val error = other
        if (this.url != error.url) {
            return false
        }
        return if (this.errorException == error.errorException) true else false
    }

    override fun hashCode(): Int {
        return errorException.hashCode() + this.url.hashCode() * 31
    }
}
