/*
 * Fetches one media entity from the series API and turns non-200 replies into exceptions.
 */
package com.obdavex.mva.series.media_consumption.data.datasource.remote

import com.obdavex.mva.common.extensions.createRequest
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import com.obdavex.mva.series.data.api.SeriesAPI
import javax.inject.Inject
import retrofit2.HttpException

class SeriesMediaRemoteDataSourceImpl @Inject constructor(var api: SeriesAPI):
    SeriesMediaRemoteDataSource {

    override suspend fun getChannelMediaById(id: Long): ChannelsEntity.Media? {
        // The request is built from the fixed value 109 plus the id, and a null response throws a
        // plain Exception.
        val response = api.fetchMedia(createRequest(109, id)) ?: throw Exception()
        // Only status 200 counts as success, but a 200 whose body, data or media is missing still
        // returns null rather than failing.
        if (response.code() == 200) {
            return response.body()?.data?.media
        } else {
            throw HttpException(response)
        }
    }

}
