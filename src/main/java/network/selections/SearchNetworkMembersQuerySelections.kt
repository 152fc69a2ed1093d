/*
 * Describes a query that searches members across networks: members(after, first, networkIds,
 * order, search) → edges → node with pageInfo beside edges, each node a User carrying the network
 * member fragment fields behind a __typename check. Unlike the topic trees, members is a top-level
 * field rather than nested under network, so one call can span several network ids. Private lists
 * nest leaf first into __root.
 */
package network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import fragment.selections.networkMemberFragmentGQLSelections
import fragment.selections.pageInfoFragmentGQLSelections
import type.GraphQLString
import type.PageInfo
import type.User
import type.UserConnection
import type.UserEdge

object SearchNetworkMembersQuerySelections {
  /**
   * The fragment applies only when __typename is User, the sole possible type listed.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    ).selections(
      selections = networkMemberFragmentGQLSelections.__root
    ).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = User.type
    ).selections(
      selections = __node
    ).build()
  )

  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PageInfo",
      possibleTypes = listOf("PageInfo")
    ).selections(
      selections = pageInfoFragmentGQLSelections.__root
    ).build()
  )

  private val __members: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = UserEdge.type.list()
    ).selections(
      selections = __edges
    ).build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(
      selections = __pageInfo
    ).build()
  )

  /**
   * Four arguments come from the variables cursor, amount, networkIds and search, while order is
   * the literal NEWEST, so callers cannot change the sort; members is non-null, but its edges list
   * and each edge may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "members",
      type = UserConnection.type.notNull()
    ).arguments(
      listOf(CompiledArgument.Builder(
        name = "after",
        value = CompiledVariable("cursor")
      ).build(),
      CompiledArgument.Builder(
        name = "first",
        value = CompiledVariable("amount")
      ).build(),
      CompiledArgument.Builder(
        name = "networkIds",
        value = CompiledVariable("networkIds")
      ).build(),
      CompiledArgument.Builder(
        name = "order",
        value = "NEWEST"
      ).build(),
      CompiledArgument.Builder(
        name = "search",
        value = CompiledVariable("search")
      ).build())
    ).selections(
      selections = __members
    ).build()
  )
}
