/*
 * Runs the screen where a user picks a release for a quest and enrolls in it. onCreate reads the
 * quest details from the launch intent, starts observing view model state and requests the
 * releases. The Compose content and the state observer both receive this activity, so the public
 * fields such as cohortId and selectedRelease are left open to them. Each request sets its view
 * model state to Loading and then launches the work in the view model's scope.
 * navigateToEnrolledQuest logs an analytics event, returns a status to the caller and closes the
 * screen.
 */
package com.obdavex.mva.quests.changecohort.presentation.ui

import changecohortui.observeState

import com.obdavex.mva.quests.changeCohort.presentation.viewModel.ChangeCohortViewModel
import com.obdavex.mva.quests.changeCohort.presentation.viewModel.ChangeCohortViewModelFactory

import unnamed.AnalyticsHelper
import unnamed.AnalyticsHelperImpl
import unnamed.DialogUtils


import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider

import com.obdavex.mva.R
import com.obdavex.mva.analytics.extensions.defaultIfNull
import com.obdavex.mva.analytics.extensions.emptyIfNull
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.Release
import com.obdavex.mva.database.entities.quest.Quest

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChangeCohortNewActivity : Hilt_ChangeCohortNewActivity() {

    @Inject
    lateinit var changeCohortViewModelFactory: ChangeCohortViewModelFactory

    @Inject
    lateinit var mvAnalyticsHelper: AnalyticsHelper

    /**
     * enrollQuest sends whatever value this holds, so it must be set before enrolling; it starts
     * at 0.
     */
    var cohortId: Int = 0

    private var questId: Int = 0

    private var mQuestName: String = ""

    var isFirstTimeCohort: Boolean = false

    private var mQuest: Quest? = null

    var selectedRelease: Release? = null

    var showPromptDialog: Boolean = false

    lateinit var viewModel: ChangeCohortViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, changeCohortViewModelFactory)[ChangeCohortViewModel::class.java]

        // Observation and the releases request start only when the intent carries extras; without
        // extras the screen renders with questId 0 and nothing is loaded.
        intent.extras?.let {
            questId = intent.getIntExtra("QUEST_ID", 0)
            mQuestName = intent.getStringExtra("CHALLENGE_NAME") ?: ""
            isFirstTimeCohort = intent.getBooleanExtra("IS_FIRST_COHORT", false)
            showPromptDialog = it.getBoolean("INTENT_SHOW_DIALOG", false)
            observeViewModel()
            loadCohortReleases()
        }

        setContent {
            ChangeCohortContent(this)
        }
    }

    private fun observeViewModel(): Job {
        return lifecycleScope.launch { observeState(this@ChangeCohortNewActivity) }
    }

    fun loadCohortReleases() {
        // The field is copied into a local so the coroutine uses the value it had at launch, not a
        // later change.
        val questId = questId
        // Observers see Loading at once, and a failure in loadReleases goes to
        // releasesExceptionHandler instead of the default handler.
        viewModel.releasesState.value = MVResult.Loading()
        viewModel.viewModelScope.launch(viewModel.ioDispatcher + viewModel.releasesExceptionHandler) {
            viewModel.loadReleases(questId)
        }
    }

    private fun enrollQuest() {
        val cohortId = cohortId
        viewModel.enrollState.value = MVResult.Loading()
        viewModel.viewModelScope.launch(viewModel.ioDispatcher + viewModel.enrollExceptionHandler) {
            viewModel.enrollToCohort(cohortId)
        }
    }

    fun showLearningModeChangeDialog(title: String, programPromptText: String, positiveBtnClicked: () -> Unit) {
        DialogUtils.showDialog(this, title, programPromptText) { positiveBtnClicked() }
    }

    fun enrollToQuest() {
        // When offline, the tap does nothing and gives no feedback here.
        if (networkViewModel.isOnline) {
            if (isFirstTimeCohort) {
                enrollQuest()
            } else {
                // Choosing the release that is already current closes the screen without enrolling
                // and without setting a result.
                if (selectedRelease?.isCurrentRelease == true) {
                    finish()
                    return
                }
                val title = getString(R.string.change_cohort_dialog_title)
                val message = getString(R.string.change_cohort_dialog_message)
                // Moving from an existing cohort needs confirmation, and enrollQuest runs only
                // from the dialog's positive button.
                showLearningModeChangeDialog(title, message) { enrollQuest() }
            }
        }
    }

    /**
     * Throws ClassCastException if the injected helper is not an AnalyticsHelperImpl.
     */
    private fun trackQuestCohortEnrolled() {
        (mvAnalyticsHelper as AnalyticsHelperImpl).analytics().trackEvent("quest_cohort_enrolled", getCohortProperties())
    }

    /**
     * Uses the same property map and the same cast as trackQuestCohortEnrolled; only the event
     * name differs.
     */
    private fun trackQuestCohortChanged() {
        (mvAnalyticsHelper as AnalyticsHelperImpl).analytics().trackEvent("quest_cohort_changed", getCohortProperties())
    }

    /**
     * A new map is built for each event, so it reflects the release selected when the event is
     * tracked; release_type is always "normal".
     */
    private fun getCohortProperties(): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("release_id", selectedRelease?.id.defaultIfNull())
            put("release_type", "normal")
            put("course_started_at", selectedRelease?.courseStartedAt.emptyIfNull())
            put("quest_id", questId)
            put("quest_name", mQuestName)
            put("quest_type", mQuest?.type.emptyIfNull())
        }
    }

    fun navigateToEnrolledQuest() {
        // 101: enrolled for the first time, 102: moved to another cohort
        val status = if (isFirstTimeCohort) {
            trackQuestCohortEnrolled()
            101
        } else {
            trackQuestCohortChanged()
            102
        }
        val intentMetaData = Intent().apply { putExtra("COHORT_UPDATE", status) }
        // The caller gets result code 201 in both cases and tells them apart by COHORT_UPDATE, so
        // a first-time enrollment logs quest_cohort_enrolled and returns 101.
        setResult(201, intentMetaData)
        finish()
    }
}
