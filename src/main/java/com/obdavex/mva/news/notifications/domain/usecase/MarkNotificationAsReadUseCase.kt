/*
 * Forwards one notification id to the repository's markNotificationAsRead as a suspend call;
 * exceptions reach the caller, and NotificationsViewModel discards them.
 */
package com.obdavex.mva.news.notifications.domain.usecase

import com.obdavex.mva.news.notifications.data.repository.NotificationsRepository
import javax.inject.Inject

class MarkNotificationAsReadUseCase @Inject constructor(
  private val repository: NotificationsRepository
) {
  suspend operator fun invoke(notificationId: String) {
    repository.markNotificationAsRead(notificationId)
  }
}
