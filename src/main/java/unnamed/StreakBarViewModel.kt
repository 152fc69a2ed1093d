/*
 * Exposes the user's streak to a streak bar and signals when streak data is available after a
 * refresh. loadStreaks refreshes the repository, then reads the first streak value and emits a
 * one-off event if it is present. state collects the repository stream on its own and drops nulls,
 * so collectors only receive real models. Progress-entry clicks send an analytics event and change
 * no state.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.extensions.mutableSharedFlow
import com.obdavex.mva.data.streaks.model.StreaksModel
import com.obdavex.mva.data.streaks.repository.StreaksRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@HiltViewModel
internal class StreakBarViewModel @Inject constructor(
  private val streaksRepository: StreaksRepository,
  private val analyticsHelper: AnalyticsHelper,
) : ViewModel() {
  private val mutableEvents = mutableSharedFlow<StreakBarEvent>(1)
  /**
   * The read-only view lets only this view model emit.
   */
  val events = mutableEvents.asSharedFlow()

  /** The user's streak, as stored and as each refresh updates it. */
  val state: Flow<StreaksModel> = flow { emitAll(streaksRepository.getStreaks()) }.filterNotNull()

  internal fun loadStreaks() {
    viewModelScope.launch {
      streaksRepository.refresh()
      // Only the first value after the refresh completes is checked; if it is null, no event is
      // emitted.
      if (streaksRepository.getStreaks().first() != null) {
        mutableEvents.emit(StreakBarEvent.StreaksAvailable)
      }
    }
  }

  /**
   * The click is reported through the helper's tracker with a source and CTA name.
   */
  internal fun onProgressEntryClicked() {
    val map = hashMapOf(
        "source" to "meditation",
        "cta_name" to "streak-bar"
      )
    (analyticsHelper as AnalyticsHelperImpl).tracker.trackEvent("progress_entry_clicked", map)
  }
}
