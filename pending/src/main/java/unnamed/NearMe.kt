/*
 * Holds one page of results, its PageInfo and a nullable list of nullable edges, and compares
 * pages by value.
 */
package unnamed

class NearMe(
  val pageInfo: PageInfo,
  val edges: List<Edge?>?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NearMe) return false
    if (pageInfo != other.pageInfo) return false
    if (edges != other.edges) return false
    return true
  }

  override fun hashCode(): Int {
    var result = pageInfo.hashCode()
    // A null edges list adds 0 to the hash, which keeps the hash consistent with equals treating
    // two null lists as equal.
    result = 31 * result + (edges?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "NearMe(pageInfo=$pageInfo, edges=$edges)"
}
