/*
 * Builds one row for each key in AmplitudeKey.ALL_FLAG_KEYS when the view model is created. Each
 * row pairs the value read from the Amplitude initializer's component with any override saved in
 * FeatureFlagOverrideStore. The rows and the search query live in one MutableStateFlow, and
 * observers get it as a read-only StateFlow. Query edits and override changes replace that state
 * through update.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.startup.AppInitializer
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.controller.helpers.initializers.external.AmplitudeInitializer
import com.obdavex.mva.core.amplitude.AmplitudeKey
import com.obdavex.mva.core.amplitude.FeatureFlagOverrideStore
import com.obdavex.mva.core.amplitude.FlagOverride
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class FeatureFlagViewModel : ViewModel() {

  val flagItemsFlow: MutableStateFlow<FeatureFlagsUiState>
  val flagItemsState: StateFlow<FeatureFlagsUiState>

  init {
    // The !! throws if the app context is null. AppInitializer creates the component once and
    // returns the cached instance on later calls.
    val helper = (AppInitializer.getInstance(MVApplication.getAppContext()!!))
      .initializeComponent(AmplitudeInitializer::class.java)
    val flags = AmplitudeKey.ALL_FLAG_KEYS.map {
        FlagItem(
          label = it.split("-")
            .joinToString(" ") { it.replaceFirstChar { it.uppercase() } },
          key = it,
          amplitudeValue = helper.getFeatureFlagState(it),
          override = FeatureFlagOverrideStore.getOverride(it)
        )
      }
    flagItemsFlow = MutableStateFlow(
      FeatureFlagsUiState(
        allItems = flags,
        ""
      )
    )
    flagItemsState = flagItemsFlow.asStateFlow()
  }

  fun onQueryChanged(query: String) {
    // update retries the copy if another update lands first, so concurrent changes are not lost.
    flagItemsFlow.update { it.copy(query = query) }
  }

  /** Stores the override for [key] and shows it on that flag's row. */
  fun onOverrideChanged(key: String, override: FlagOverride) {
    // The override is saved first, then only the row whose key matches is replaced.
    FeatureFlagOverrideStore.setOverride(key, override)
    flagItemsFlow.update { state ->
      state.copy(allItems = state.allItems.map { if (it.key == key) it.copy(override = override) else it })
    }
  }
}
