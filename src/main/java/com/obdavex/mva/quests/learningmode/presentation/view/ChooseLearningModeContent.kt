package com.obdavex.mva.quests.learningmode.presentation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.R
import com.obdavex.mva.core.common.MVResult
import learningmode.EnrollListener
import unnamed.LearningMode

/**
 * Self-paced or with a cohort: the picked mode goes to onCTAClicked. The enrolment the screen
 * starts ends in its EnrollListener callbacks.
 */
@Composable
fun ChooseLearningModeContent(
    activity: ChooseLearningModeNewActivity,
    onCTAClicked: (LearningMode) -> Unit,
) {
    val listener: EnrollListener = activity
    val enrollResult by activity.learningModeViewModel.enrollResultState.collectAsState()
    val isLoading by activity.learningModeViewModel.isLoading.collectAsState()
    var selected by remember { mutableStateOf<LearningMode?>(null) }
    LaunchedEffect(enrollResult) {
        when (enrollResult) {
            is MVResult.Success -> listener.onEnrollSuccess()
            is MVResult.Error -> listener.onEnrollError()
            else -> Unit
        }
    }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.choose_your_learning_mode))
        listOf(
            LearningMode.SELF_PACED to R.string.learning_mode_self_paced,
            LearningMode.NORMAL_CLASS to R.string.by_cohort,
        ).forEach { (mode, label) ->
            Row(modifier = Modifier.fillMaxWidth().selectable(selected = selected == mode, onClick = { selected = mode })) {
                RadioButton(selected = selected == mode, onClick = null)
                Text(stringResource(label))
            }
        }
        if (isLoading || enrollResult is MVResult.Loading) {
            CircularProgressIndicator()
        }
        Button(
            enabled = selected != null && !isLoading && enrollResult !is MVResult.Loading,
            onClick = { selected?.let(onCTAClicked) },
        ) { Text(stringResource(R.string.continue_text)) }
    }
}
