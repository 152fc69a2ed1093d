/*
 * Hilt module in the singleton component that wires the Media3 download and playback stack. One
 * SimpleCache under filesDir, one StandaloneDatabaseProvider and one DefaultHttpDataSource factory
 * are singletons. The CacheDataSource factory and DownloadManager share them, so playback reads
 * the same store that downloads write into. The unscoped providers chain MvMediaDownloadUtil into
 * AnalyticsHelper, that and DefaultPlaybackStrategy into PlayerFacade, and the facade into
 * MVAudioPlayer. Those providers, the notification config and the playback service give a new
 * instance for each injection.
 */
package com.obdavex.mva.core.audio.di

import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.DatabaseProvider
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.offline.DownloadManager
import audioplayer.MVAudioPlayer
import com.google.common.util.concurrent.MoreExecutors
import com.obdavex.audiomodulev2.core.playback.BasePlayBackService
import com.obdavex.mva.core.R
import com.obdavex.mva.core.audio.ACTION_TRACKING
import com.obdavex.mva.core.audio.service.MVAudioPlayerPlayBackService
import com.obdavex.mva.core.audio.ui.MVAudioPlayerActivity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import mediadownload.MvMediaDownloadUtil
import mediadownload.MvMediaDownloadUtilImpl
import playernotification.PlayerNotificationConfig
import playerstrategy.AnalyticsHelper
import playerstrategy.DefaultPlaybackStrategy
import playerstrategy.DownloadStrategy
import playerstrategy.PlaybackStrategy
import playerstrategy.PlayerFacade

@OptIn(UnstableApi::class)
@Module
@InstallIn(SingletonComponent::class)
class MVAudioPlayerGlobalDependencies {

    /**
     * Must stay a singleton, because Media3 lets only one SimpleCache use a directory at a time.
     * NoOpCacheEvictor never removes entries, so downloaded media stays until it is deleted on
     * purpose.
     */
    @Singleton
    @Provides
    fun provideCache(@ApplicationContext context: Context, databaseProvider: DatabaseProvider, ): SimpleCache {
        return SimpleCache(
            File(context.filesDir, "MV_MEDIA_DOWNLOADS_DIRECTORY"),
            NoOpCacheEvictor(),
            databaseProvider
        )
    }

    @Singleton
    @Provides
    fun provideCacheDataStore(
        cache: SimpleCache,
        httpDataSourceFactory: HttpDataSource.Factory
    ): DataSource.Factory {

        // A null write sink makes this factory read-only. Streamed bytes are not stored, and only
        // content already in the cache, such as finished downloads, is served from it; everything
        // else comes from the HTTP factory.
        return CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(httpDataSourceFactory)
            .setCacheWriteDataSinkFactory(null)
    }

    @Singleton
    @Provides
    fun provideDatabaseProvider(@ApplicationContext context: Context): DatabaseProvider {
        return StandaloneDatabaseProvider(context)
    }

    @Singleton
    @Provides
    fun provideDefaultHttpDataSource(): HttpDataSource.Factory {
        return DefaultHttpDataSource.Factory()
    }

    /**
     * This singleton list feeds getMVAudioPlayerNotificationConfig as its custom actions.
     */
    @Singleton
    @Provides
    fun provideCustomCommandActions(): List<String> {
        return listOf(ACTION_TRACKING)
    }

    @Provides
    fun getDownloadManager(
        @ApplicationContext applicationContext: Context,
        databaseProvider: DatabaseProvider,
        cache: SimpleCache,
        httpDataSourceFactory: HttpDataSource.Factory
    ) = DownloadManager(
        applicationContext,
        databaseProvider, cache, httpDataSourceFactory,
        Executors.newFixedThreadPool(10)
    )

    @Provides
    fun getMVAudioPlayerFacade(
        plaBackStrategy: PlaybackStrategy,
        downloadStrategy: DownloadStrategy,
    ) = PlayerFacade(plaBackStrategy, downloadStrategy)

    @Provides
    fun getPlaybackStrategy(): PlaybackStrategy = DefaultPlaybackStrategy()

    /**
     * The main-dispatcher scope uses a SupervisorJob, so one failed child coroutine does not
     * cancel the others in that scope.
     */
    @Provides
    fun getDownloadStrategy(mvMediaDownloadUtil: MvMediaDownloadUtil): DownloadStrategy =
        AnalyticsHelper(
            mvMediaDownloadUtil,
            CoroutineScope(Dispatchers.Main.plus(SupervisorJob()))
        )

    /**
     * The context and the second value are held only through WeakReference, so the player does not
     * keep them alive by itself.
     */
    @Provides
    fun getMVAudioPlayer(
        facade: PlayerFacade,
        cacheDataStore: DataSource.Factory,
        @ApplicationContext context: Context
    ): MVAudioPlayer = MVAudioPlayer(
        WeakReference(context),
        WeakReference(P2.b.f(context, MoreExecutors.directExecutor()).result),
        cacheDataStore,
        facade
    )

    @Provides
    fun getMVAudioPlayerNotificationConfig(
        @ApplicationContext context: Context,
        customActions: List<String>
    ): PlayerNotificationConfig {
        return PlayerNotificationConfig(
            context,
            R.mipmap.ic_launcher,
            "Brightpath Audio Player",
            MVAudioPlayerActivity::class.java,
            MVAudioPlayerPlayBackService::class.java,
            customActions
        )
    }

    /**
     * Runs its work on Dispatchers.Default under a SupervisorJob, so one failed child does not
     * cancel its siblings.
     */
    @Provides
    fun provideMVMediaDownloadUtil(
        downloadManager: DownloadManager,
        @ApplicationContext context: Context
    ): MvMediaDownloadUtil =
        MvMediaDownloadUtilImpl(
            context,
            downloadManager,
            CoroutineScope(Dispatchers.Default.plus(SupervisorJob()))
        )

    @Provides
    fun provideMyPlaybackService(): BasePlayBackService = MVAudioPlayerPlayBackService()
}
