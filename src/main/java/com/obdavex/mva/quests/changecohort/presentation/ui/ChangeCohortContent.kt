package com.obdavex.mva.quests.changecohort.presentation.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.R
import com.obdavex.mva.common.TimeUtils
import com.obdavex.mva.core.common.MVResult

/**
 * The quest's releases (cohorts) by start date; the picked one becomes the screen's cohort and the
 * button enrolls in it (after the learning-mode prompt when the screen was asked to show it).
 */
@Composable
fun ChangeCohortContent(activity: ChangeCohortNewActivity) {
    val releases by activity.viewModel.releasesState.collectAsState()
    val enroll by activity.viewModel.enrollState.collectAsState()
    var selectedId by remember { mutableIntStateOf(activity.cohortId) }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.change_cohort_title))
        when (val result = releases) {
            is MVResult.Loading -> CircularProgressIndicator()
            is MVResult.Success -> result.data.releases.forEach { release ->
                Row(
                    modifier = Modifier.fillMaxWidth().selectable(selected = release.id == selectedId, onClick = {
                        selectedId = release.id
                        activity.cohortId = release.id
                        activity.selectedRelease = release
                    })
                ) {
                    RadioButton(selected = release.id == selectedId, onClick = null)
                    Text(TimeUtils.formatDateToDDMM(release.courseStartedAt))
                }
            }
            else -> {
                Text(stringResource(R.string.something_went_wrong))
                TextButton(onClick = { activity.loadCohortReleases() }) { Text(stringResource(R.string.retry)) }
            }
        }
        Button(
            enabled = selectedId != 0 && enroll !is MVResult.Loading,
            onClick = {
                if (activity.showPromptDialog) {
                    activity.showLearningModeChangeDialog(
                        activity.getString(R.string.quest_details_learning_mode),
                        activity.getString(R.string.quest_details_learning_mode_body),
                    ) { activity.enrollToQuest() }
                } else {
                    activity.enrollToQuest()
                }
            },
        ) { Text(stringResource(R.string.continue_text)) }
    }
}
