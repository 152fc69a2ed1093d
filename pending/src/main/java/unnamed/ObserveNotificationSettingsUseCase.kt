/*
 * Turns one repository lookup of a settings category into a flow that emits a single list, sorted
 * by category id.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Observes the requested notification settings category.
 */
class ObserveNotificationSettingsUseCase constructor(
    private val manageNotificationSettingsRepository: ManageNotificationSettingsRepository
) {
    fun observeCategory(category: RequestParams): Flow<List<NotificationSetting>> = flow {
        // A failed lookup emits an empty list instead of the failure.
        emit(
            manageNotificationSettingsRepository
                .getCategoryDetail(category).getOrElse { emptyList() }
                .sortedBy { it.categoryId }
        )
    }.asSettingsFlow()
}
