/*
 * Thin front for a download strategy. It rejects null ids or URIs with IllegalArgumentException
 * before handing them to the strategy, and it passes the offline check straight through. Pausing
 * maps onto the strategy's stopDownload.
 */
package com.obdavex.audiomodulev2.core.stratergy

import android.net.Uri
import kotlinx.coroutines.flow.Flow

class MVAudioDownloadManager(
    private val downloadStrategy: DownloadStrategy,
){


    /**
     * Both arguments are checked before the strategy is called, so a null value throws at once
     * instead of producing a flow.
     */
    fun  download(mediaId: String?, mediaUri: Uri?):Flow<Float>{
        if(mediaId==null){
            throw IllegalArgumentException("Media ID cannot be null")
        }
        if(mediaUri==null){
            throw IllegalArgumentException("Media URI cannot be null")
        }
        return downloadStrategy.download(mediaId,mediaUri)
    }


    suspend fun isMediaAvailableOffline(mediaId: String):Boolean{
        return downloadStrategy.isMediaAvailableOffline(mediaId)
    }

    fun pauseDownload(mediaId: String?){
        if(mediaId==null){
            throw IllegalArgumentException("Media ID cannot be null")
        }
        downloadStrategy.stopDownload(mediaId)
    }
}
