/*
 * Requests one page of networkList. It uses the same connection shape as the discover query, edges
 * of Network nodes plus pageInfo, but each node is read through networkFragmentGQLSelections
 * instead of the discover fragment. The private lists build from leaf to root, and each must stay
 * above the list that reads it because object properties initialize in declaration order.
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
import fragment.selections.pageInfoFragmentGQLSelections
import type.GraphQLString
import type.Network
import type.NetworkConnection
import type.NetworkEdge
import type.PageInfo

object GetMyNetworksQuerySelections {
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
   * The connection holds a nullable list of nullable edges, each selecting only its node and no
   * cursor, and a non-null pageInfo whose fields come from the page fragment.
   */
  private val __networkList: List<CompiledSelection> = listOf(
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
   * Three operation variables feed the arguments under different names: cursor goes to after,
   * amount to first, and type to networkType.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "networkList",
      type = NetworkConnection.type.notNull()
    ).arguments(
      arguments = listOf(
      CompiledArgument.Builder("after", CompiledVariable("cursor")).build(),
      CompiledArgument.Builder("first", CompiledVariable("amount")).build(),
      CompiledArgument.Builder("networkType", CompiledVariable("type")).build())
    ).selections(
      selections = __networkList
    ).build()
  )
}
