/*
 * Builds and holds the module's singletons in one call to initialize: the caches and data source
 * factories, the download manager and download utility, the cast context, the download strategy,
 * the primary and ambient player managers, the helper that combines them and the controller. Each
 * accessor checks _isInitialized and throws IllegalStateException until initialize has run to the
 * end, so initialize must be called before any of them. A failure inside initialize is only
 * logged, so the module stays uninitialized and a later initialize call runs the whole setup
 * again. After one successful call, later calls do nothing and their config is ignored.
 */
package com.obdavex.audiomodulev2.core.util

import android.app.PendingIntent
import android.content.Context

import androidx.annotation.OptIn
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import androidx.media3.common.util.UnstableApi

import com.obdavex.audiomodulev2.MVAudioMediaItem
import com.obdavex.audiomodulev2.core.controller.MVAudioPlayerController
import com.obdavex.audiomodulev2.core.download.MVMediaDownloadUtil
import com.obdavex.audiomodulev2.core.playback.BasePlayBackService
import com.obdavex.audiomodulev2.core.playback.MVAudioMediaItemSerializer
import com.obdavex.audiomodulev2.core.player.MVAudioDemoPlayBackService
import com.obdavex.audiomodulev2.core.player.MVAudioPlayerHelper
import com.obdavex.audiomodulev2.core.util.MVAudioPlayerConstants.MAX_DOWNLOAD_IN_PARALLEL
import com.obdavex.audiomodulev2.core.util.MVAudioPlayerConstants.MV_AUDIO_MODULE_INITIALIZER_ERROR_MESSAGE

import java.lang.ref.WeakReference

import com.google.android.gms.cast.framework.CastContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * MVAudioPlayerCoreInitializer : Initialize crucial dependencies required for MV Audio module
 */

@OptIn(UnstableApi::class)
object MVAudioPlayerCoreInitializer {

    private var _logger: MVAudioPlayerLogger? = null
    private var _isGooglePlayServiceAvailable: Boolean = false
    private lateinit var _defaultPlaybackService: BasePlayBackService
    private lateinit var _mvAudioPlayerConfig: MVAudioPlayerConfig
    private lateinit var _mvAudioPlayerHelper: MVAudioPlayerHelper
    private lateinit var _audioController: MVAudioPlayerController

    private var _castContext: CastContext? = null
    private lateinit var _downloadUtil: MVMediaDownloadUtil

    private var _isInitialized: Boolean = false

    /**
     * The dataStore delegate sits inside the singleton object, so every Context uses the one
     * DataStore for "mediaitem.pb", read and written through MVAudioMediaItemSerializer.
     */
    private val Context.mediaItemDataStore: DataStore<MVAudioMediaItem> by dataStore(
        fileName = "mediaitem.pb",
        serializer = MVAudioMediaItemSerializer
    )

    // NOTE: keeping this function specifically for JAVA usage
    internal fun getMediaItemDataStore(context: Context): DataStore<MVAudioMediaItem> {
        // The DataStore does not depend on anything set by initialize, yet this method still
        // refuses access until initialize has succeeded.
        if (!_isInitialized) {
            throw IllegalStateException(MV_AUDIO_MODULE_INITIALIZER_ERROR_MESSAGE)
        }
        return context.mediaItemDataStore
    }

    val controller: MVAudioPlayerController
        get() {
            if (!_isInitialized) {
                throw IllegalStateException(MV_AUDIO_MODULE_INITIALIZER_ERROR_MESSAGE)
            }
            return _audioController
        }

    internal val logger: MVAudioPlayerLogger?
        get() {
            if (!_isInitialized) {
                throw IllegalStateException(MV_AUDIO_MODULE_INITIALIZER_ERROR_MESSAGE)
            }
            return _logger
        }

    internal fun getMVAudioPlayerHelper(): MVAudioPlayerHelper {
        if (!_isInitialized) {
            throw IllegalStateException(MV_AUDIO_MODULE_INITIALIZER_ERROR_MESSAGE)
        }
        return _mvAudioPlayerHelper
    }

    /**
     * Null when getCastContext returned null or reported cast as unavailable.
     */
    internal val castContext: CastContext?
        get() {
            if (!_isInitialized) {
                throw IllegalStateException(MV_AUDIO_MODULE_INITIALIZER_ERROR_MESSAGE)
            }
            return _castContext
        }

    /**
     * Holds the first value of the pair from getCastContext, and false when that pair was null.
     */
    internal val isGooglePlayServiceAvailable: Boolean
        get() {
            if (!_isInitialized) {
                throw IllegalStateException(MV_AUDIO_MODULE_INITIALIZER_ERROR_MESSAGE)
            }
            return _isGooglePlayServiceAvailable
        }


    internal fun getMVAudioPlayerConfig(): MVAudioPlayerConfig {
        if (!_isInitialized) {
            throw IllegalStateException(MV_AUDIO_MODULE_INITIALIZER_ERROR_MESSAGE)
        }
        return _mvAudioPlayerConfig
    }

    internal fun getMVMediaDownloadUtilImpl(): MVMediaDownloadUtil {
        if (!_isInitialized) {
            throw IllegalStateException(MV_AUDIO_MODULE_INITIALIZER_ERROR_MESSAGE)
        }
        return _downloadUtil
    }

