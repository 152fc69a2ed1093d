/*
 * Sealed root type, so when-checks over its subclasses, such as Favourite, can be exhaustive.
 */
package com.obdavex.mva.data.favourites.domain.model

sealed class FavouriteModel
