/*
 * Models the add-to-favourite reply as three nested levels: an outer data wrapper, an
 * addToFavourites payload, and then a success flag with the saved favourite.
 */
package com.obdavex.mva.data.favourites.api

sealed class AddToFavouriteApiResponse {

  data class AddToFavouriteApiModel(
    val result: FavoriteAPIModel.FavoriteModel?, val successful: Boolean
  ) : AddToFavouriteApiResponse()

  data class AddToFavouriteDataResponse(
    val addToFavourites: AddToFavouriteApiModel?
  ) : AddToFavouriteApiResponse()

  /**
   * This is the outermost level, and every level below it is nullable, so reaching result takes a
   * null check at each step.
   */
  data class AddToFavouriteApiDataResponse(
    val data: AddToFavouriteDataResponse?
  ) : AddToFavouriteApiResponse()
}
