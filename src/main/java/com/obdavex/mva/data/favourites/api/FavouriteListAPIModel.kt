/*
 * Mirrors the nested shape of a paged favourites response: data holds favourites, which hold edges
 * wrapping each favourite node, paging cursors and a total count.
 */
package com.obdavex.mva.data.favourites.api

sealed class FavouriteListAPIModel {
    data class FavouriteListModel(
        val data: Data
    ) :FavouriteListAPIModel()

    data class Data(
        val favourites: Favourites
    ) :FavouriteListAPIModel()

    data class Favourites(
        val edges: List<Edge> = emptyList(),
        val pageInfo: PageInfo = PageInfo(),
        val totalCount: Long
    ) :FavouriteListAPIModel()

    data class Edge(
        val node: FavoriteAPIModel.FavoriteModel
    ) :FavouriteListAPIModel()

    /**
     * Built with no arguments, it has empty cursors and no next or previous page. Favourites uses
     * this as its default.
     */
    data class PageInfo(
        val endCursor: String = "",
        val hasNextPage: Boolean = false, val hasPreviousPage: Boolean = false,
        val startCursor: String = ""
    ) :FavouriteListAPIModel()
}
