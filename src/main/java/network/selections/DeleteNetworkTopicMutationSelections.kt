/*
 * Describes the selections of the deleteTopic mutation. Its one root field takes a topic id and
 * returns a nullable Topic, read through the same topic fragment that the create mutation uses, so
 * both responses share one shape.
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

object DeleteNetworkTopicMutationSelections {
  private val __deleteTopic: List<CompiledSelection> = listOf(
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

  /**
   * The schema argument is named id but takes its value from the operation variable topicId, so
   * both names must stay paired if either is renamed.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteTopic",
      type = Topic.type
    ).arguments(
      arguments = listOf(
      CompiledArgument.Builder("id", CompiledVariable("topicId")).build())
    ).selections(
      selections = __deleteTopic
    ).build()
  )
}
