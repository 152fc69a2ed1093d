/*
 * Holds an Apollo operation's result: the feed plus an unseen-notification count that may be null.
 */
package unnamed

import com.apollographql.apollo3.api.Operation

data class NotificationsFeedData(
    val feed: Feed,
    val unseenNotificationsCount: UnseenCount?,
) : Operation.Data {
    override fun toString(): String =
        "Data(feed=$feed, unseenNotificationsCount=$unseenNotificationsCount)"
}
