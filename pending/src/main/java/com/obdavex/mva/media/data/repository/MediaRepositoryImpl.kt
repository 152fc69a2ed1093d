/*
 * Serves a media asset as a flow: any locally stored copy is emitted first, then the remote item
 * is mapped, emitted and saved locally.
 */
package com.obdavex.mva.media.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.obdavex.mva.core.mediaasset.datasource.MediaAssetLocalDataSource
import com.obdavex.mva.database.entities.assets.video.MediaAsset
import com.obdavex.mva.media.data.datasource.remote.MediaRemoteDataSource
import com.obdavex.mva.quests.data.mapper.toQuest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@StabilityInferred(parameters = 1)
internal class MediaRepositoryImpl constructor(
    private val mediaAssetLocalDataSource: MediaAssetLocalDataSource,
    private val remoteDataStore: MediaRemoteDataSource
) : MediaRepository {

    /**
     * Collectors can see a cached value and then the fresh one; an exception from the remote call
     * ends the flow after the cached emit.
     */
    fun getMediaById(id: Int): Flow<MediaAsset?> = flow {

        val mediaAsset = mediaAssetLocalDataSource.fetchMediaAsset(id)

        if (mediaAsset != null) {
            emit(mediaAsset)
        }

        getMediaByIdFromAPI(id)?.let {
            emit(it)
            saveMediaAsset(it)
        }
    }

    suspend fun getMediaByIdFromAPI(id: Int): MediaAsset? {
        val response = remoteDataStore.getMediaById(id)
        // Null at either level yields null, so nothing is emitted or saved.
        return response?.mediaAsset?.toQuest(0f)
    }

    suspend fun saveMediaAsset(quest: MediaAsset) =
        mediaAssetLocalDataSource.saveMediaAsset(quest)

}
