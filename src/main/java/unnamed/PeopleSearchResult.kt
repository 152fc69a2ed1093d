/*
 * Holds people-search edges with an optional count and end cursor.
 */
package unnamed

import java.util.ArrayList

data class PeopleSearchResult(
  val edges: ArrayList<Any?>,
  val count: Int?,
  val endCursor: String?
)
