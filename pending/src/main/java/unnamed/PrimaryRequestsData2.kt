/*
 * Holds the primaryRequests result of a GraphQL operation as Apollo operation data.
 */
package unnamed

import com.apollographql.apollo3.api.Operation

data class PrimaryRequestsData2(
  val primaryRequests: CountQueryData
) : Operation.Data {
  override fun toString(): String = "Data(primaryRequests=$primaryRequests)"
}
