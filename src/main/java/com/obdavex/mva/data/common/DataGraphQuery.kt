/*
 * Builds GraphQL request text: getGraphQlQuery picks a private builder by Type and passes it the
 * caller's data. The only operation is the favourites bulk-removal mutation, which turns an array
 * of content gids into one mutation string.
 */
package com.obdavex.mva.data.common

object DataGraphQuery {

  private const val MUTATION = "mutation"
  const val FIRST = "first"
  const val AFTER = "after"
  const val EDGES = "edges"
  const val NODE = "node"
  const val TOTAL_COUNT = "totalCount"
  const val HAS_NEXT_PAGE = "hasNextPage"
  private const val BULK_REMOVE_FROM_FAVOURITES = "bulkRemoveFromFavourites"
  private const val CONTENT_GIDS = "contentGids"
  private const val RESULT = "result"
  const val PAGE_INFO = "pageInfo"
  const val END_CURSOR = "endCursor"
  const val HAS_PREVIOUS_PAGE = "hasPreviousPage"
  const val START_CURSOR = "startCursor"

  enum class Type { DELETE_FAVOURITES }

  // bulkRemoveFromFavourites(contentGids: ["NG1kS3VUam4","Skpvd2JfMA", "RTlwM2xUUw"])
  private fun deleteFavourites(data: Any?): String {
    // The caller must pass an Array<String>; any other value makes this cast throw. An empty array
    // gives "contentGids: []".
    val arrayOfGids = data as Array<String>
    @Suppress("SpellCheckingInspection")
    return "$MUTATION { $BULK_REMOVE_FROM_FAVOURITES($CONTENT_GIDS: ${arrayOfGids.joinToString(
        prefix = "[",
        postfix = "]"
    ) { "\"$it\"" }}){ $RESULT }}"
  }

  /**
   * The when covers every enum constant, so adding a Type will not compile until it has a branch
   * here.
   */
  internal fun getGraphQlQuery(type: Type, data: Any): String =
      when (type) {
        Type.DELETE_FAVOURITES -> deleteFavourites(data)
      }
}
