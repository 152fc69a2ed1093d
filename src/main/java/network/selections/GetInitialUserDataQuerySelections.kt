/*
 * Describes the selections for the first load of a user's data. It asks for a networkList of
 * Network nodes, read through the network fragment, and for the profile, read through the user
 * fragment. It takes no variables, because every argument is a literal, so the same request is
 * sent each time.
 */
package network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import fragment.selections.networkFragmentGQLSelections
import fragment.selections.userFragmentGQLSelections
import type.AccessStateEnum
import type.GraphQLString
import type.Network
import type.NetworkConnection
import type.NetworkEdge
import type.User

object GetInitialUserDataQuerySelections {
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Network",
      possibleTypes = listOf("Network")
    ).selections(
      selections = networkFragmentGQLSelections.__root
    ).build()
  )

  /**
   * Unlike the paged queries, each edge here also selects its cursor, which is nullable.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cursor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "node",
      type = Network.type
    ).selections(
      selections = __node
    ).build()
  )

  /**
   * No pageInfo is selected. Only one page is requested, sized by the literal first of 1000, and
   * this query has no way to ask for the next page.
   */
  private val __networkList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = NetworkEdge.type.list()
    ).selections(
      selections = __edges
    ).build()
  )

  /**
   * accessState is selected on the profile beside the user fragment, not inside it, so it is read
   * even though the fragment does not list it.
   */
  private val __profile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "accessState",
      type = AccessStateEnum.type
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    ).selections(
      selections = userFragmentGQLSelections.__root
    ).build()
  )

  /**
   * first is the fixed literal 1000, not a variable, so callers cannot change the page size.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "networkList",
      type = NetworkConnection.type.notNull()
    ).arguments(
      arguments = listOf(
      CompiledArgument.Builder("first", 1000).build())
    ).selections(
      selections = __networkList
    ).build(),
    CompiledField.Builder(
      name = "profile",
      type = User.type
    ).selections(
      selections = __profile
    ).build()
  )
}
