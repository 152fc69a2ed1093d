/*
 * Contract for downloading media by id: a flow of progress values, an offline-availability check
 * and a stop call.
 */
package com.obdavex.audiomodulev2.core.stratergy

import android.net.Uri
import kotlinx.coroutines.flow.Flow

interface DownloadStrategy {
    fun download(
        mediaId: String,
        mediaUrl: Uri
    ): Flow<Float>
    
    suspend fun isMediaAvailableOffline(id: String): Boolean
    
    fun stopDownload(mediaId: String)
}