    internal val isNewAudioRevampedEnabled: Boolean
        get() {
            if (!_isInitialized) {
                throw IllegalStateException(MV_AUDIO_MODULE_INITIALIZER_ERROR_MESSAGE)
            }
            // Read from the stored config. The check above stops an access to the lateinit field
            // before it is assigned.
            return _mvAudioPlayerConfig.revampedAudioModule
        }

    internal val legacyMediaSessionIntent: PendingIntent?
        get() {
            if (!_isInitialized) {
                throw IllegalStateException(MV_AUDIO_MODULE_INITIALIZER_ERROR_MESSAGE)
            }
            return _mvAudioPlayerConfig.pendingIntent
        }

    /**
     * The whole body is skipped once _isInitialized is true. If a step in the try block throws,
     * config and logger have already been replaced, and the next call replaces them again.
     */
    fun initialize(config: MVAudioPlayerConfig) {
        if (!_isInitialized) {
            _mvAudioPlayerConfig = config
            _logger =
                _mvAudioPlayerConfig.logger ?: DefaultLogger(_mvAudioPlayerConfig.isDebuggable)
            _defaultPlaybackService = _mvAudioPlayerConfig.playbackService ?: MVAudioDemoPlayBackService()
            val context = config.context
            // Runs before the flag is set, so the message always reports false.
            _logger?.logMessage("MVAudioPlayer Initialized $_isInitialized")
            try {
                val databaseProvider = MVAudioPlayerDIProvider.provideDataBaseProvider(context)
                val httpDataSourceFactory =
                    MVAudioPlayerDIProvider.provideHttpDataSourceFactory()
                // This SimpleCache instance is passed both to the cache data source factory and to
                // the download manager, so the two share it.
                val simpleCache = MVAudioPlayerDIProvider.provideSimpleCache(
                    context,
                    databaseProvider
                )
                val cacheDataSourceFactory = MVAudioPlayerDIProvider.provideCacheDataStore(
                    simpleCache,
                    MVAudioPlayerDIProvider.provideStreamingCache(context, databaseProvider),
                    httpDataSourceFactory,
                )

                val downloadManager = MVAudioPlayerDIProvider.provideDownloadManger(
                    context,
                    databaseProvider,
                    simpleCache,
                    httpDataSourceFactory
                )
                with(downloadManager) {
                    maxParallelDownloads = MAX_DOWNLOAD_IN_PARALLEL
                }

                // The download utility and the download strategy each get their own IO scope. With
                // SupervisorJob, a failing child coroutine does not cancel the other coroutines in
                // its scope.
                _downloadUtil = MVAudioPlayerDIProvider.getMVMediaDownloadUtilImpl(
                    context,
                    downloadManager,
                    CoroutineScope(Dispatchers.IO.plus(SupervisorJob()))
                )

                // First: whether cast is available, second: the cast context itself
                val castContextPair = MVAudioPlayerDIProvider.getCastContext(context)
                // Example: (true, ctx) keeps ctx. (false, ctx) and a null pair both leave
                // _castContext null.
                _castContext = castContextPair?.let {
                    if (it.first) it.second else null
                }
                _isGooglePlayServiceAvailable = castContextPair?.first ?: false

                val downloadStrategy = MVAudioPlayerDIProvider.getDownloadStrategy(
                    _downloadUtil,
                    CoroutineScope(Dispatchers.IO.plus(SupervisorJob()))
                )

                // The context and the cast context are passed as WeakReferences, so the player
                // managers do not hold them strongly.
                val primaryPlayerManager = MVAudioPlayerDIProvider.getPrimaryPlayerManager(
                    WeakReference<Context>(context),
                    WeakReference<CastContext?>(_castContext),
                    cacheDataSourceFactory,
                    _logger!!
                )

                // The ambient manager reads media through the same cacheDataSourceFactory as the
                // primary manager.
                val ambientPlayerManager = MVAudioPlayerDIProvider.getAmbientVolumePlayerManager(
                    WeakReference<Context>(context),
                    cacheDataSourceFactory,
                    _logger!!
                )

                val mvAudioDownloadManager =
                    MVAudioPlayerDIProvider.getMVAudioDownloadManager(downloadStrategy)

                _mvAudioPlayerHelper =
                    MVAudioPlayerHelper(
                        primaryPlayerManager,
                        ambientPlayerManager,
                        mvAudioDownloadManager,
                        _logger!!
                    )

                // Receives both Dispatchers.Main and Dispatchers.Main.immediate; the controller
                // chooses which to use.
                _audioController = MVAudioPlayerDIProvider.getMVAudioPlayerController(
                    context,
                    _mvAudioPlayerHelper,
                    _defaultPlaybackService,
                    _logger!!,
                    Dispatchers.Main,
                    Dispatchers.Main.immediate
                )

                // Set only after every step above has succeeded, so a failure in any step leaves
                // the accessors throwing.
                _isInitialized = true
            } catch (e: Exception) {
                // Only Exception is caught. A Throwable that is not an Exception escapes
                // initialize.
                _logger?.logError(e)
            }
        }
    }
}
