/*
 * Holds a feed and an optional unseen-notifications count as the data of an Apollo GraphQL
 * operation.
 */
package unnamed

import com.apollographql.apollo3.api.Operation

data class NetworkPostsResponse(
    val feed: Feed,
    val unseenNotificationsCount: NotificationsCount?,
) : Operation.Data {
    override fun toString(): String =
        "Data(feed=$feed, unseenNotificationsCount=$unseenNotificationsCount)"
}
