/*
 * Holds a NotificationsRepository as a public read-only property.
 */
package unnamed

import com.obdavex.mva.news.notifications.data.repository.NotificationsRepository

class NotificationsRepositoryHolder2(
    val repository: NotificationsRepository,
)
