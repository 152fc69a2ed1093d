package com.obdavex.mva.meditation.meditation.presentation.ui

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.meditation.targets.domain.model.TargetPreset

// The meditation targets screens' content: the list of the user's targets, and the editor that sets
// one from the server's presets.

/** The user's targets, each with edit and delete, and a button that adds one. */
@Composable
fun ListComposeContent(activity: MeditationTargetListActivity) {
  val state by activity.meditationTargetsViewModel.targetListState.collectAsState()
  MVTheme(material3 = true) {
    Column(Modifier.padding(16.dp)) {
      Text(activity.getString(com.obdavex.mva.meditation.R.string.track_meditation_target))
      state.targets.forEach { target ->
        Row(Modifier.fillMaxWidth()) {
          Text(target.targetValueUI, Modifier.weight(1f))
          TextButton(onClick = { activity.onEditClicked(target) }) {
            Text(activity.getString(com.obdavex.mva.core.R.string.edit))
          }
          TextButton(onClick = { activity.onDeleteClicked(target) }) {
            Text(activity.getString(com.obdavex.mva.core.R.string.cta_delete))
          }
        }
      }
      if (state.targets.isEmpty() && !state.isLoading) {
        Button(onClick = { activity.onAddTarget() }) {
          Text(activity.getString(com.obdavex.mva.meditation.R.string.set_meditation_target))
        }
      }
    }
  }
}

/** The presets to choose from; saving creates the target, or updates the one the screen was opened with. */
@Composable
fun MeditationTargetActivity.ActivityContent() {
  val presets by meditationTargetsViewModel.targetPresetsState.collectAsState()
  val form by meditationTargetsViewModel.formState.collectAsState()
  var selected by remember { mutableStateOf<TargetPreset?>(null) }
  MVTheme(material3 = true) {
    Column(Modifier.padding(16.dp)) {
      Text(getString(com.obdavex.mva.meditation.R.string.set_meditation_target))
      presets.targetPresets.orEmpty().filterIsInstance<TargetPreset>().forEach { preset ->
        val mark = if (preset == selected) "● " else "○ "
        Text(mark + preset.targetValueUI, Modifier.fillMaxWidth().clickable { selected = preset }.padding(vertical = 8.dp))
      }
      Button(
        enabled = selected != null && !form.isSaving,
        onClick = { selected?.let { createMeditationTarget(it.copy(), currentTargetPreset != null) } }
      ) {
        Text(getString(com.obdavex.mva.core.R.string.confirm))
      }
    }
  }
}

/** Closes the editor once the server took the target; an update tells the opener it was edited. */
suspend fun MeditationTargetActivity.observeState() {
  meditationTargetsViewModel.formState.collect { form ->
    if (form.isSaved) {
      val data = Intent()
      if (currentTargetPreset != null) {
        data.putExtra(MeditationTargetActivity.TARGET_RESULT_EVENT, MeditationTargetActivity.TARGET_RESULT_ACTION_EDIT)
      }
      setResult(android.app.Activity.RESULT_OK, data)
      finish()
    }
  }
}
