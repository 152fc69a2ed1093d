/*
 * Describes, as a tree of compiled field selections, the shape of a paginated friends query. The
 * root field "primary" takes "after" and "first" arguments bound to the "cursor" and "limit"
 * variables, and returns a connection whose edges carry user nodes and whose pageInfo reports the
 * end cursor and whether more pages follow. The private lists are built from the leaves upward,
 * and each is handed to its parent through selections(), so each must be declared above the list
 * that uses it, because object properties initialize in textual order.
 */
package friends_list.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import type.GraphQLBoolean
import type.GraphQLString
import type.PageInfo
import type.UUID4
import type.User
import type.UserConnection
import type.UserEdge

public object PaginatedFriendsListQuerySelections {
  /**
   * Only auth0UserId and id are wrapped in notNull(); every other user field may come back null.
   */
  private val __node: List<CompiledSelection> = listOf(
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
      name = "primaryStatus",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "profession",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "auth0UserId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = UUID4.type.notNull()
    ).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = User.type
    ).selections(__node).build()
  )

  /**
   * These two fields drive paging: endCursor, which may be null, is what a caller would pass back
   * as "cursor", and hasNextPage is never null.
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
   * edges is a list type with no notNull(), so both the list and its entries may be null, while
   * pageInfo is always required.
   */
  private val __primary: List<CompiledSelection> = listOf(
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
   * The only public entry point, whose variable names "cursor" and "limit" must match the
   * variables the query supplies at run time.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "primary",
      type = UserConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "after",
        value = CompiledVariable("cursor")
      ).build(),
      CompiledArgument.Builder(
        name = "first",
        value = CompiledVariable("limit")
      ).build()
    )).selections(__primary).build()
  )
}
