/*
 * Supplies DRM session managers for sources. It either builds a fresh DefaultDrmSessionManager
 * each time or reuses a wrapped one cached per DrmConfig when the config asks to keep sessions
 * alive. getManagerFor picks the path from the source's DRM config and remembers the result as the
 * current manager, while acquireSessionManager always goes through the cache. Cache lookups and
 * inserts run under one mutex. Every new manager is built by createSessionManager, which picks a
 * license callback by config type and configures the builder from the player's tweaks.
 */
package com.bitmovin.player.core.drm.preload

import android.content.Context
import com.bitmovin.media3.common.C
import com.bitmovin.media3.common.util.Util
import com.bitmovin.media3.exoplayer.drm.DefaultDrmSessionManager
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager
import com.bitmovin.media3.exoplayer.drm.MediaDrmCallback
import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.deficiency.exception.UnsupportedDrmException
import com.bitmovin.player.api.drm.ClearKeyConfig
import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.drm.NagraConnectConfig
import com.bitmovin.player.api.drm.PlayReadyConfig
import com.bitmovin.player.api.drm.WidevineConfig
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.offline.OfflineSourceConfig
import com.bitmovin.player.api.source.NetworkEngine
import com.bitmovin.player.core.R
import com.bitmovin.player.core.adapter.createLicenseRequestConfig
import com.bitmovin.player.core.deficiency.WarningCallback
import com.bitmovin.player.core.deficiency.toSourceWarningCode
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.licensing.createDrmCallback
import com.bitmovin.player.core.mediadrm.ClearKeyDrmCallback
import com.bitmovin.player.core.drm2.DrmSessionManagerBuilder
import com.bitmovin.player.core.mediadrm.ExoMediaDrmProvider
import com.bitmovin.player.core.drm2.FrameworkMediaDrmFactory
import com.bitmovin.player.core.network.LicenseRequestFactory
import com.bitmovin.player.core.source2.ActivatableSource
import com.bitmovin.player.core.source.ConfigService
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class DrmSessionProvider(
    private val drmSessionManagerCache: DrmSessionManagerRegistry,
    private val context: Context,
    private val configService: ConfigService,
    private val eventEmitter: PlayerEventEmitter,
    private val frameworkMediaDrmFactory: FrameworkMediaDrmFactory) : DrmSessionManagerProvider {

    /**
     * Serializes the check-then-insert on the cache, so two concurrent callers with the same
     * config do not both build and store a manager.
     */
    private val sessionLock = Mutex()

    /**
     * Last manager returned by getManagerFor. It is null until that is first called, and
     * acquireSessionManager does not change it.
     */
    private var currentManager: DrmSessionManager? = null

    override fun getSessionManager() = currentManager

    override fun getManagerFor(source: ActivatableSource): DrmSessionManager {
        val config = source.config.drmConfig
        val shouldKeepDrmSessionsAlive: Boolean? = config?.shouldKeepDrmSessionsAlive()

        // Three cases: a missing DRM config gives null and so DRM_UNSUPPORTED, true reuses or
        // creates a cached wrapper, and false builds an uncached manager on each call.
        return when (shouldKeepDrmSessionsAlive) {
            // runBlocking blocks the calling thread until the mutex is free and the lookup or
            // build has finished.
            true -> runBlocking { acquireManager(config!!) { buildDefaultManager(source) } }
            false -> buildDefaultManager(source)
            null -> DrmSessionManager.DRM_UNSUPPORTED
        }.also {
            currentManager = it
        }
    }

    override suspend fun acquireSessionManager(
        config: DrmConfig,
        licenseConfig: LicenseRequestFactory.Config,
        reportWarning: WarningCallback,
        reportError: (String) -> Unit,
        networkEngine: NetworkEngine
    ): DrmSessionManager {
        return acquireManager(
            config = config,
            buildManager = {
                createSessionManager(
                    drmConfig = config,
                    offlineDrmId = null,
                    licenseRequestConfig = licenseConfig,
                    reportWarning = reportWarning,
                    reportError = reportError,
                    networkEngine = networkEngine,
                )
            }
        )
    }

    /**
     * Returns the cached manager for config if one is present, otherwise wraps a newly built one
     * and caches it. An Info event reports which path was taken. The return inside withLock leaves
     * the function and still releases the lock.
     */
    private suspend fun acquireManager(
        config: DrmConfig,
        buildManager: () -> DefaultDrmSessionManager
    ): DrmSessionManager {
        sessionLock.withLock {
            val manager = drmSessionManagerCache[config]
            val message = if (manager != null) "Reusing DRM session." else "No DRM session to reuse, creating new one."
            eventEmitter.emit(PlayerEvent.Info(message))
            // Building happens while the lock is held, so a slow build holds up other lookups.
            return manager ?: DrmSessionManagerWrapper(buildManager()).also {
                drmSessionManagerCache[config] = it
            }
        }
    }

    /**
     * Builds an uncached manager from the source's own config. Warnings are routed to the source's
     * event emitter as source warnings and errors as DrmConfigurationFailed errors, and an offline
     * source supplies its stored drmId.
     */
    private fun buildDefaultManager(
        source: ActivatableSource,
    ): DefaultDrmSessionManager {
        val licenseConfig = source.config.drmConfig
        val sourceConfig = source.config
        val offlineConfig = sourceConfig as? OfflineSourceConfig
        return createSessionManager(
            drmConfig = licenseConfig,
            offlineDrmId = offlineConfig?.drmId,
            licenseRequestConfig = createLicenseRequestConfig(source.eventEmitter),
            reportWarning = { code, message ->
                source.eventEmitter.emit(SourceEvent.Warning(toSourceWarningCode(code), message))
            },
            reportError = { message ->
                source.eventEmitter.emit(SourceEvent.Error(SourceErrorCode.DrmConfigurationFailed, message))
            },
            networkEngine = sourceConfig.networkConfig.engine,
        )
    }

    /**
     * Picks the license callback from the config type, builds a multi-session manager with the
     * tweak options, and for offline playback switches it to the stored license. A null config or
     * any other config type throws UnsupportedDrmException before anything is built.
     */
    private fun createSessionManager(
        drmConfig: DrmConfig?,
        offlineDrmId: ByteArray?,
        licenseRequestConfig: LicenseRequestFactory.Config,
        reportWarning: WarningCallback,
        reportError: (String) -> Unit,
        networkEngine: NetworkEngine,
    ): DefaultDrmSessionManager {
        val config = configService.playerConfig
        val drmCallback: MediaDrmCallback = when (drmConfig) {
            is ClearKeyConfig -> ClearKeyDrmCallback(drmConfig)
            is WidevineConfig,
            is NagraConnectConfig,
            is PlayReadyConfig -> {
                // Util.getUserAgent combines the app name resource with platform details.
                val userAgent = Util.getUserAgent(context, context.getString(R.string.app_name))
                createDrmCallback(
                    drmConfig = drmConfig,
                    userAgent = userAgent,
                    licenseConfig = licenseRequestConfig,
                    sourceLocalConfig = configService.playerConfig,
                    reportWarning = reportWarning,
                    networkEngine = networkEngine,
                )
            }
            else -> throw UnsupportedDrmException(1)
        }
        val tweaks = config.tweaksConfig

        // Multi-session lets one manager hold several sessions at once instead of a single one.
        val manager = DrmSessionManagerBuilder.Options()
            .setLicenseRenewRetryEnabled(tweaks.enableDrmLicenseRenewRetry)
            .setUuidAndExoMediaDrmProvider(
                drmConfig.uuid,
                ExoMediaDrmProvider(
                    reportWarning = reportWarning,
                    reportError = reportError,
                    drmConfig = drmConfig,
                    frameworkMediaDrmFactory = frameworkMediaDrmFactory,
                ),
            )
            .apply {
                // If either tweak is set, the manager also attaches DRM sessions to clear video
                // and audio tracks.
                if (tweaks.useDrmSessionForClearPeriods || tweaks.useDrmSessionForClearSources) {
                    setUseDrmSessionsForClearContent(C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO)
                }
            }
            .setMultiSession(true)
            .build(drmCallback)

        // MODE_PLAYBACK with the stored key set id makes the manager restore the offline license
        // rather than request a new one.
        if (offlineDrmId != null) {
            manager.setMode(DefaultDrmSessionManager.MODE_PLAYBACK, offlineDrmId)
            eventEmitter.emit(PlayerEvent.Info("Using offline license key for playback."))
        }
        return manager
    }
}
