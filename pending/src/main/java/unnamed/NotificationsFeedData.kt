package unnamed

data class NotificationsFeedData(
    val feed: Feed,
    val unseenNotificationsCount: UnseenCount?,
) : DataClass {
    /**
     * Prints "Data(...)", not the class name, so log lines will not show NotificationsFeedData.
     */
    override fun toString(): String =
        "Data(feed=$feed, unseenNotificationsCount=$unseenNotificationsCount)"
}
