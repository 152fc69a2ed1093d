package unnamed

data class NetworkPostsResponse(
    val feed: Feed,
    val unseenNotificationsCount: NotificationsCount?,
) : DataClass {
    /**
     * Replaces the generated toString, so output starts with "Data(" rather than the class name.
     */
    override fun toString(): String =
        "Data(feed=$feed, unseenNotificationsCount=$unseenNotificationsCount)"
}
