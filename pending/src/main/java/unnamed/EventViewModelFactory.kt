/*
 * A ViewModelProvider.Factory that builds an EventViewModel from the four injected dependencies.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class EventViewModelFactory(
    val createEventRepository: CreateEventRepository,
    val remoteConfig: RemoteConfig2,
    val analyticsHelper: AnalyticsHelper,
    val ioDispatcher: IoDispatcher,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return EventViewModel(
            createEventRepository,
            remoteConfig,
            analyticsHelper,
            ioDispatcher
        ) as T
    }
}
