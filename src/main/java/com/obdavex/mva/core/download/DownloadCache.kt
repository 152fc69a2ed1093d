/*
 * Keeps one SimpleCache for downloaded lessons under LESSON_DOWNLOADS in the app's files
 * directory, with no eviction. It is created lazily by getInstance and dropped by releaseInstance.
 */
package com.obdavex.mva.core.download

import android.content.Context
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.DatabaseProvider
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

/**
 * DownloadCache Singleton
 * Holds only one instance of SimpleCache during the application's lifecycle
 *
 */
@UnstableApi
class DownloadCache(context: Context, dbProvider: DatabaseProvider) {

  companion object {
    private var instance: DownloadCache? = null

    @JvmStatic
    @Synchronized
    fun getInstance(
      context: Context,
      dbProvider: DatabaseProvider
    ): DownloadCache {
      // Later calls return the existing instance and ignore their context and dbProvider.
      instance = instance ?: DownloadCache(context, dbProvider)
      return instance!!
    }

    @JvmStatic
    @Synchronized
    fun releaseInstance() {
      // The cache is released before the reference is cleared, so a later getInstance can open a
      // new cache on the same folder.
      instance?.cache?.release()
      instance = null
    }
  }

  val cache: SimpleCache = SimpleCache(
      File(context.filesDir, "LESSON_DOWNLOADS"),
      NoOpCacheEvictor(),
      dbProvider
    )
}
