/*
 * Shows a Compose screen for creating or editing a meditation target. The activity is registered
 * for bus callbacks from onCreate until onDestroy. It reads any existing preset from the intent
 * and loads targets in the view model's scope. Bus results drive state: request type 1 clears the
 * success and error flags, 2 refreshes target minutes, and 3 returns RESULT_OK and finishes.
 * createMeditationTarget updates the existing preset or creates a new one with the current time
 * zone.
 */
package com.obdavex.mva.meditation.meditation.presentation.ui

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.busEvents.BusEventCallBacks
import com.obdavex.mva.core.busEvents.BusEventManager
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.core.utils.TimeUtils
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.extensions.isSound
import com.obdavex.mva.meditation.targets.domain.model.TargetPreset
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.Navigator
import state.TargetFormState
import unnamed.TargetsViewModel as MeditationTargetsViewModel

@AndroidEntryPoint
class MeditationTargetActivity : Hilt_MeditationTargetActivity(), BusEventCallBacks {
    val meditationTargetsViewModel by viewModels<MeditationTargetsViewModel> { defaultViewModelProviderFactory }

    /**
     * Null when the screen was opened for a new target; on update its id is copied onto the saved
     * preset.
     */
    var currentTargetPreset: TargetPreset? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removed again in onDestroy, so the bus stops calling back into this activity once it is
        // gone.
        BusEventManager.addCallback(this)

        setContent { ActivityContent() }

        getIntentValues()
        observeViewModel()
        val viewModel = meditationTargetsViewModel
        // Launched in viewModelScope on the view model's dispatcher, so the load is tied to the
        // view model rather than to this activity's lifecycle.
        viewModel.viewModelScope.launch(viewModel.dispatcher) { viewModel.loadTargets() }
    }

    override fun onDestroy() {
        super.onDestroy()
        BusEventManager.removeCallback(this)
    }

    private fun getIntentValues() {
        intent.extras?.apply {
            // An absent extra leaves currentTargetPreset null, which is the new-target case.
            currentTargetPreset = getParcelable(CURRENT_MEDITATION_TARGET)
        }
    }

    /**
     * lifecycleScope cancels this observation when the activity is destroyed.
     */
    private fun observeViewModel() = lifecycleScope.launch { observeState() }

    private fun onRecommendationClicked(
        media: OVMedia,
        questId: Long = -1L,
        sectionType: String = ""
    ) {
        Navigator.open(
            this,
            mediaId = media.id,
            questId = questId,
            isSound = media.isSound(),
            trackingProperties = Navigator.propertiesFor(sectionType, "meditation")
        )
        // Records the opened recommendation with the fixed source "target set screen".
        meditationTargetsViewModel.trackRecommendation(
            source = "target set screen",
            media
        )
    }


    override fun eventStarted(eventType: Int, data: Any?) {}

    fun resetNotNowClickTime() {
        // Stores 0 as the dismiss timestamp.
        PreferenceManager.putLong("meditationTargetDismissTimeStamp", 0L)
    }

    /**
     * Only request types 1 to 3 are handled; other values, and the parentId, status and data
     * arguments, are ignored.
     */
    override fun eventFinished(requestType: Int, parentId: Long, status: Boolean, data: Any?) {
        when (requestType) {
            1 -> {
                meditationTargetsViewModel.targetsState.update { it.copy(isSuccess = false, showError = false) }
            }

            2 -> {
                meditationTargetsViewModel.updateTargetMinutes()
            }

            3 -> {
                // The empty RESULT_OK intent reaches the ActivityResultLauncher passed to start.
                setResult(RESULT_OK, Intent())
                finish()
            }
        }
    }

    fun createMeditationTarget(targetPreset: TargetPreset, isUpdate: Boolean) {
        if (isUpdate) {
            // Overwrites the preset's id with the current target's id, which is null when no
            // preset came in the intent.
            targetPreset.id = currentTargetPreset?.id
            val viewModel = meditationTargetsViewModel
            // The form is put into the saving state before the update coroutine starts.
            viewModel.formState.update { TargetFormState.saving(it) }
            viewModel.viewModelScope.launch(viewModel.dispatcher) { viewModel.updateTarget(targetPreset) }
        } else {
            val viewModel = meditationTargetsViewModel
            // Read on the calling thread and passed to createTarget with the preset.
            val timezoneId = TimeUtils.getCurrentTimeZoneId()
            viewModel.viewModelScope.launch(viewModel.dispatcher) { viewModel.createTarget(targetPreset, timezoneId) }
        }
    }

    companion object {
        const val CURRENT_MEDITATION_TARGET = "current_meditation_target"

        const val TARGET_RESULT_EVENT = "target_event"
        const val TARGET_RESULT_ACTION_EDIT = "targets_edited"

        /** Opens the editor for the target (null: a new one); the result comes back to resultLauncher. */
        fun start(context: Context, currentTarget: TargetPreset?, resultLauncher: ActivityResultLauncher<Intent>) {
            val intent = Intent(context, MeditationTargetActivity::class.java)
            // The extra is added only for a non-null target, so a null target opens the screen in
            // create mode.
            currentTarget?.let { intent.putExtra(CURRENT_MEDITATION_TARGET, it) }
            resultLauncher.launch(intent)
        }
    }
}
