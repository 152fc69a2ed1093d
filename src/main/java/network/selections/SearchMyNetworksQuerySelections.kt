/*
 * Describes a query that searches the networks under networkList, returning for each edge a
 * Network node with the shared network fragment fields behind a __typename check. It mirrors the
 * discover search tree but queries networkList and uses the network fragment; private lists nest
 * leaf first into __root.
 */
package network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import fragment.selections.networkFragmentGQLSelections
import type.GraphQLString
import type.Network
import type.NetworkConnection
import type.NetworkEdge

object SearchMyNetworksQuerySelections {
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

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Network.type
    ).selections(
      selections = __node
    ).build()
  )

  private val __networkList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = NetworkEdge.type.list()
    ).selections(
      selections = __edges
    ).build()
  )

  /**
   * first is fixed at 1000 in the tree and search is bound from the variable of the same name;
   * unlike the user networks query, no cursor is selected on the edges.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "networkList",
      type = NetworkConnection.type.notNull()
    ).arguments(
      listOf(CompiledArgument.Builder(
        name = "first",
        value = 1000
      ).build(),
      CompiledArgument.Builder(
        name = "search",
        value = CompiledVariable("search")
      ).build())
    ).selections(
      selections = __networkList
    ).build()
  )
}
