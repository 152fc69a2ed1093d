package unnamed

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.cache.CacheWriter
import androidx.media3.exoplayer.hls.offline.HlsDownloader
import com.obdavex.mva.controller.util.ExoPlayerPreFetchWorker
import kotlinx.coroutines.CoroutineScope
import java.io.IOException

/**
 * Body of [ExoPlayerPreFetchWorker.doWork]: writes each of the worker's MEDIA_URLS into the
 * shared media cache (as an HLS stream when IS_HLS is set); true when every url is cached.
 */
@UnstableApi
class PreFetchDownloadLambda(
    private val worker: ExoPlayerPreFetchWorker,
    private val fetchCache: MediaPreFetchCache,
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val mediaUrls = worker.inputData.getStringArray("MEDIA_URLS") ?: return false
        val isHls = worker.inputData.getBoolean("IS_HLS", false)
        return try {
            for (url in mediaUrls.filterNotNull()) {
                if (isHls) {
                    HlsDownloader(MediaItem.fromUri(url), fetchCache.cacheFactory).download(null)
                } else {
                    CacheWriter(fetchCache.cacheFactory.createDataSource(), DataSpec(Uri.parse(url)), null, null).cache()
                }
            }
            true
        } catch (e: IOException) {
            false
        }
    }
}
