/*
 * Wraps a retry callback, with hand-written equality, hashing and toString that all delegate to
 * that callback.
 */
package com.bitmovin.player.api.recovery

class RetryPlaybackConfig(
    val retryPlaybackCallback: RetryPlaybackCallback,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rejects null and subclasses, so only exact RetryPlaybackConfig
        // instances can be equal.
        if (javaClass != other?.javaClass) return false
        other as RetryPlaybackConfig
        return retryPlaybackCallback == other.retryPlaybackCallback
    }

    override fun hashCode(): Int = retryPlaybackCallback.hashCode()

    override fun toString(): String = "RetryPlaybackConfig(retryPlaybackCallback=$retryPlaybackCallback)"
}
