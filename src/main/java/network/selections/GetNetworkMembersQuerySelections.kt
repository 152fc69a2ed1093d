/*
 * Describes one page of members. The root members field is filtered by the networkIds variable and
 * paged by cursor and amount. It returns User nodes, read through the member fragment, plus
 * pageInfo from the shared page fragment. The private lists build from the node outward and sit
 * above __root because object properties initialize in declaration order.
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

object GetNetworkMembersQuerySelections {
  /**
   * User is the only possible type, so the member fragment applies whenever __typename is User.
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

  /**
   * members yields a nullable list of nullable edges, with no cursor per edge, beside a non-null
   * pageInfo.
   */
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
   * order is a literal, not a variable, so every page is requested with NEWEST and a caller cannot
   * choose another order.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "members",
      type = UserConnection.type.notNull()
    ).arguments(
      arguments = listOf(
      CompiledArgument.Builder("after", CompiledVariable("cursor")).build(),
      CompiledArgument.Builder("first", CompiledVariable("amount")).build(),
      CompiledArgument.Builder("networkIds", CompiledVariable("networkIds")).build(),
      CompiledArgument.Builder("order", "NEWEST").build())
    ).selections(
      selections = __members
    ).build()
  )
}
