/*
 * Exposes the repository's unseen-notification count as an injectable suspend call and returns its
 * MVResult to the caller unchanged.
 */
package com.obdavex.mva.news.notifications.domain.usecase

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.news.notifications.data.repository.NotificationsRepository
import javax.inject.Inject

class GetUnseenNotificationCountUseCase @Inject constructor(
  private val repository: NotificationsRepository
) {
  suspend operator fun invoke(): MVResult<Int> {
    return repository.getUnseenNotificationsCount()
  }
}
