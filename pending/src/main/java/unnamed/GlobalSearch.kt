/*
 * Holds a single Networks value; being a data class gives it equality and copy.
 */
package unnamed

data class GlobalSearch(
  val networks: Networks,
)
