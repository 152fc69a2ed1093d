/*
 * Describes, as Apollo compiled selections, the field tree of a query that reads one page of a
 * network's topics: network(id) → topics(after, first) → edges → node, with pageInfo beside edges.
 * The private lists are leaves that nest bottom-up into __root, the only public member. Object
 * properties initialize in textual order, so each list must be declared before the list that
 * embeds it. Topic and page fields come from the shared fragment selections, which are read when
 * this object first initializes.
 */
package network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import fragment.selections.pageInfoFragmentGQLSelections
import fragment.selections.topicFragmentGQLSelections
import type.GraphQLString
import type.Network
import type.PageInfo
import type.Topic
import type.TopicConnection
import type.TopicEdge

object GetNetworkTopicsQuerySelections {
  /**
   * Pairs a non-null __typename with a fragment whose type condition is Topic, so the fragment's
   * fields apply only when the returned __typename is Topic.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Topic",
      possibleTypes = listOf("Topic")
    ).selections(
      selections = topicFragmentGQLSelections.__root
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
   * Arguments bind to operation variables by name at run time: after takes the variable endCursor,
   * not a variable called after, and first takes amount.
   */
  private val __network: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "topics",
      type = TopicConnection.type.notNull()
    ).arguments(
      listOf(CompiledArgument.Builder(
        name = "after",
        value = CompiledVariable("endCursor")
      ).build(),
      CompiledArgument.Builder(
        name = "first",
        value = CompiledVariable("amount")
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
