/*
 * Wraps the NotificationsRepository given at construction.
 */
package unnamed

import com.obdavex.mva.news.notifications.data.repository.NotificationsRepository

class NotificationsRepositoryHolder(
    val repository: NotificationsRepository
)
