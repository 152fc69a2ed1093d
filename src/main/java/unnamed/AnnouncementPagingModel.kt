package unnamed

/**
 * data class to represent one page of announcements
 * @param announcements one page full of announcements
 * @param nextPage indicates whether the next page is available
 * @param endCursor cursor to the next page
 */
data class AnnouncementPagingModel(
    val announcements: List<Any>,
    val nextPage: Boolean,
    val endCursor: String?
)
