/*
 * Background WorkManager job that takes the cache from MediaPreFetchCache.instance, or builds one
 * from the application context if that field is null. It stores the cache back in that field, then
 * runs PreFetchDownloadLambda with this worker and the cache on Dispatchers.IO. A true result
 * becomes Result.success and false becomes Result.failure.
 */
package com.obdavex.mva.controller.util

import android.content.Context
import androidx.media3.common.util.UnstableApi
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.MediaPreFetchCache
import unnamed.PreFetchDownloadLambda

@UnstableApi
class ExoPlayerPreFetchWorker(
    ctx: Context,
    params: WorkerParameters,
) : CoroutineWorker(ctx, params) {

    private val context: Context = ctx

    override suspend fun doWork(): Result {
        // Reuse the shared cache instance, creating it on first use
        val fetchCache = MediaPreFetchCache.instance ?: MediaPreFetchCache(context.applicationContext)
        // When an instance already existed this writes the same object back; on a first run it
        // lets later workers reuse this cache.
        MediaPreFetchCache.instance = fetchCache
        return if (withContext(
                Dispatchers.IO, PreFetchDownloadLambda(
                    this, fetchCache
                )
            )
        ) Result.success() else Result.failure()
    }

}
