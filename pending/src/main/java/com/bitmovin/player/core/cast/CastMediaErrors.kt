/*
 * Helpers that load a cast media queue and report the outcome as player events. loadQueue builds
 * the queue from the cast player through the component factory and returns whatever the queue
 * loader produces for it. reportLoadStatus turns a load result into an Info event, and
 * reportLoadError turns a media error plus its status into a Warning event on the emitter.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.coroutine.CastCoroutineScopeProvider
import com.bitmovin.player.core.events.EventEmitter
import com.bitmovin.player.core.media.PlayerComponentFactory
import com.google.android.gms.cast.MediaError
import com.google.android.gms.common.api.Status
import unnamed.fxg
import unnamed.hxg

internal fun reportLoadStatus(
    eventEmitter: EventEmitter,
    result: fxg
) {
    eventEmitter.emitLoadStatus(result)
}

internal suspend fun loadQueue(
    castPlayer: hxg,
    queueLoader: MediaQueueLoader,
    playerComponentFactory: PlayerComponentFactory,
    scopeProvider: CastCoroutineScopeProvider
): fxg = castPlayer.loadMediaQueue(
    queueLoader = queueLoader,
    playerComponentFactory = playerComponentFactory,
    scopeProvider = scopeProvider
)

/**
 * Works in two steps: it builds the queue from the receiver, then returns the loader's result for
 * that queue unchanged.
 */
private suspend fun hxg.loadMediaQueue(
    queueLoader: MediaQueueLoader,
    playerComponentFactory: PlayerComponentFactory,
    scopeProvider: CastCoroutineScopeProvider
): fxg  {
    val mediaQueue = resolveQueueItem(playerComponentFactory, scopeProvider)
    return queueLoader.load(mediaQueue)
}

internal fun reportLoadError(
    eventEmitter: EventEmitter,
    mediaError: MediaError,
    status: Status
) {
    eventEmitter.emitLoadError(mediaError, status)
}

private fun hxg.resolveQueueItem(
    playerComponentFactory: PlayerComponentFactory,
    scopeProvider: CastCoroutineScopeProvider
) = playerComponentFactory.createMediaQueue(h(), scopeProvider)

/**
 * Reported as Info rather than a warning, and carries only the result's status value so it can be
 * looked up in the cast status code reference.
 */
private fun EventEmitter.emitLoadStatus(result: fxg) {
    emit(
        PlayerEvent.Info(
            "Loading the stream on the connected cast-compatible device resulted " +
                    "in cast status ${result.status}. See " +
                    "https://developers.google.com/android/reference/com/google/android/gms/cast/" +
                    "CastStatusCodes for details. "
        )
    )
}

/**
 * Raised as a RemotePlaybackFailed warning; trimIndent strips the shared leading indentation, so
 * each line of the message starts at column zero.
 */
private fun EventEmitter.emitLoadError(mediaError: MediaError, status: Status) {
    emit(
        PlayerEvent.Warning(
            PlayerWarningCode.RemotePlaybackFailed,
            """
                A media error occurred when loading the stream on the connected cast-compatible device:
                Cast Status: $status
                Reason: ${mediaError.reason}
                Type: ${mediaError.type}
                Detailed error code: ${mediaError.detailedErrorCode}

                See https://developers.google.com/android/reference/com/google/android/gms/cast/MediaError for details.
                """.trimIndent()
        )
    )
}
