/*
 * Recovers from a playback error raised when the position falls behind the live window. It reports
 * the event, then, on a main-thread coroutine scope, resets the live offset and prepares the
 * player again. Callers pass errors to handlePlaybackException and rely on the returned flag.
 */
package com.bitmovin.player.core.source2

import com.bitmovin.media3.common.PlaybackException
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.createMainScope
import com.bitmovin.player.core.coroutines.CastCoroutineScopeProvider
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.live.LiveOffsetTranslator
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class DvrWindowErrorRecovery(
    coroutineScope: CastCoroutineScopeProvider,
    private val exoPlayer: ExoPlayerWrapper,
    private val eventEmitter: EventEmitter3,
    private val sourceProvider: SourceProvider,
    private val liveOffsetTranslator: LiveOffsetTranslator,
) : Disposable {

    private val scope = coroutineScope.createMainScope("ExoPlayerErrorRecoveringService")

    private fun handleDvrWindowExceeded(): Boolean {
        eventEmitter.emit(PlayerEvent.DvrWindowExceeded())
        // The reset and re-prepare run later on the scope, after the event is emitted and the
        // method has returned; with no active source or no live config, the target latency passed
        // is null.
        scope.launch {
            liveOffsetTranslator.resetToTargetLatency(sourceProvider.getActiveSource()?.liveConfig?.targetLatency)
            exoPlayer.prepare()
        }
        return true
    }

    override fun dispose() {
        scope.cancel()
    }

    fun handlePlaybackException(exception: PlaybackException): Boolean {
        return when (exception.errorCode) {
            PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW -> handleDvrWindowExceeded()
            else -> false
        }
    }
}
