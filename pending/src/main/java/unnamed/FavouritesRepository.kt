/*
 * Serves favourites calls over two transports: the GraphQL client carries the add mutations and
 * the REST api carries bulk removal. fetchFavourites, isFavourite and addFavourites each pass the
 * client's result through throwIfFailure and then pass the extracted field through
 * throwExceptionIfNull. isFavourite sends an AddToFavourites mutation and turns the returned
 * fragment into a Boolean. deleteFavourites posts a body built by MutationBodyFactory and digs the
 * result count out of the nested response model.
 */
package unnamed

import com.obdavex.mva.core.extensions.getBodyOrThrowException
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.data.favourites.api.FavouriteDeleteAPIModel
import com.obdavex.mva.data.favourites.api.FavouritesAPI

import okhttp3.RequestBody

class FavouritesRepository constructor(val api: FavouritesAPI, val apollo: GraphQlClient) : FavouritesRemoteSource {
    override suspend fun fetchFavourites(mediaInput: AddToFavouritesInput): AddToFavouritesResult {
        return throwExceptionIfNull(throwIfFailure(apollo.executeMutation(AddToFavouritesMutation(mediaInput), null)).addToFavourites)
    }

    suspend fun isFavourite(itemId: Int, seriesId: Long, channelId: Long): Boolean {
        // A series or channel id of zero or below is sent as null instead of a string; for
        // example, seriesId 0 gives null and seriesId 42 gives "42".
        val valueOf: String? = if (seriesId > 0) seriesId.toString() else null
        val valueOf2: String? = if (channelId > 0) channelId.toString() else null
        var response: ApiResult<AddToFavouritesData> =
            apollo.executeMutation(AddToFavouritesMutation(AddToFavouritesInput(optionalOf(FavouriteMediaInput(optionalOf(valueOf), optionalOf(valueOf2), itemId.toString())))), null)
        val throwIfFailure: AddToFavouritesData = throwIfFailure(response)
        val throwExceptionIfNull: AddToFavouritesResult = throwExceptionIfNull(throwIfFailure.addToFavourites)
        var any: Boolean
        // The result is true only when successful is true (null counts as false) and the returned
        // contentId equals itemId's decimal string. A missing result or fragment compares null and
        // gives false.
        if (throwExceptionIfNull.successful == true &&
            (if (throwExceptionIfNull.result?.favouriteFragment != null) {
                throwExceptionIfNull.result!!.favouriteFragment!!.contentId
            } else {
                null
            }) == itemId.toString()
        ) {
            any = true
        } else {
            any = false
        }
        return any
    }

    override suspend fun deleteFavourites(itemIds: Array<String>): Long {
        // The body is built for the DELETE_FAVOURITES operation from the given ids and sent
        // through the REST api, not the GraphQL client.
        val buildRequestBody: RequestBody = MutationBodyFactory.buildRequestBody(FavouriteOperation.DELETE_FAVOURITES, itemIds)
        val response = api.removeFavourites(buildRequestBody)
        // A null response, or a null at any level of body, data, bulkRemoveFromFavourites or
        // result, reaches throwExceptionIfNull as null.
        return throwExceptionIfNull(
            if (response != null) {
                val body: FavouriteDeleteAPIModel.FavouriteDeleteModel? = getBodyOrThrowException<FavouriteDeleteAPIModel.FavouriteDeleteModel?>(response)
                val data: FavouriteDeleteAPIModel.Data? = body?.data
                val bulkRemoveFromFavourites: FavouriteDeleteAPIModel.BulkRemoveFromFavourites? = data?.bulkRemoveFromFavourites
                bulkRemoveFromFavourites?.result
            } else {
                null
            }
        )
    }

    suspend fun addFavourites(id: Int, type: String, media: List<MediaInfo2?>): MutationResponse {
        return throwExceptionIfNull(
            throwIfFailure(
                apollo.execute(
                    AddFavouritesMutation(
                        id = id,
                        type = optionalOf(type),
                        media = media
                    )
                )
            ).favourites
        )
    }
}
