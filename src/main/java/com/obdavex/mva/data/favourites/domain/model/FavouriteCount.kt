/*
 * Pairs a favourites tab with the total number of items it holds.
 */
package com.obdavex.mva.data.favourites.domain.model

data class FavouriteCount(val tab: FavouriteTab, val totalCount: Int)
