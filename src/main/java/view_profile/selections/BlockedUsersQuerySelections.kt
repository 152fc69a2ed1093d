/*
 * Describes the blocked-users query as a paged connection. The root field "blockedUsers" returns
 * edges, each wrapping a User node, plus pageInfo. The private lists are built from the innermost
 * level outward (node, edges, pageInfo, connection), so each one exists before the level that
 * refers to it.
 */
package view_profile.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import graphql.CompiledSelectionHelpers
import type.GraphQLBoolean
import type.GraphQLString
import type.PageInfo
import type.UUID4
import type.User
import type.UserConnection
import type.UserEdge

@StabilityInferred(parameters = 0)
public object BlockedUsersQuerySelections {
  /**
   * Per-user fields: id and auth0UserId are required, blockedByMe is a required flag, and the name
   * and avatar strings may be null.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = UUID4.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "blockedByMe",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "avatar",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "auth0UserId",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Each edge selects only "node", typed as User, and that node's subfields come from __node
   * above.
   */
  private val __edges: List<CompiledSelection> = CompiledSelectionHelpers.fieldWithSelections(    CompiledField.Builder(
        name = "node",
        type = User.type
    ),__node)

  /**
   * endCursor may be null, while hasNextPage is required. Together they tell the caller whether a
   * later page exists and where it starts.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "endCursor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * "edges" is a list of UserEdge and is not marked notNull, but "pageInfo" is required.
   */
  private val __blockedUsers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = UserEdge.type.list()
    ).selections(__edges).build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo).build()
  )

  /**
   * "after" takes the operation variable "cursor", while "first" is fixed at 10. Each request
   * therefore asks for up to 10 users after the given cursor.
   */
  public val __root: List<CompiledSelection> = CompiledSelectionHelpers.fieldWithArgumentsAndSelections(
      arrayOf(
        CompiledArgument.Builder("after", CompiledVariable("cursor")).build(),
        CompiledArgument.Builder("first", 10).build()
      ), CompiledField.Builder(
            name = "blockedUsers",
            type = UserConnection.type.notNull()
        ),__blockedUsers)
}
