/*
 * Declares the contract for fetching a single media item by numeric id.
 */
package com.obdavex.mva.media.data.datasource.remote

import graphql.MediaItem

interface MediaRemoteDataSource {
    suspend fun getMediaById(id: Int): MediaItem?
}
