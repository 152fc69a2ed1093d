/*
 * Response data for GlobalSearchQuery, holding its single globalSearch result.
 */
package unnamed

data class Data(
      val globalSearch: GlobalSearch,
  ) : GlobalSearchQuery.Data
