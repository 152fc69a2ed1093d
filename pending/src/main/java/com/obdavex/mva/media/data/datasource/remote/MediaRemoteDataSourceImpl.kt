/*
 * Fetches one media item over GraphQL through the Apollo service, passing the numeric id as a
 * string optional input and unwrapping the result.
 */
package com.obdavex.mva.media.data.datasource.remote

import androidx.compose.runtime.internal.StabilityInferred
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.data.network.ApolloNetworkService
import com.obdavex.mva.data.network.handleResult
import com.obdavex.mva.data.network.toOptionalInput
import graphql.GetMediaByIdQuery
import graphql.MediaItem

@StabilityInferred(parameters = 0)
internal class MediaRemoteDataSourceImpl(
    private var apolloNetworkService: ApolloNetworkService
) : MediaRemoteDataSource {
    override suspend fun getMediaById(id: Int): MediaItem? {
        // handleResult unwraps the response before media is read; a null media field flows into
        // the null check below.
        val media = apolloNetworkService.query(GetMediaByIdQuery(id.toString().toOptionalInput()))
            .handleResult()
            .media
        // Throws when the response carries no media item
        return (media?.mediaItem).throwExceptionIfNull()
    }
}
