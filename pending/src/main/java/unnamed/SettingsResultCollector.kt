/*
 * Turns each emitted MVResult of notification category data into a screen state and stores it in
 * the owner's eventsState.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult
import kotlinx.coroutines.flow.FlowCollector

private class SettingsResultCollector(
  private val owner: FriendNotificationSettingsViewModel
) : FlowCollector<MVResult<PushNotificationCategoryData>> {
  override suspend fun emit(value: MVResult<PushNotificationCategoryData>) {
    // Loading, Success and network errors each get their own state; any other result falls back to
    // a generic error.
    when (value) {
      is MVResult.Loading -> LoadingState
      is MVResult.Success -> value.data.toNotificationPreferences()
      is MVResult.Error.NetworkError -> ErrorState(NetworkErrorContent.DEFAULT)
      else -> ErrorState(SerializerAdapter.variantFive)
    }.also { owner.eventsState.value = it }
  }
}
