/*
 * Fetches one media item through SeriesAPI and unwraps it from the response body.
 */
package com.obdavex.mva.series.mediaconsumption.data.datasource.remote

import com.obdavex.mva.database.entities.channel.ChannelsEntity
import com.obdavex.mva.series.data.api.SeriesAPI

import retrofit2.HttpException

import unnamed.buildQueryBody

class SeriesMediaRemoteDataSourceImpl(
    private val api: SeriesAPI
) : SeriesMediaRemoteDataSource {

    override suspend fun fetchChannelMedia(mediaId: Long, channelId: Long): ChannelsEntity.Media? {
        // If fetchMedia returns no response at all, the call throws a plain Exception with no
        // message.
        val resp = api.fetchMedia(buildQueryBody(mediaId, 109))
            ?: throw Exception()

        // Any status other than 200, including other 2xx codes, throws HttpException, while a 200
        // with a missing body, data or media returns null.
        if (resp.code() != 200) {
            throw HttpException(resp)
        }

        return resp.body()?.data?.media
    }
}
