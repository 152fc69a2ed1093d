/*
 * Prefetches a Nagra Connect DRM session before playback by launching a coroutine on a main-thread
 * scope. The coroutine asks the DrmSessionManagerProvider for a new session manager, passing
 * callbacks that turn DRM warnings and errors into player Warning events. It then binds the
 * manager to the ExoPlayer playback looper, and on a dispatcher backed by that looper it prepares
 * the manager and acquires a session for the placeholder Nagra format. Any exception along the way
 * becomes a DrmGeneral warning. dispose cancels the scope, which cancels any prefetch still
 * running.
 */
package com.bitmovin.player.core.drm.prefetch

import com.bitmovin.media3.exoplayer.analytics.PlayerId
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.drm.NagraConnectConfig
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.source.NetworkEngine
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.createMainScope
import com.bitmovin.player.core.coroutine.PlayerCoroutineScope
import com.bitmovin.player.core.drm.preload.DrmSessionManagerProvider
import com.bitmovin.player.core.eventbridge.DrmEventDispatchers
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.media.PlayerComponentFactory
import com.bitmovin.player.core.warning.WarningCallback
import com.bitmovin.player.core.warning.WarningCategory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class NagraConnectPrefetcher(
    coroutineScope: PlayerCoroutineScope,
    private val eventEmitter: PlayerEventEmitter,
    private val drmSessionManagerProvider: DrmSessionManagerProvider,
    private val exoPlayer: ExoPlayerWrapper,
    private val dependencyCreator: PlayerComponentFactory
) : Disposable {
    private val scope = coroutineScope.createMainScope("NagraConnectPrefetchingService")
    private val eventDispatcher = DrmEventDispatchers.create(eventEmitter)

    /**
     * The when has no else branch, so it must cover every WarningCategory; both current categories
     * map to DrmGeneral.
     */
    private val drmEventListener = WarningCallback { code, message ->
        val warningCode = when (code) {
            WarningCategory.General -> PlayerWarningCode.DrmGeneral
            WarningCategory.DrmSecurityLevelEnforcementFailed -> PlayerWarningCode.DrmGeneral
        }
        eventEmitter.emit(
            PlayerEvent.Warning(
                warningCode,
                message
            )
        )
    }

    /**
     * Given to the session manager for error reports; each message becomes a DrmGeneral warning
     * rather than an error event.
     */
    private val errorCallback: (message: String) -> Unit = { message ->
        eventEmitter.emit(
            PlayerEvent.Warning(
                PlayerWarningCode.DrmGeneral,
                message
            )
        )
    }

    override fun dispose() {
        scope.cancel()
    }

    /**
     * Returns the launched Job so callers can await or cancel a single prefetch; repeated calls
     * start independent prefetches, each with its own session manager.
     */
    fun prefetchDrmSession(drmConfig: NagraConnectConfig): Job {
        return scope.launch {
            try {
                // Read on the main thread before any work moves to the playback thread.
                val playbackThreadLooper = exoPlayer.getPlaybackLooper()
                val drmSessionManager =
                    drmSessionManagerProvider.createSessionManager(
                        drmConfig = drmConfig,
                        eventDispatcher = eventDispatcher,
                        drmEventListener = drmEventListener,
                        errorCallback = errorCallback,
                        networkEngine = NetworkEngine.HttpURLConnection()
                    )
                // The session is acquired with this fresh dispatcher, while the class-level
                // dispatcher goes only to the session manager factory above.
                val eventDispatcher = DrmSessionEventListener.EventDispatcher()
                // The manager must know its playback looper before prepare and acquireSession are
                // called, so this comes first.
                drmSessionManager.setPlayer(playbackThreadLooper, PlayerId("<--nagra-connect-pre-fetching-->"))

                // prepare and acquireSession run on the playback thread, because the manager's
                // sessions are bound to the looper set above.
                withContext(resolvePlaybackDispatcher()) {
                    drmSessionManager.prepare()
                    drmSessionManager.acquireSession(eventDispatcher, NagraConnectFormats.nagraFormat)
                }
            } catch (error: Throwable) {
                eventEmitter.emit(
                    PlayerEvent.Warning(
                        PlayerWarningCode.DrmGeneral,
                        "Pre-fetching failed because of an unexpected error: $error"
                    )
                )
            }
        }
    }

    /**
     * Lazy, so the looper-backed dispatcher is created on the first prefetch and reused by every
     * later one.
     */
    private val playbackDispatcher = lazy {
        createPlaybackDispatcher()
    }

    private fun resolvePlaybackDispatcher(): CoroutineDispatcher {
        return playbackDispatcher.value
    }

    private fun createPlaybackDispatcher(): CoroutineDispatcher {
        return dependencyCreator.createLooperHandler(
            exoPlayer.getPlaybackLooper(),
            "ExoPlayer playback thread dispatcher"
        )
    }
}
