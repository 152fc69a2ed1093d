/*
 * Apollo operation data carrying a single networkList. Equality, hash code and string form all
 * depend only on that field.
 */
package unnamed

import com.apollographql.apollo3.api.Operation

internal class NetworkListQueryData(
  @JvmField
  val networkList: NetworkList
) : Operation.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NetworkListQueryData) return false

    if (networkList != other.networkList) return false

    return true
  }

  override fun hashCode(): Int = networkList.hashCode()

  /**
   * The printed prefix is "Data", not the class name.
   */
  override fun toString(): String = "Data(networkList=$networkList)"
}
