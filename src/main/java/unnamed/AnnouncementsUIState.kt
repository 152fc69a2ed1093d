/*
 * Immutable announcements screen state whose defaults are no error, no paging model and not
 * loading more.
 */
package unnamed

data class AnnouncementsUIState(
    val errorType: AnnouncementError? = null,
    val networkId: String = "",
    val isLoadMoreAnnouncements: Boolean = false,
    val announcementPagingModel: AnnouncementPagingModel? = null,
)
