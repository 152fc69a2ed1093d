/*
 * Builds the audio stack once at app startup through androidx.startup and stores each piece on the
 * AudioModule singleton. The build runs from the config and crash logger, through a download
 * cache, DownloadManager and DownloadUtil, then the optional shared instance, into a PlayerHelper,
 * and ends with the AudioPlayerControllerImpl that create returns. AudioModule.initialized guards
 * the whole build, so a second create call reuses the existing controller. Any exception inside
 * the build is logged and leaves initialized false, so the closing check throws.
 */
package com.obdavex.mva.core.audio.initializer

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.startup.Initializer
import audiomodule.AudioConfig
import audiomodule.AudioModule
import com.google.common.util.concurrent.MoreExecutors
import com.obdavex.mva.core.R
import com.obdavex.mva.core.audio.service.MVAudioPlayerPlayBackService
import com.obdavex.mva.core.audio.ui.MVAudioPlayerActivity
import com.obdavex.mva.core.audio.util.MVAudioModuleCrashLogger
import controller.AudioPlayerControllerImpl
import download.DownloadUtil
import downloadstrategy.DownloadStrategy
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import playbackstrategy.PlaybackStrategy
import player.PlayerHelper
import sharedinstance.SharedInstanceProvider
import strategy.StrategySet

class AudioV2Initializer : Initializer<AudioPlayerControllerImpl> {

  override fun create(context: Context): AudioPlayerControllerImpl {
    val intent =
      Intent(context, MVAudioPlayerActivity::class.java)

    // Tapping the media notification opens MVAudioPlayerActivity; Android 12 and later require
    // FLAG_IMMUTABLE or FLAG_MUTABLE on a PendingIntent, and FLAG_UPDATE_CURRENT refreshes an
    // existing intent that has the same request code.
    val pendingIntent =
      PendingIntent.getActivity(
        context,
        2025,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
      )

    val crashLogger = MVAudioModuleCrashLogger()
    val playbackService = MVAudioPlayerPlayBackService()

    // Create audio config
    val config = AudioConfig(
      context = context,
      notificationIcon = R.mipmap.ic_launcher,
      crashLogger = crashLogger,
      mediaSessionIntent = pendingIntent,
      playbackService = playbackService,
      allowedCommands = listOf(
        "ACTION_TRACKING"
      ),
    )

    // Initialize controller once, only if missing
    if (!AudioModule.initialized) {
      // Seed config & deps
      AudioModule.config = config
      // The logger and service are assigned before the try, so the catch below can log and the
      // later !! reads find a value.
      AudioModule.crashLogger = crashLogger
      AudioModule.defaultPlaybackService = playbackService

      try {
        // Download storage
        val databaseProvider = StandaloneDatabaseProvider(context)
        // Downloads live under filesDir, which the system does not clear the way it clears the
        // cache directory, and NoOpCacheEvictor never removes entries, so the store grows until
        // content is deleted explicitly.
        val downloadContentDirectory =
          File(context.filesDir, "MV_MEDIA_DOWNLOADS_DIRECTORY")
        val downloadCache =
          SimpleCache(
            downloadContentDirectory,
            NoOpCacheEvictor(),
            databaseProvider
          )

        // With a null write sink, playback reads downloaded content from the cache and otherwise
        // streams over HTTP without writing the streamed data into the cache.
        val cacheDataSourceFactory =
          CacheDataSource.Factory()
            .setCache(downloadCache)
            .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory())
            .setCacheWriteDataSinkFactory(null)

        // Download work runs on a fixed pool of ten threads.
        val downloadManager =
          DownloadManager(
            context.applicationContext,
            databaseProvider,
            downloadCache,
            cacheDataSourceFactory,
            Executors.newFixedThreadPool(10)
          )

        AudioModule.downloadUtil =
          DownloadUtil(
            context,
            downloadManager,
            CoroutineScope(Dispatchers.IO + SupervisorJob())
          )

        // Any failure while obtaining the shared instance leaves it unavailable
        val sharedResult = try {
          val task = SharedInstanceProvider.getSharedInstance(
            context,
            MoreExecutors.directExecutor()
          )
          Pair(task.isSuccessful, task.result)
        } catch (e: Exception) {
          null
        }

        // An exception or an unsuccessful task leaves shared null and sharedReady false, and
        // PlayerHelper then receives a WeakReference to null.
        AudioModule.shared =
          if (sharedResult != null && sharedResult.first) sharedResult.second else null
        AudioModule.sharedReady = sharedResult?.first ?: false

        val weakContext = WeakReference(context)
        val weakShared = WeakReference(AudioModule.shared)

        val playerHelper =
          PlayerHelper(
            weakContext,
            weakShared,
            cacheDataSourceFactory,
            prepareStrategies = StrategySet(
              playbackStrategy = PlaybackStrategy(11),
              downloadStrategy = DownloadStrategy(
                AudioModule.downloadUtil,
                CoroutineScope(Dispatchers.IO + SupervisorJob())
              ),
            ),
            crashLogger = AudioModule.crashLogger!!
          )
        AudioModule.playerHelper = playerHelper

        AudioModule.audioController =
          AudioPlayerControllerImpl(
            context = WeakReference(context),
            playerHelper = playerHelper,
            playBackService = AudioModule.defaultPlaybackService,
            crashLogger = AudioModule.crashLogger!!,
            mainDispatcher = Dispatchers.Main,
            mainImmediateDispatcher = Dispatchers.Main.immediate,
          )

        // Set last, so a failure at any earlier step leaves the module uninitialized and lets the
        // next create call try the build again.
        AudioModule.initialized = true
      } catch (e: Exception) {
        AudioModule.crashLogger?.logError(e)
      }
    }

    // Throws IllegalStateException when the build above failed, so this method never returns a
    // controller from an unfinished build.
    check(AudioModule.initialized) {
      "AudioModule is not initialized. Call MVAudioPlayerCoreInitializer.initialize() first."
    }

    return AudioModule.audioController
  }

  override fun dependencies(): List<Class<out Initializer<*>>> {
    // No other startup initializer has to run before this one.
    return emptyList()
  }
}
