/*
 * GraphQL operation result holding only members, printed as Data(members=...).
 */
package unnamed

import com.apollographql.apollo3.api.Operation

data class MembersData3(
  val members: MembersMembers
) : Operation.Data {
  override fun toString(): String = "Data(members=$members)"
}
