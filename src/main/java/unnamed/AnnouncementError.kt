package unnamed

/**
 * Why announcements could not be shown.
 */
enum class AnnouncementError {
    ANNOUNCEMENT_NOT_FOUND,
    NO_INTERNET
}
