/*
 * Builds the compiled selection tree for a paginated query over the primaryRequests connection,
 * binding after to the cursor variable and first to limit. Besides count and edges it also selects
 * pageInfo, which reports endCursor and hasNextPage. The user node has the same profile fields as
 * the carousel query but leaves out spoken languages and current city. The lists are declared
 * before the parents that reference them because object properties initialize from top to bottom.
 */
package friends.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import graphql.CompiledSelectionHelpers
import type.GraphQLBoolean
import type.GraphQLInt
import type.GraphQLString
import type.PageInfo
import type.UUID4
import type.User
import type.UserConnection
import type.UserEdge

public object PaginatedIncomingFriendsListQuerySelections {
  /**
   * hasNextPage is non-null, while endCursor may be null.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "endCursor", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "hasNextPage", type = GraphQLBoolean.type.notNull()).build()
  )

  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = UUID4.type.notNull()).build(),
    CompiledField.Builder(name = "auth0UserId", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "firstName", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "lastName", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "avatar", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "primaryStatus", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "profession", type = GraphQLString.type).build()
  )

  private val __edges: List<CompiledSelection> =
      CompiledSelectionHelpers.singleFieldSelection(CompiledField.Builder(name = "node", type = User.type), __node)

  private val __primaryRequests: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "count", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "pageInfo", type =
        PageInfo.type.notNull()).selections(__pageInfo).build(),
    CompiledField.Builder(name = "edges", type =
        UserEdge.type.list()).selections(__edges).build()
  )

  /**
   * Unlike the count and carousel roots, this passes two already-built arguments in an array:
   * after from cursor, then first from limit.
   */
  public val __root: List<CompiledSelection> =
      CompiledSelectionHelpers.singleFieldSelectionWithArguments(arrayOf(CompiledArgument.Builder(name = "after", value =
      CompiledVariable("cursor")).build(), CompiledArgument.Builder(name = "first", value =
      CompiledVariable("limit")).build()), CompiledField.Builder(name = "primaryRequests",
      type = UserConnection.type.notNull()), __primaryRequests)
}
