/*
 * A feed item for an upcoming event whose subtitle is always null and whose date range is
 * recomputed from the raw dates on every read.
 */
package unnamed

data class UpcomingEventModel(
  val id: String,
  override val title: String,
  val startDate: String?,
  val timezoneId: String?,
  val endDate: String?,
) : FeedItem {

  override val subtitle: String?
    get() = null

  override val dateRange: String
    get() = EventUtils.formatEventDateRange(startDate, endDate, timezoneId)

  override val type: FeedItemType
    get() = FeedItemType.EVENT
}
