/*
 * Converts Feed2 to and from its two named fields. b reads values in a loop keyed by the index
 * that l0 returns for RESPONSE_NAMES. a writes each name followed by its value.
 */
package unnamed

object FeedDataAdapter : fh<Feed2> {
  /**
   * The order here fixes the indexes: 0 selects feed and 1 selects unseenNotificationsCount in b.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "feed",
    "unseenNotificationsCount"
  )

  override fun b(reader: oka, customScalarAdapters: n94): Feed2 {
    var feed: Feed1? = null
    var unseenNotificationsCount: UnseenNotificationsCount? = null

    while (true) {
      // Any index other than 0 or 1 ends reading, so the loop stops at the first result outside
      // the list.
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> feed = mh.c(FeedData_FeedAdapter, true).b(reader, customScalarAdapters)
        1 -> unseenNotificationsCount = mh.b(mh.c(FeedData_UnseenNotificationsCountAdapter, false)).b(reader, customScalarAdapters)
        else -> break
      }
    }

    // feed!! throws NullPointerException if index 0 never arrived. unseenNotificationsCount may
    // stay null.
    return Feed2(
      feed = feed!!,
      unseenNotificationsCount = unseenNotificationsCount
    )
  }

  override fun a(writer: tla, customScalarAdapters: n94, value: Feed2) {
    writer.Z("feed")
    mh.c(FeedData_FeedAdapter, true).a(writer, customScalarAdapters, value.feed)
    writer.Z("unseenNotificationsCount")
    mh.b(mh.c(FeedData_UnseenNotificationsCountAdapter, false)).a(writer, customScalarAdapters, value.unseenNotificationsCount)
  }
}
