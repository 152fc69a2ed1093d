/*
 * Describes, as a fixed tree of selections, what the createTopic mutation asks for, so the Apollo
 * runtime can read and cache its response. The root field takes the networkId and title variables
 * and returns a nullable Topic, whose fields come from the shared topic fragment.
 */
package network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import fragment.selections.networkDetailsTopicFragmentGQLSelections
import type.GraphQLString
import type.Topic

object AddNetworkTopicMutationSelections {
  /**
   * Declared above __root because object properties initialize top to bottom, and __root reads
   * this list while it is being built.
   */
  private val __createTopic: List<CompiledSelection> = listOf(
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

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createTopic",
      type = Topic.type
    ).arguments(
      arguments = listOf(
      CompiledArgument.Builder("networkId", CompiledVariable("networkId")).build(),
      CompiledArgument.Builder("title", CompiledVariable("title")).build())
    ).selections(
      selections = __createTopic
    ).build()
  )
}
