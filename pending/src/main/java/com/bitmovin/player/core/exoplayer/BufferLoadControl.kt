/*
 * Extends media3's DefaultLoadControl so buffer thresholds can be changed at runtime in seconds,
 * each setter converting to the microsecond field the parent reads. It also keeps the set of
 * currently prepared players, so resetLoadingPlayers can reset the loading state of each one. A
 * loadingEnabled flag can stop all loading regardless of how full the buffer is.
 */
package com.bitmovin.player.core.exoplayer

import com.bitmovin.media3.exoplayer.DefaultLoadControl
import com.bitmovin.media3.exoplayer.LoadControl
import com.bitmovin.media3.exoplayer.analytics.PlayerId
import com.bitmovin.media3.exoplayer.upstream.DefaultAllocator
import com.bitmovin.player.core.media.microsToSeconds
import com.bitmovin.player.core.media.secondsToMicros

open class BufferLoadControl : DefaultLoadControl(
    DefaultAllocator(true, 65536),
    50000,
    50000,
    1000,
    2000,
    -1,
    true,
    0,
    false
) {
    /**
     * Holds players from onPrepared until onReleased or onStopped. A set, so preparing the same id
     * twice stores it once; each change replaces the whole immutable set.
     */
    private var playerIds = setOf<PlayerId>()
    private var loadingEnabled = true

    val backBufferDuration: Double
        get() = backBufferDurationUs.microsToSeconds()

    val maxBuffer: Double
        get() = maxBufferUs.microsToSeconds()

    fun setBufferForPlaybackAfterRebuffer(bufferForPlaybackAfterRebuffer: Double) {
        bufferForPlaybackAfterRebufferUs = bufferForPlaybackAfterRebuffer.secondsToMicros()
    }

    fun setMaxBuffer(maxBuffer: Double) {
        maxBufferUs = maxBuffer.secondsToMicros()
    }

    fun setMinBuffer(minBuffer: Double) {
        minBufferUs = minBuffer.secondsToMicros()
    }

    @Override
    override fun onPrepared(playerId: PlayerId) {
        super.onPrepared(playerId)
        playerIds = playerIds + playerId
    }

    @Override
    override fun onReleased(playerId: PlayerId) {
        playerIds = playerIds - playerId
        super.onReleased(playerId)
    }

    @Override
    override fun onStopped(playerId: PlayerId) {
        playerIds = playerIds - playerId
        super.onStopped(playerId)
    }

    @Override
    override fun shouldContinueLoading(parameters: LoadControl.Parameters): Boolean =
        if (loadingEnabled) {
            super.shouldContinueLoading(parameters)
        } else {
            false
        }

    fun setBackBufferDuration(backBufferDuration: Double) {
        backBufferDurationUs = backBufferDuration.secondsToMicros()
    }

    fun setBufferForPlayback(bufferForPlayback: Double) {
        bufferForPlaybackUs = bufferForPlayback.secondsToMicros()
    }

    fun resetLoadingPlayers() {
        // Applies the parent's resetPlayerLoadingState to every player still tracked; players
        // already stopped or released are not touched.
        playerIds.forEach(::resetPlayerLoadingState)
    }

    fun setLoadingEnabled(loadingEnabled: Boolean) {
        this.loadingEnabled = loadingEnabled
    }
}
