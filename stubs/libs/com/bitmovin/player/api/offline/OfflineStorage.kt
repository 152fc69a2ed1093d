// Stand-in for the Bitmovin Player (not served on Maven Central): only the members this app calls.
package com.bitmovin.player.api.offline

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The download caches of this process, one per directory (media3 allows one cache instance per
 * directory), and the thread that downloads into them, one download at a time.
 */
internal object OfflineStorage {

  val executor: ExecutorService = Executors.newSingleThreadExecutor { runnable ->
    Thread(runnable, "offline-download").apply { isDaemon = true }
  }

  private var databaseProvider: StandaloneDatabaseProvider? = null
  private val caches = HashMap<String, SimpleCache>()

  @Synchronized
  fun cache(context: Context, dir: File): SimpleCache =
      caches.getOrPut(dir.absolutePath) { SimpleCache(dir, NoOpCacheEvictor(), database(context)) }

  @Synchronized
  fun delete(context: Context, dir: File) {
    caches.remove(dir.absolutePath)?.release()
    SimpleCache.delete(dir, database(context))
  }

  private fun database(context: Context) =
      databaseProvider ?: StandaloneDatabaseProvider(context.applicationContext).also { databaseProvider = it }
}
