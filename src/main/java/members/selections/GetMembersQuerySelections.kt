/*
 * Describes, as a tree of compiled selections, what the GetMembers query asks for: the members
 * connection, called with four arguments bound to query variables, returning edges and pageInfo.
 * Each edge carries a cursor and a node. The node and pageInfo each select __typename plus a
 * fragment spread whose fields come from the shared User and PageInfo fragment selections. The
 * private lists are built innermost first, and each one is referenced by the list declared after
 * it, ending in __root.
 */
package members.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import fragment.selections.pageInfoFragmentGQLSelections
import fragment.selections.userFragmentGQLSelections
import type.GraphQLString
import type.PageInfo
import type.User
import type.UserConnection
import type.UserEdge

object GetMembersQuerySelections {
  /**
   * Selects the non-null __typename alongside the fragment spread. The fragment applies only when
   * the node's type is User, and its fields are taken from userFragmentGQLSelections.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf(
        "User"
      )
    ).selections(userFragmentGQLSelections.__root).build()
  )

  /**
   * The cursor is a nullable string, and node is a nullable User whose sub-selections come from
   * __node above.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cursor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "node",
      type = User.type
    ).selections(__node).build()
  )

  /**
   * Same shape as __node, but the fragment is restricted to the PageInfo type and takes its fields
   * from pageInfoFragmentGQLSelections.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PageInfo",
      possibleTypes = listOf(
        "PageInfo"
      )
    ).selections(pageInfoFragmentGQLSelections.__root).build()
  )

  /**
   * Edges is a nullable list whose elements are selected by __edges, while pageInfo is declared
   * non-null.
   */
  private val __members: List<CompiledSelection> = listOf(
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
   * Argument names differ from variable names: after takes endCursor, first takes amount and
   * search takes searchQuery, while order keeps its own name. The single root field is wrapped in
   * a one-element list.
   */
  val __root: List<CompiledSelection> = CompiledField.Builder(
    name = "members",
    type = UserConnection.type.notNull()
  ).arguments(
    listOf(
    CompiledArgument.Builder(
      name = "after",
      value = CompiledVariable(
      name = "endCursor"
      )
    ).build(), 
    CompiledArgument.Builder(
      name = "first",
      value = CompiledVariable(
      name = "amount"
      )
    ).build(), 
    CompiledArgument.Builder(
      name = "order",
      value = CompiledVariable(
      name = "order"
      )
    ).build(), 
    CompiledArgument.Builder(
      name = "search",
      value = CompiledVariable(
      name = "searchQuery"
      )
    ).build()
    )
  ).selections(__members).build().let { listOf(it) }
}
