/*
 * Fetches, counts, adds and removes the user's favourites on a remote backend. Most calls build a
 * GraphQL query or mutation, send it through the Apollo service, unwrap the reply with
 * handleResult and pass the needed field to throwExceptionIfNull. Deletion instead builds a
 * request body with createRequest and sends it through the favourites API. The methods keep no
 * shared state, so they can be called in any order.
 */
package com.obdavex.mva.data.favourites.datasource

import unnamed.AddToFavouritesInput
import unnamed.AddToFavouritesMutation
import unnamed.AddToFavouritesResult
import unnamed.FavouriteMediaInput
import unnamed.FavouriteMutation
import unnamed.FavouriteType
import unnamed.LessonIdInput
import com.obdavex.mva.core.extensions.getBodyOrThrowException
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.data.common.DataGraphQuery
import com.obdavex.mva.data.common.createRequest
import com.obdavex.mva.data.favourites.api.FavouriteDeleteAPIModel
import com.obdavex.mva.data.favourites.api.FavouritesAPI
import com.obdavex.mva.data.network.ApolloNetworkService
import com.obdavex.mva.data.network.handleResult
import com.obdavex.mva.data.network.toOptionalInput
import unnamed.FavouriteMutationData
import unnamed.FavouritesPage
import unnamed.FavouritesQuery

class FavouritesRemoteDataSourceImpl(
    private val api: FavouritesAPI,
    private val apollo: ApolloNetworkService
) : FavouritesRemoteDataSource {

    override suspend fun getFavourites(
        types: List<FavouriteType>,
        perPage: Int,
        after: String?
    ): FavouritesPage {
        val query =
            FavouritesQuery(page = perPage, input = after.toOptionalInput(), type = types)
        val result = apollo.query(query).handleResult()
        return result?.favourites.throwExceptionIfNull()

    }

    /**
     * Asks for a page of size zero with no after value, so only the page's totalCount is used and
     * its items are ignored.
     */
    override suspend fun getFavouritesTotalSize(types: List<FavouriteType>): Int {
        val page: FavouritesPage = getFavourites(
            /* types = */ types,
            /* perPage = */ 0,
            /* after = */ null
        )

        return page.totalCount
    }

    /**
     * The numeric lesson id is sent as a string, so 12 goes out as "12".
     */
    override suspend fun addLesson(lessonId: Int): FavouriteMutationData {
        val mutation =
            FavouriteMutation(favouriteLessonInput = LessonIdInput(id = lessonId.toString()).toOptionalInput())
        val responseBody = apollo.mutate(mutation).handleResult()
        return responseBody?.favourite.throwExceptionIfNull()
    }

    override suspend fun fetchFavourites(input: AddToFavouritesInput): AddToFavouritesResult =
        apollo.mutate(AddToFavouritesMutation(input)).handleResult()?.addToFavourites.throwExceptionIfNull()

    override suspend fun addMeditationToFavourite(
        mediaId: Int,
        channelId: Long,
        questId: Long
    ): Boolean {

        // Ids of zero or less become null before toOptionalInput. For example, channelId 0 gives
        // null and 42 gives "42".
        val channelID = if (channelId > 0) channelId.toString() else null
        val questID = if (questId > 0) questId.toString() else null

        val mutation = FavouriteMutation(
            favouriteMediaInput = FavouriteMediaInput(
                channelId = channelID.toOptionalInput(),
                questId = questID.toOptionalInput(),
                mediaId = mediaId.toString()
            ).toOptionalInput()
        )
        val result =
            apollo.mutate(mutation).handleResult()?.favourite.throwExceptionIfNull()


        // success is a nullable Boolean, so both null and false lead to false. On success, the
        // returned media id must equal the requested one as a string, so mediaId 7 needs "7".
        if (result.success == true) {
            return result.favourite?.media?.id == mediaId.toString()
        }

        return false
    }

    override suspend fun deleteFavourites(checkedGIDs: Array<String>): Long {
        val body = createRequest(DataGraphQuery.Type.DELETE_FAVOURITES, checkedGIDs)
        // Each step of the reply chain uses a safe call, so a null response or a null field at any
        // step reaches throwExceptionIfNull.
        return api.deleteFavourites(body)?.getBodyOrThrowException<FavouriteDeleteAPIModel.FavouriteDeleteModel>()?.data?.bulkRemoveFromFavourites?.result.throwExceptionIfNull()
    }
}
