/*
 * Turns one media download into a progress flow. It starts the download through the download
 * utility and then listens to that utility's download manager for events on the same media id.
 * While the download runs, a child coroutine re-emits the progress value every second. Completion
 * emits a final value and closes the flow; a stop or a failure closes it without one. The offline
 * check and stopping are passed straight to the utility.
 */
package com.obdavex.audiomodulev2.core.stratergy

import android.net.Uri
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import com.obdavex.audiomodulev2.core.download.MVMediaDownloadUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@OptIn(UnstableApi::class)
class DefaultDownloadStrategy(
   private val mVMediaDownloadUtil: MVMediaDownloadUtil, private val coroutineScope: CoroutineScope,
) : DownloadStrategy {

    /**
     * The flow is cold: nothing starts until it is collected, and each new collector starts the
     * download again and registers its own listener.
     */
    override fun download(mediaId: String, mediaUrl: Uri): Flow<Float> {
        return callbackFlow {
            mVMediaDownloadUtil.startDownload(mediaId,mediaUrl)
            val downloadManager = mVMediaDownloadUtil.downloadManager
            var pollJob: Job? = null
            val listener = object : DownloadManager.Listener {
                override fun onDownloadChanged(
                    downloadManager: DownloadManager,
                    download: Download,
                    finalException: java.lang.Exception?
                ) {
                    // The manager reports changes for every download it holds, so events for other
                    // request ids are ignored.
                    if (download.request.id != mediaId) return
                    when (download.state) {
                        Download.STATE_STOPPED -> {
                            channel.close()
                        }

                        Download.STATE_DOWNLOADING -> {
                            // Report progress once per second while the polling scope is active
                            pollJob?.cancel()
                            // This launch runs in the flow's producer scope, so the poll ends when
                            // the flow closes or its collector is cancelled. Cancelling the
                            // previous job first keeps at most one poller per flow.
                            pollJob = launch{
                                while(isActive){
                                    delay(1000)
                                    trySend(download.percentDownloaded)
                                }
                            }

                        }

                        Download.STATE_COMPLETED -> {
                            trySend(download.percentDownloaded)
                            channel.close()
                        }

                        Download.STATE_FAILED -> {
                            channel.close()
                        }
                    }
                }
            }
            downloadManager.addListener(listener)
            // This cleanup runs on every close path, including collector cancellation, so no
            // poller or listener outlives the flow.
            awaitClose {
                pollJob?.cancel()
                downloadManager.removeListener(listener)
            }
        }
    }

    override suspend fun isMediaAvailableOffline(id: String): Boolean {
        return mVMediaDownloadUtil.isMediaAvailableOffline(id)
    }

    override fun stopDownload(mediaId: String) {
        mVMediaDownloadUtil.stopDownload(mediaId)
    }


}
