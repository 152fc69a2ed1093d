/*
 * Describes one page of a network's topics. The root network field is looked up by networkId, and
 * under it the topics connection is paged by cursor and amount. That connection yields Topic
 * nodes, read through the topic fragment that the create and delete mutations also use, plus a
 * pageInfo block. The nesting runs network, topics, edges, node, and the private lists are
 * declared leaf first so each exists before the list that embeds it.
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

object GetNetworkDetailsTopicsQuerySelections {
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
   * edges is a nullable list of nullable Topic edges, while pageInfo is declared non-null.
   */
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
   * The paging arguments sit on the nested topics field, not on the root, and only the network
   * lookup uses networkId.
   */
  private val __network: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "topics",
      type = TopicConnection.type.notNull()
    ).arguments(
      arguments = listOf(
      CompiledArgument.Builder("after", CompiledVariable("cursor")).build(),
      CompiledArgument.Builder("first", CompiledVariable("amount")).build())
    ).selections(
      selections = __topics
    ).build()
  )

  /**
   * network is nullable, so when it is null there are no topics or pageInfo to read, even though
   * topics itself is declared non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "network",
      type = Network.type
    ).arguments(
      arguments = listOf(
      CompiledArgument.Builder("id", CompiledVariable("networkId")).build())
    ).selections(
      selections = __network
    ).build()
  )
}
