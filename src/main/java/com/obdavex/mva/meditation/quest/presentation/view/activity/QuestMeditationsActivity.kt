/*
 * Hosts the quest meditations screen. onCreate first copies the TAB extra into the view model's UI
 * state, so the first composition already has the tab. It then starts a meditation sync for the
 * QUEST_ID extra on the view model's own scope. The screen's play action opens quest details with
 * this activity's extras forwarded unchanged.
 */
package com.obdavex.mva.meditation.quest.presentation.view.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.QuestMeditationsScreenWithViewModel
import unnamed.QuestMeditationsViewModel

@AndroidEntryPoint
class QuestMeditationsActivity : Hilt_QuestMeditationsActivity() {

  private val viewModel: QuestMeditationsViewModel by viewModels()

  private fun openQuest() {
    val intent = Intent(this, QuestDetailsComposeActivity::class.java)
    // Copies every extra of the launching intent, TAB and QUEST_ID included, so the details screen
    // receives the same arguments.
    intent.putExtras(this.intent)
    startActivity(intent)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The tab extra is required; a missing or mistyped value fails here
    val tab: MeditationTab = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      intent.getSerializableExtra("TAB", MeditationTab::class.java)
    } else {
      intent.getSerializableExtra("TAB") as? MeditationTab
    })!!
    // update swaps in a copy with only the tab changed, so all other UI state fields keep their
    // current values.
    viewModel.mutableUiState.update { it.copy(tab = tab) }

    setContent {
      MVTheme(darkTheme = true) {
        QuestMeditationsScreenWithViewModel(
          onBackPressed = { onBackPressedDispatcher.onBackPressed() },
          onPlayClicked = { openQuest() },
          viewModel = viewModel
        )
      }
    }
    // A missing QUEST_ID yields 0, and that 0 is still passed to syncMeditations.
    val id = intent.getIntExtra("QUEST_ID", 0)
    // Because the sync runs on viewModelScope with the view model's dispatcher, it survives
    // configuration changes and is cancelled only when the view model is cleared.
    viewModel.viewModelScope.launch(viewModel.dispatcher) {
      viewModel.syncMeditations(id)
    }
  }

  companion object
}
