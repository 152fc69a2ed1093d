/*
 * Shapes the feed query's response with two parts. The first is a non-null feed connection, paged
 * by the cursor and amount variables and read through the shared feed fragment. The second is a
 * separate unseenNotificationsCount object carrying one count. Both nested lists are declared
 * before __root, which references them during object initialization.
 */
package feed.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import fragment.selections.feedFragmentGQLSelections
import type.FeedItemConnection
import type.GraphQLInt
import type.GraphQLString
import type.UnseenNotifications

object GetFeedQuerySelections {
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
   * unseenNotificationsCount itself may be null because its type has no notNull, but when present
   * its count is a non-null Int.
   */
  private val __unseenNotificationsCount: List<CompiledSelection> = listOf(
    
      CompiledField.Builder(
          name = "count",
          type = GraphQLInt.type.notNull()
      ).build()
  )

  /**
   * Two arguments are fixed literals rather than variables: announcementFormat is always LIST and
   * includeAnnouncements is always true, so callers only choose the page position (cursor, bound
   * to after) and size (amount, bound to first).
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "feed",
        type = FeedItemConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
          name = "after",
          value = CompiledVariable("cursor")
      ).build(),
      CompiledArgument.Builder(
          name = "announcementFormat",
          value = "LIST"
      ).build(),
      CompiledArgument.Builder(
          name = "first",
          value = CompiledVariable("amount")
      ).build(),
      CompiledArgument.Builder(
          name = "includeAnnouncements",
          value = true
      ).build()
    )).selections(__feed).build(),
    CompiledField.Builder(
        name = "unseenNotificationsCount",
        type = UnseenNotifications.type
    ).selections(__unseenNotificationsCount).build()
  )
}
