/*
 * Builds the playback, caching and download objects that the audio module wires together, and
 * every function except getCastContext constructs a new instance from its arguments. The
 * parameters fix the build order. A database provider comes first and backs both caches. The
 * caches and an HTTP factory feed provideCacheDataStore and provideDownloadManger, and the
 * resulting data source factory feeds the player managers. On the download side, the
 * DownloadManager goes into the download helper, a download util goes into the strategy, and the
 * strategy goes into MVAudioDownloadManager. No state is kept between calls, so callers must hold
 * on to any instances they need to share.
 */
package com.obdavex.audiomodulev2.core.util

import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.DatabaseProvider
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.offline.DownloadManager
import com.obdavex.audiomodulev2.core.controller.MVAudioPlayerController
import com.obdavex.audiomodulev2.core.download.MVAudioPlayerMediaDownloadHelper
import com.obdavex.audiomodulev2.core.download.MVMediaDownloadUtil
import com.obdavex.audiomodulev2.core.playback.BasePlayBackService
import com.obdavex.audiomodulev2.core.player.MVAudioPlayerHelper
import com.obdavex.audiomodulev2.core.player.manager.AmbientPlayerManager
import com.obdavex.audiomodulev2.core.player.manager.PrimaryPlayerManager
import com.obdavex.audiomodulev2.core.stratergy.DefaultDownloadStrategy
import com.obdavex.audiomodulev2.core.stratergy.DownloadStrategy
import com.obdavex.audiomodulev2.core.stratergy.MVAudioDownloadManager
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import com.google.android.gms.cast.framework.CastContext
import com.google.common.util.concurrent.MoreExecutors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@OptIn(UnstableApi::class)
object MVAudioPlayerDIProvider {

    /**
     * The context is wrapped in a WeakReference, so the controller does not keep it from being
     * garbage collected. The other dependencies are passed through as given.
     */
    fun getMVAudioPlayerController(
        context: Context,
        playerHelper: MVAudioPlayerHelper,
        playBackService: BasePlayBackService,
        logger: MVAudioPlayerLogger,
        mainDispatcher: CoroutineDispatcher,
        mainImmediateDispatcher: CoroutineDispatcher
    ): MVAudioPlayerController {
        return MVAudioPlayerController(
            contextReference = WeakReference(context),
            mvAudioPlayer = playerHelper,
            mediaSessionService = playBackService,
            logger = logger,
            mainDispatcher = mainDispatcher,
            mainImmediateDispatcher = mainImmediateDispatcher
        )
    }

    fun getCastContext(context: Context): Pair<Boolean, CastContext?>? {
        return try {
            // Returns null when the cast context can't be obtained.
            val castContext = CastContext.getSharedInstance(context, MoreExecutors.directExecutor())
            // The Task is read at once rather than awaited, so the flag shows success at this
            // instant. Any exception from the lookup or from reading the result lands in the
            // catch.
            return Pair(castContext.isSuccessful, castContext.result)
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * Takes references the caller has already wrapped, and the CastContext reference is typed to
     * allow null.
     */
    internal fun getPrimaryPlayerManager(
        context: WeakReference<Context>,
        castContext: WeakReference<CastContext?>,
        cacheDataStore: DataSource.Factory,
        logger: MVAudioPlayerLogger
    ): PrimaryPlayerManager {
        return PrimaryPlayerManager(
            context = context,
            castContext = castContext,
            cacheDataStore = cacheDataStore,
            logger = logger
        )
    }

    internal fun getAmbientVolumePlayerManager(
        context: WeakReference<Context>,
        cacheDataStore: DataSource.Factory,
        logger: MVAudioPlayerLogger
    ): AmbientPlayerManager {
        return AmbientPlayerManager(
            context = context,
            cacheDataStore = cacheDataStore,
            logger = logger
        )
    }

    fun getDownloadStrategy(
        downloadUtil: MVMediaDownloadUtil,
        scope: CoroutineScope
    ): DefaultDownloadStrategy {
        return DefaultDownloadStrategy(
            mVMediaDownloadUtil = downloadUtil,
            coroutineScope = scope
        )
    }

    fun getMVAudioDownloadManager(downloadStrategy: DownloadStrategy): MVAudioDownloadManager {
        return MVAudioDownloadManager(
            downloadStrategy = downloadStrategy
        )
    }

    fun getMVMediaDownloadUtilImpl(
        context: Context,
        downloadManager: DownloadManager,
        scope: CoroutineScope
    ): MVAudioPlayerMediaDownloadHelper {
        return MVAudioPlayerMediaDownloadHelper(
            applicationContext = context,
            downloadManager = downloadManager,
            coroutineScope = scope
        )
    }

    fun provideDownloadManger(
        context: Context,
        databaseProvider: DatabaseProvider,
        cache: SimpleCache,
        upstreamDataSource: DataSource.Factory
    ): DownloadManager {
        // The application context is used rather than the given one. Each call starts its own pool
        // of 10 threads, which the DownloadManager runs downloads on.
        return DownloadManager(
            context.applicationContext,
            databaseProvider,
            cache,
            upstreamDataSource,
            Executors.newFixedThreadPool(10)
        )
    }

    /**
     * Downloads live under filesDir with a no-op evictor, so nothing is removed to make room.
     * Media3 allows only one SimpleCache per directory at a time, so this must be called once and
     * the instance reused.
     */
    fun provideSimpleCache(context: Context, databaseProvider: DatabaseProvider): SimpleCache {
        return SimpleCache(
            File(context.filesDir, "MV_MEDIA_DOWNLOADS_DIRECTORY"),
            NoOpCacheEvictor(),
            databaseProvider
        )
    }

    /**
     * Streaming data lives under cacheDir. The LRU evictor drops the least recently used content
     * once the total passes 134217728 bytes, which is 128 × 1024 × 1024. The same
     * one-instance-per-directory rule applies.
     */
    fun provideStreamingCache(context: Context, databaseProvider: DatabaseProvider): SimpleCache {
        return SimpleCache(
            File(context.cacheDir, "MV_MEDIA_STREAMING_CACHE_DIRECTORY"),
            // 128 MB
            LeastRecentlyUsedCacheEvictor(134217728L),
            databaseProvider
        )
    }

    fun provideHttpDataSourceFactory(): DataSource.Factory {
        return DefaultHttpDataSource.Factory()
    }

    fun provideDataBaseProvider(context: Context): StandaloneDatabaseProvider {
        return StandaloneDatabaseProvider(context)
    }

    /**
     * The download cache is checked before the streaming cache; PlaybackCacheFactory shows how the
     * two layers chain.
     */
    fun provideCacheDataStore(
        downloadCache: SimpleCache,
        streamingCache: SimpleCache,
        upstreamDataSource: DataSource.Factory
    ): CacheDataSource.Factory {
        return PlaybackCacheFactory.create(
            downloadCache = downloadCache,
            streamingCache = streamingCache,
            upstreamFactory = upstreamDataSource
        )
    }
}
