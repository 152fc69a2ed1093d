/*
 * Hosts the mastery list: onCreate resolves a MasteryListMode from the intent, falling back to
 * DISCOVERY, runs one-time view-model setup, then sets Compose content that renders
 * MasteryListScreen against the same view model. start builds the launching intent with the mode
 * under EXTRA_MODE. The isInitialized flag lives on the view model, so setup is skipped when the
 * activity is recreated while the view model survives.
 */
package com.obdavex.mva.programs.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.compose.MVTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.MasteryListMode
import unnamed.MasteryListScreen
import unnamed.MasteryListViewModel
import unnamed.getMasteryListMode

@AndroidEntryPoint
internal class MasteryListActivity : Hilt_MasteryListActivity() {

  private val viewModel: MasteryListViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Below API 33 the Serializable extra is cast with as?, so a missing or differently typed
    // value becomes null; any null result, for example an intent without EXTRA_MODE, falls back to
    // DISCOVERY.
    val mode = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      intent.getMasteryListMode()
    } else {
      @Suppress("DEPRECATION")
      intent.getSerializableExtra(EXTRA_MODE) as? MasteryListMode
    }) ?: MasteryListMode.DISCOVERY
    // Set up the view model only once: store the mode, track the screen and start loading.
    if (!viewModel.isInitialized) {
      // The flag is set before anything else, so a second onCreate on a surviving view model, such
      // as after rotation, neither tracks the screen view again nor relaunches loadMasteries.
      viewModel.isInitialized = true
      viewModel.mode = mode
      // Only the first tracking argument differs by mode: "all_masteries" for DISCOVERY and
      // "revisit" for REVISIT.
      when (mode) {
        MasteryListMode.DISCOVERY -> viewModel.trackScreenView("all_masteries", "programs", "masteries")
        MasteryListMode.REVISIT -> viewModel.trackScreenView("revisit", "programs", "masteries")
      }
      // Runs in viewModelScope on the view model's own dispatcher, so loading is cancelled when
      // the view model is cleared, not when this activity instance is destroyed.
      viewModel.viewModelScope.launch(viewModel.dispatcher) { viewModel.loadMasteries() }
    }
    setContent { renderMasteryTheme(this@MasteryListActivity) }
  }

  companion object {
    private const val EXTRA_MODE = "mastery_list_mode"

    /**
     * Stores mode under EXTRA_MODE, the key onCreate reads back.
     */
    fun start(context: Context, mode: MasteryListMode) {
      context.startActivity(Intent(context, MasteryListActivity::class.java).putExtra(EXTRA_MODE, mode))
    }

    @Composable
    fun renderMasteryTheme(activity: MasteryListActivity) {
      MVTheme(
        material3 = true,
        content = { renderMasteryBody(activity) }
      )
    }

    @Composable
    fun renderMasteryBody(activity: MasteryListActivity) {
      MasteryListScreen(viewModel = activity.viewModel)
    }
  }
}
