/*
 * Backs a locked-meditation tooltip. It builds the UI state once from the "media" entry in
 * SavedStateHandle, using empty strings or false when that entry is missing. Each string resource
 * is picked by whether the user level is below 3. onEvent republishes each user result to
 * collectors and sends a matching analytics event, whose properties come from
 * buildTooltipProperties.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.R
import com.obdavex.mva.core.extensions.getUserLevel
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.extensions.isSound
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class TooltipViewModel @Inject constructor(
  val loginModule: LoginModule,
  private val savedStateHandle: SavedStateHandle,
  val analytics: AnalyticsHelper
) : ViewModel() {
  // Users below level 3 get the freemium upsell texts.
  private val _uiState = MutableStateFlow(
    LockedMeditationUiState(
      title = savedStateHandle.get<OVMedia?>("media")?.title ?: "",
      coverUrl = savedStateHandle.get<OVMedia?>("media")?.coverAsset?.url ?: "",
      isSound = savedStateHandle.get<OVMedia?>("media")?.isSound() ?: false,
      authorName = savedStateHandle.get<OVMedia?>("media")?.author?.name ?: "",
      cta = when ((loginModule.getUserLevel() < 3)) {
        true -> R.string.become_member
        false -> R.string.unlock_meditations
      },
      badge = when ((loginModule.getUserLevel() < 3)) {
        true -> R.string.upgrade
        false -> R.string.not_in_your_plan
      },
      heading = when ((loginModule.getUserLevel() < 3)) {
        true -> R.string.meditations_locked_upsell_freemium_heading
        false -> R.string.level_up_your_library
      },
      description = when ((loginModule.getUserLevel() < 3)) {
        true -> R.string.meditations_locked_upsell_freemium_description
        false -> R.string.current_access_limited_all_meditations
      }
    )
  )
  val uiState: StateFlow<LockedMeditationUiState>
    get() = _uiState

  /**
   * Extra capacity 1 with DROP_OLDEST means tryEmit never fails: a slow collector sees only the
   * newest pending event. With no subscribers, the event is simply lost.
   */
  private val _events = MutableSharedFlow<LockedResult>(
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
  )
  val events: SharedFlow<LockedResult>
    get() = _events

  fun onEvent(event: LockedResult) {
    // tryEmit does not suspend, so onEvent can be called directly from UI callbacks. The event
    // goes out before analytics runs.
    _events.tryEmit(event)
    when (event) {
      PurchaseRequested -> {
        (analytics as AnalyticsHelperImpl).tracker().trackEvent(
          eventName = "tooltip_responded",
          properties = buildTooltipProperties().apply {
            // Uses the same below-level-3 threshold as the cta resource, so the tracked name
            // matches the label shown.
            put("cta_name", if (loginModule.getUserLevel() < 3) "become_a_member" else "unlock_meditations")
          }
        )
      }
      // A dismissal is tracked with only the base properties, without cta_name.
      ClickEvent -> {
        (analytics as AnalyticsHelperImpl).tracker().trackEvent(
          eventName = "tooltip_dismissed",
          properties = buildTooltipProperties()
        )
      }
    }
  }

  fun buildTooltipProperties(): HashMap<String, Any?> =
    hashMapOf<String, Any?>(
      "trigger_type" to "locked_meditation",
      "tooltip_type" to "meditation_upsell"
    ).apply {
      // A missing or empty "triggerFrom" adds no key, while a value such as "home" adds
      // trigger_from = "home".
      savedStateHandle.get<String?>("triggerFrom")?.takeIf {
        it.isNotEmpty()
      }?.let {
        this["trigger_from"] = it
      }
    }
}
