/*
 * Hosts the quests meditations screen in a dark-themed Compose tree. It passes the launch intent's
 * TAB value and an activity-scoped view model straight to the route, and routes back presses to
 * the activity's dispatcher.
 */
package com.obdavex.mva.meditation.quest.presentation.view.activity

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab
import dagger.hilt.android.AndroidEntryPoint
import unnamed.QuestsMeditationsRoute
import unnamed.QuestsViewModel

@AndroidEntryPoint
class QuestsMeditationsActivity : Hilt_QuestsMeditationsActivity() {

  /**
   * viewModels() ties this view model to the activity, so it is kept across configuration changes.
   */
  private val viewModel: QuestsViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContent {
      MVTheme(darkTheme = true) {
        // The tab extra is required; a missing or mistyped value fails here
        val tab: MeditationTab = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          intent.getSerializableExtra("TAB", MeditationTab::class.java)
        } else {
          intent.getSerializableExtra("TAB") as? MeditationTab
        })!!
        // The tab reaches the route as a parameter and is never written into the view model's
        // state.
        QuestsMeditationsRoute(
          onBackPress = { onBackPressedDispatcher.onBackPressed() },
          tab = tab,
          viewModel = viewModel
        )
      }
    }
  }

  companion object
}
