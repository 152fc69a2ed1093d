/*
 * Describes a query that searches one network's topics a page at a time: network(id) →
 * topics(after, first, search) → edges → node, with pageInfo beside edges. It has the same shape
 * as the plain network topics tree, but topic nodes use the network details topic fragment and the
 * topics field takes a search argument. Leaf lists are declared first because object properties
 * initialize in textual order and each list embeds the ones above it.
 */
package network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import fragment.selections.networkDetailsTopicFragmentGQLSelections
import fragment.selections.pageInfoFragmentGQLSelections
import type.GraphQLString
import type.Network
import type.PageInfo
import type.Topic
import type.TopicConnection
import type.TopicEdge

object SearchNetworkDetailsTopicsQuerySelections {
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Topic",
      possibleTypes = listOf("Topic")
    ).selections(
      selections = networkDetailsTopicFragmentGQLSelections.__root
    ).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Topic.type
    ).selections(
      selections = __node
    ).build()
  )

  /**
   * pageInfo is declared non-null, unlike edges, and its fields come from the shared page info
   * fragment once __typename matches PageInfo.
   */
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

  private val __topics: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = TopicEdge.type.list()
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
   * after reads the variable cursor here, whereas the plain topics query names it endCursor, so
   * callers must supply the name this tree expects; first and search map to amount and search.
   */
  private val __network: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "topics",
      type = TopicConnection.type.notNull()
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
        name = "search",
        value = CompiledVariable("search")
      ).build())
    ).selections(
      selections = __topics
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "network",
      type = Network.type
    ).arguments(
      listOf(CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("networkId")
      ).build())
    ).selections(
      selections = __network
    ).build()
  )
}
