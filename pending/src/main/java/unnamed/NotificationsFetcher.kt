/*
 * Turns the repository's paged notifications into a flow of paging data with each item mapped to
 * its UI model.
 */
package unnamed

import androidx.paging.map

import com.obdavex.mva.news.notifications.data.repository.NotificationsRepository

import kotlinx.coroutines.flow.map

class NotificationsFetcher(
  private val repository: NotificationsRepository
) {
  suspend operator fun invoke() =
    repository.getPagedNotifications().map { pagingData ->
      pagingData.map { it.toUi() }
    }
}
