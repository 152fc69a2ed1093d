/*
 * Matches the plain feed query field for field, except that feed also receives a networkIds
 * argument from the variable of the same name. __feed and __unseenNotificationsCount are built
 * first and then referenced by __root, the order that Kotlin object initialization requires. The
 * feed connection is read through the shared feed fragment, and the notification count is a
 * separate nullable object.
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

/**
 * Fetch the feed of the given networks, with announcements and the unseen notifications count.
 */
object GetNetworkFeedsQuerySelections {
  /**
   * __typename accompanies the FeedItemConnection fragment so its type condition can be matched;
   * the fragment's own fields come from feedFragmentGQLSelections.__root.
   */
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

  private val __unseenNotificationsCount: List<CompiledSelection> = listOf(
    
      CompiledField.Builder(
          name = "count",
          type = GraphQLInt.type.notNull()
      ).build()
  )

  /**
   * announcementFormat is hard-coded to LIST and includeAnnouncements to true, while cursor feeds
   * after, amount feeds first and networkIds narrows the feed. unseenNotificationsCount is
   * nullable, with its non-null count selected through __unseenNotificationsCount.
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
      ).build(),
      CompiledArgument.Builder(
          name = "networkIds",
          value = CompiledVariable("networkIds")
      ).build()
    )).selections(__feed).build(),
    CompiledField.Builder(
        name = "unseenNotificationsCount",
        type = UnseenNotifications.type
    ).selections(__unseenNotificationsCount).build()
  )
}
