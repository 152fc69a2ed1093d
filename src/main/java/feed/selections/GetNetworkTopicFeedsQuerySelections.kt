/*
 * Builds a topic's feed response in two nested levels: topic, chosen by the topicId variable,
 * contains a non-null feed connection paged by cursor and amount. That connection is read through
 * the shared feed fragment. Each level is built from the one declared above it, __feed into
 * __topic into __root, so this declaration order must be kept.
 */
package feed.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import fragment.selections.feedFragmentGQLSelections
import graphql.CompiledSelectionHelpers
import type.FeedItemConnection
import type.GraphQLString
import type.Topic

object GetNetworkTopicFeedsQuerySelections {
  private val __feed: List<CompiledSelection> = listOf(
    
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "FeedItemConnection",
          possibleTypes = listOf("FeedItemConnection")
      ).selections(feedFragmentGQLSelections.__root).build()
  )

  /**
   * Unlike the top-level feed queries, this feed gets no announcementFormat or
   * includeAnnouncements argument; only after and first are passed.
   */
  private val __topic: List<CompiledSelection> = CompiledSelectionHelpers.fieldWithArguments(
      arrayOf(
          CompiledArgument.Builder(
              name = "after",
              value = CompiledVariable("cursor")
          ).build(),
          CompiledArgument.Builder(
              name = "first",
              value = CompiledVariable("amount")
          ).build()
      ),
      CompiledField.Builder(
          name = "feed",
          type = FeedItemConnection.type.notNull()
      ),
      __feed
  )

  /**
   * The argument is id but the variable is topicId, and topic itself is nullable while its feed is
   * not.
   */
  val __root: List<CompiledSelection> = CompiledSelectionHelpers.fieldWithArgument(
      CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("topicId")
      ),
      CompiledField.Builder(
          name = "topic",
          type = Topic.type
      ),
      __topic
  )
}
