package unnamed

import androidx.lifecycle.ViewModel
import androidx.startup.AppInitializer
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.controller.helpers.initializers.external.AmplitudeInitializer
import com.obdavex.mva.core.amplitude.AmplitudeKey
import com.obdavex.mva.core.amplitude.FeatureFlagOverrideStore
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class FeatureFlagViewModel : ViewModel() {

  val flagItemsFlow: MutableStateFlow<FeatureFlagsUiState>
  val flagItemsState: StateFlow<FeatureFlagsUiState>

  init {
    // Throws if the application context is null. Hands back the Amplitude component used to read
    // each flag.
    val helper = (AppInitializer.getInstance(MVApplication.getAppContext()!!))
      .initializeComponent(AmplitudeInitializer::class.java)
    val flags = AmplitudeKey.ALL_FLAG_KEYS.map {
        // The display name capitalises each dash-separated word, so "new-home" becomes "New Home".
        // value keeps the raw key for lookups.
        FlagItem(
          name = it.split("-")
            .joinToString(" ") { it.replaceFirstChar { it.uppercase() } },
          value = it,
          isOn = helper.getFeatureFlagState(it),
          isOverride = FeatureFlagOverrideStore.getOverride(it)
        )
      }
    // Flag states are read only once, at construction.
    flagItemsFlow = MutableStateFlow(
      FeatureFlagsUiState(
        flags = flags,
        ""
      )
    )
    flagItemsState = flagItemsFlow.asStateFlow()
  }
}
