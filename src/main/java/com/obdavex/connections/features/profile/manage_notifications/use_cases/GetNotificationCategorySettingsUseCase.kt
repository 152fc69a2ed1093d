/*
 * Reads the settings of one notification category group from the repository and exposes the result
 * as a cold Flow. The Flow reports Loading first and then the fetched data as a Success.
 */
package com.obdavex.connections.features.profile.manage_notifications.use_cases

import com.obdavex.connections.features.profile.manage_notifications.data.ManageNotificationSettingsRepository
import com.obdavex.connections.features.profile.manage_notifications.data.models.PushNotificationCategoryData
import com.obdavex.mva.core.common.MVResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.catchNetworkException

class GetNotificationCategorySettingsUseCase @Inject constructor(
  private val manageNotificationSettingsRepository: ManageNotificationSettingsRepository,
) {
  operator fun invoke(
    category: PushNotificationCategoryData.NotificationCategoryGroupType,
  ): Flow<MVResult<PushNotificationCategoryData>> {
    return flow {
      // Loading is emitted before the suspending fetch so a collector can show progress. Each new
      // collection repeats both emissions and the fetch.
      emit(MVResult.Loading())
      // If getNotificationsSettings throws, no Success is emitted and the exception goes on to
      // catchNetworkException.
      emit(MVResult.Success(manageNotificationSettingsRepository.getNotificationsSettings(category)))
    }.catchNetworkException()
  }
}
