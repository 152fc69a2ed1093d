/*
 * Describes one page of the discoverNetworkList. The root field takes a cursor, a page size and a
 * network type, and returns a connection: its edges hold Network nodes read through the discover
 * fragment, and its pageInfo comes from the shared page fragment. The private lists nest from leaf
 * to root, with node inside edges inside the connection, and each one is declared before the list
 * that reads it because object properties initialize in declaration order.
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
import fragment.selections.pageInfoFragmentGQLSelections
import type.GraphQLString
import type.Network
import type.NetworkConnection
import type.NetworkEdge
import type.PageInfo

object GetDiscoverNetworksQuerySelections {
  /**
   * __typename is fetched next to the fragment so the runtime can check the concrete type against
   * the Network condition before it reads the fragment's fields.
   */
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
   * edges is a nullable list of nullable edges, while pageInfo is declared non-null, so a page may
   * lack edges but not its paging block.
   */
  private val __discoverNetworkList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = NetworkEdge.type.list()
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
   * The variables reach arguments with different names: cursor feeds after, amount feeds first,
   * and type feeds networkType.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "discoverNetworkList",
      type = NetworkConnection.type.notNull()
    ).arguments(
      arguments = listOf(
      CompiledArgument.Builder("after", CompiledVariable("cursor")).build(),
      CompiledArgument.Builder("first", CompiledVariable("amount")).build(),
      CompiledArgument.Builder("networkType", CompiledVariable("type")).build())
    ).selections(
      selections = __discoverNetworkList
    ).build()
  )
}
