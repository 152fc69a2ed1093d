/*
 * Sends one allowed or blocked change for a single notification type to the repository and returns
 * the repository's updated type data as a cold Flow.
 */
package com.obdavex.connections.features.profile.manage_notifications.use_cases

import com.obdavex.connections.features.profile.manage_notifications.data.ManageNotificationSettingsRepository
import com.obdavex.connections.features.profile.manage_notifications.data.models.PushNotificationTypeData
import com.obdavex.mva.core.common.MVResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.catchNetworkException

class UpdateNotificationTypeSettingUseCase @Inject constructor(
  private val manageNotificationSettingsRepository: ManageNotificationSettingsRepository,
) {
  operator fun invoke(
    category: PushNotificationTypeData.NotificationCategoryType,
    allowed: Boolean,
  ): Flow<MVResult<PushNotificationTypeData>> {
    return flow {
      // The update runs only when the flow is collected. Calling invoke without collecting never
      // sends it, and collecting twice sends it twice.
      emit(MVResult.Success(manageNotificationSettingsRepository.updateTypeConfig(category, allowed)))
    }.catchNetworkException()
  }
}
