/*
 * Delegates, as an injectable suspend call, to the repository's markUnseenNotificationsCount;
 * nothing is returned, so its exceptions reach the caller.
 */
package com.obdavex.mva.news.notifications.domain.usecase

import com.obdavex.mva.news.notifications.data.repository.NotificationsRepository
import javax.inject.Inject

class MarkAllNotificationsAsSeenUseCase @Inject constructor(
  private val repository: NotificationsRepository
) {
  suspend operator fun invoke() {
    repository.markUnseenNotificationsCount()
  }
}
