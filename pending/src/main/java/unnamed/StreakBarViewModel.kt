package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.extensions.mutableSharedFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class StreakBarViewModel @Inject constructor(
  private val streaksRepository: StreakDataSource,
  private val analyticsHelper: AnalyticsHelper,
) : ViewModel() {
  private val mutableEvents = mutableSharedFlow<StreakBarEvent>(1)
  val events = mutableEvents.asSharedFlow()

  internal fun loadStreaks() {
    viewModelScope.launch {
      // The event is emitted only when fetchStreaks returns true; a false result emits nothing.
      if (streaksRepository.fetchStreaks()) {
        mutableEvents.emit(StreakBarEvent.StreaksAvailable)
      }
    }
  }

  internal fun onProgressEntryClicked() {
    val map = hashMapOf(
        "source" to "meditation",
        "cta_name" to "streak-bar"
      )
    (analyticsHelper as AnalyticsHelperImpl).tracker.trackEvent("progress_entry_clicked", map)
  }
}
