/*
 * Sends one allowed or blocked change for a notification category group to the repository and
 * returns the repository's updated category data as a cold Flow.
 */
package com.obdavex.connections.features.profile.manage_notifications.use_cases

import com.obdavex.connections.features.profile.manage_notifications.data.ManageNotificationSettingsRepository
import com.obdavex.connections.features.profile.manage_notifications.data.models.PushNotificationCategoryData
import com.obdavex.mva.core.common.MVResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.catchNetworkException

class UpdateNotificationCategorySettingUseCase @Inject constructor(
  private val manageNotificationSettingsRepository: ManageNotificationSettingsRepository,
) {
  operator fun invoke(
    category: PushNotificationCategoryData.NotificationCategoryGroupType,
    allowed: Boolean,
  ): Flow<MVResult<PushNotificationCategoryData>> {
    return flow {
      // There is no Loading step here: the flow yields a single Success with the repository's
      // result. A thrown exception skips that Success and goes to catchNetworkException.
      emit(MVResult.Success(manageNotificationSettingsRepository.updateCategoryConfig(category, allowed)))
    }.catchNetworkException()
  }
}
