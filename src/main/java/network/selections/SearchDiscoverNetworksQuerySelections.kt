/*
 * Describes a query that searches discoverable networks: discoverNetworkList(first, search) →
 * edges → node, each node a Network carrying discover network fragment fields behind a __typename
 * check. Private lists nest leaf first into __root, the only public member.
 */
package network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import fragment.selections.discoverNetworkFragmentGQLSelections
import type.GraphQLString
import type.Network
import type.NetworkConnection
import type.NetworkEdge

object SearchDiscoverNetworksQuerySelections {
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Network",
      possibleTypes = listOf("Network")
    ).selections(
      selections = discoverNetworkFragmentGQLSelections.__root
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

  /**
   * edges is a nullable list of nullable NetworkEdge items, so both the list and single entries
   * may be null.
   */
  private val __discoverNetworkList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = NetworkEdge.type.list()
    ).selections(
      selections = __edges
    ).build()
  )

  /**
   * first is the literal 1000 rather than a variable, so only search varies between calls; with no
   * after argument and no pageInfo selected, results past that one response cannot be requested
   * through this query.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "discoverNetworkList",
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
      selections = __discoverNetworkList
    ).build()
  )
}
