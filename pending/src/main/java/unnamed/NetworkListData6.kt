/*
 * Value holder for edges and pageInfo, where equality and hashing cover both fields and toString
 * prints under the label NetworkList.
 */
package unnamed

public class NetworkListData6(
  public val edges: List<Edge2?>?,
  public val pageInfo: PageInfo3,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NetworkListData6) return false
    if (edges != other.edges) return false
    if (pageInfo != other.pageInfo) return false
    return true
  }

  public override fun hashCode(): Int {
    // A null edges list contributes 0 before the multiplication by 31.
    var result = edges?.hashCode() ?: 0
    result = 31 * result + pageInfo.hashCode()
    return result
  }

  public override fun toString(): String = "NetworkList(edges=$edges, pageInfo=$pageInfo)"
}
