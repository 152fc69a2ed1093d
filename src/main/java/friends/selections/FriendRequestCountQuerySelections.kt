/*
 * Builds the compiled selection tree for a query that reads only the count of the primaryRequests
 * connection, while still binding its first argument to the limit variable.
 */
package friends.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import graphql.CompiledSelectionHelpers
import type.GraphQLInt
import type.UserConnection

public object FriendRequestCountQuerySelections {
  private val __primaryRequests: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "count", type = GraphQLInt.type).build()
  )

  public val __root: List<CompiledSelection> =
      CompiledSelectionHelpers.singleFieldSelectionWithArgument(CompiledArgument.Builder(name = "first",
      value = CompiledVariable("limit")), CompiledField.Builder(name = "primaryRequests", type =
      UserConnection.type.notNull()), __primaryRequests)
}
