/*
 * Converts the repository's paged notifications into UI models: each notification is wrapped as an
 * item, then headers are inserted by comparing the isToday results of neighbouring items.
 */
package com.obdavex.mva.news.notifications.domain.usecase

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import com.obdavex.mva.news.notifications.data.repository.NotificationsRepository
import com.obdavex.mva.news.notifications.presentation.adapter.NotificationUIModel
import com.obdavex.mva.news.notifications.presentation.isToday
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetNotificationsUseCase
@Inject
constructor(
  private val repository: NotificationsRepository,
) {

  // The operator form lets callers write getNotificationsUseCase().
  suspend operator fun invoke(): Flow<PagingData<NotificationUIModel>> {
    return repository.getPagedNotifications()
      .map { pagingData ->
        pagingData.map { notification ->
          NotificationUIModel.NotificationItem(notification)
        }
      }.map {
        // "new" header above today's items, "earlier" header above older ones
        it.insertSeparators { before: NotificationUIModel?, after: NotificationUIModel? ->
          when {
            // The casts hold because the first map emits only NotificationItem values and
            // separators are computed between original items only. For example, today A, today B,
            // old C becomes "new", A, B, "earlier", C. A null after, as at the end of the list,
            // gives no header.
            before == null && after != null && (after as NotificationUIModel.NotificationItem).item.isToday() -> {
              NotificationUIModel.NotificationHeader("new")
            }
            before == null && after != null && !(after as NotificationUIModel.NotificationItem).item.isToday() -> {
              NotificationUIModel.NotificationHeader("earlier")
            }
            // Only a step from a today item to an older one adds a header; an older item followed
            // by a today item gets none.
            before != null && (before as NotificationUIModel.NotificationItem).item.isToday() && after != null && !(after as NotificationUIModel.NotificationItem).item.isToday() -> {
              NotificationUIModel.NotificationHeader("earlier")
            }
            else -> null
          }
        }
      }
  }
}
