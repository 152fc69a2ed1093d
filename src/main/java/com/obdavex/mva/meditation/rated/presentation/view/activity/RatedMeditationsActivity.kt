/*
 * Hosts the rated meditations screen. onCreate reads the origin tab and list type from the
 * launching intent, merges them into the view model's state, sets the Compose content and then
 * calls loadRatedMeditations, so the state is updated before the load starts. start builds the
 * intent with both extras under the keys that onCreate reads.
 */
package com.obdavex.mva.meditation.rated.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.meditation.rated.domain.model.RatedMeditation
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import unnamed.RatedMeditationsScreenWithViewModel
import unnamed.RatedMeditationsViewModel

@AndroidEntryPoint
class RatedMeditationsActivity : Hilt_RatedMeditationsActivity() {

  private val viewModel by viewModels<RatedMeditationsViewModel>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The typed getSerializableExtra exists only from API 33. Older versions use the untyped call
    // with a safe cast, which gives null if the extra is missing or of another type.
    val tab = if (Build.VERSION.SDK_INT >= 33) {
      intent.getSerializableExtra("TAB", MeditationTab::class.java)
    } else {
      intent.getSerializableExtra("TAB") as? MeditationTab
    }
    val type = if (Build.VERSION.SDK_INT >= 33) {
      intent.getSerializableExtra(RESULT_TYPE, RatedMeditation.Type::class.java)
    } else {
      intent.getSerializableExtra(RESULT_TYPE) as? RatedMeditation.Type
    }
    // Intent extras override the current state only when present
    viewModel.uiState.update { state ->
      state.copy(
        originTab = tab ?: state.originTab,
        type = type ?: state.type
      )
    }
    setContent {
      MVTheme(material3 = true) {
        RatedMeditationsScreenWithViewModel(
          viewModel = viewModel,
          onBack = { onBackPressedDispatcher.onBackPressed() }
        )
      }
    }
    // Runs on every onCreate, including recreation after a configuration change.
    viewModel.loadRatedMeditations()
  }

  companion object {
    /**
     * Key for the list type extra; the tab uses the literal key "TAB" in both start and onCreate.
     */
    private const val RESULT_TYPE = "result_type"

    /** Opens the rated list of the type for the tab. */
    fun start(context: Context, tab: MeditationTab, type: RatedMeditation.Type) {
      context.startActivity(
        Intent(context, RatedMeditationsActivity::class.java).putExtra("TAB", tab).putExtra(RESULT_TYPE, type)
      )
    }
  }
}
