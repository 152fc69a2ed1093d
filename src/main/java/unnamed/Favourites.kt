/*
 * One page of favourites: edges, paging info and total count.
 */
package unnamed

data class Favourites(
    val edges: ArrayList<*>,
    val pageInfo: FavouritesPageInfo,
    val totalCount: Int,
)
