/*
 * Describes the selection tree of a query listing networks: networkList(first) → edges → cursor
 * and node, where each Network node carries the shared network fragment fields next to its
 * __typename. Private lists are built leaf first and nested into __root, the only public member.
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

object GetUserNetworksQuerySelections {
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
   * Each edge selects its own nullable cursor, but networkList takes no after argument and this
   * tree selects no pageInfo, so the query itself always asks from the start of the list.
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

  private val __networkList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = NetworkEdge.type.list()
    ).selections(
      selections = __edges
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "networkList",
      type = NetworkConnection.type.notNull()
    ).arguments(
      listOf(CompiledArgument.Builder(
        name = "first",
        value = CompiledVariable("amount")
      ).build())
    ).selections(
      selections = __networkList
    ).build()
  )
}
