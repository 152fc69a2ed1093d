package unnamed

import androidx.annotation.StringRes

/**
 * The news screen's tabs, in pager order. NewsContainerFragment puts the unseen count on
 * notificationTabIndex (0), so NOTIFICATION comes first.
 */
enum class NewsTab(@StringRes val title: Int) {
    NOTIFICATION(R.string.notifications),
    ANNOUNCEMENT(R.string.announcements),
}
