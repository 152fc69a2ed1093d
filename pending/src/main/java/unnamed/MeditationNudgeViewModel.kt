/*
 * Loads completion-nudge settings once, when the view model is created. It counts one display
 * against a cap and publishes the result through a single state flow. A later completion call may
 * log the upsell click, and it always clears the settings.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.analytics.MessageAnalytics
import com.obdavex.mva.core.message.FeatureDisplayTracker
import com.obdavex.mva.core.nudge.MeditationNudgeProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for managing the upsell nudge state displayed after meditation completion.
 */
@HiltViewModel
public class MeditationNudgeViewModel @Inject constructor(
  override val analytics: AnalyticsHelper,
  private val amplitudeHelper: AmplitudeHelper,
  private val nudgeProvider: MeditationNudgeProvider,
  private val featureDisplayTracker: FeatureDisplayTracker,
  @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : ViewModel(),
  MessageAnalytics {
  /**
   * Keeps its constructed starting value until loading succeeds, and keeps it for good if loading
   * throws.
   */
  public val state: MutableStateFlow<CompletionState> = MutableStateFlow(CompletionState(null, false, null))

  init {
    // Loading runs once per view model instance, on the injected dispatcher, and is cancelled
    // together with viewModelScope.
    viewModelScope.launch(ioDispatcher) { loadNudgePrompts() }
  }

  private suspend fun loadNudgePrompts() {
    try {
      val settings = nudgeProvider.getCompletionNudgeSettings()
      val isTrackingActive =
        featureDisplayTracker.isDisplayCapReached(settings)

      // The count goes up only when the cap check returns false, so each load that will show the
      // nudge records one display. Once the check returns true, no further increments happen.
      if (!isTrackingActive) {
        featureDisplayTracker.incrementCount()
      }

      // showOnMount is true only while the cap is not yet reached.
      state.update { current ->
        current.copy(
          showOnMount = !isTrackingActive,
          settings = settings,
          screenName = "app_catalog_feed",
        )
      }
    } catch (exception: Exception) {
      // Failures are only logged, and only when they carry a message. The state is left untouched.
      exception.localizedMessage?.let(MVLog::e)
    }
  }

  /**
   * Handles completion event and triggers conditional tracking based on user action.
   */
  public fun onMeditationCompleted(
    action: String?,
    programId: Long,
    isTracking: Boolean,
  ) {
    if (isTracking) {
      trackUpsellCtaClicked("post_meditation_completion", programId, action)
    }
    // Settings are cleared whether or not tracking ran, while the other state fields keep their
    // values.
    state.update { current ->
      current.copy(settings = null)
    }
  }
}
