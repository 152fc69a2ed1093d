/*
 * Creates an InviteViewModel from the three constructor dependencies on every request; modelClass
 * is never consulted, and the result is cast to whatever T the caller asked for.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class EventInviteViewModelFactory2(
  private val eventInviteRepository: EventInviteRepository,
  private val analyticsHelper: AnalyticsHelper,
  private val ioDispatcher: CoroutineDispatcher
) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T =
    InviteViewModel(eventInviteRepository, analyticsHelper, ioDispatcher) as T
}
