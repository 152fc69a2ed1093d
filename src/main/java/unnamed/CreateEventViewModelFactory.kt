package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.connections.features.events.create_event.data.repository.CreateEventRepository
import com.obdavex.connections.features.events.createevent.presentation.viewmodel.CreateEventViewModel

/**
 * Builds the create-event form view model; modelClass is ignored.
 */
class CreateEventViewModelFactory(
  private val createEventRepository: CreateEventRepository,
  private val remoteConfig: FirebaseRemoteConfig,
  private val analytics: MVAnalyticsHelper,
  private val ioDispatcher: IoDispatcher
) : ViewModelProvider.Factory {
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T =
    CreateEventViewModel(createEventRepository, remoteConfig, analytics, ioDispatcher) as T
}
