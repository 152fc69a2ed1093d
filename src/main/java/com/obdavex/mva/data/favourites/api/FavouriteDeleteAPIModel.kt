package com.obdavex.mva.data.favourites.api

/**
 * Response of the bulkRemoveFromFavourites mutation: result is the number of favourites removed.
 */
sealed class FavouriteDeleteAPIModel {
    data class FavouriteDeleteModel(
        val data: Data?
    ) : FavouriteDeleteAPIModel()

    data class Data(
        val bulkRemoveFromFavourites: BulkRemoveFromFavourites?
    ) : FavouriteDeleteAPIModel()

    data class BulkRemoveFromFavourites(
        val result: Long?
    ) : FavouriteDeleteAPIModel()
}
