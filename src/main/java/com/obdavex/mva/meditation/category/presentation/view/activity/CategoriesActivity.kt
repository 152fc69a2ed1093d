/*
 * Hosts the category list screen. onCreate copies the tab, sub-tab, title and featured extras from
 * the intent into the view model's featured UI state. It then sets the dark-themed Compose content
 * and starts loading the channel's categories on the view model's IO dispatcher. The up action in
 * CategoriesScreen goes to the back-press dispatcher.
 */
package com.obdavex.mva.meditation.category.presentation.view.activity

import android.os.Build
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope

import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import unnamed.CategoriesScreen
import unnamed.MeditationViewModel

@AndroidEntryPoint
internal class CategoriesActivity : Hilt_CategoriesActivity() {

    /**
     * Obtained through viewModels(), so the instance is scoped to this activity and survives
     * configuration changes.
     */
    private val viewModel: MeditationViewModel by viewModels()

    companion object {
        private const val TITLE = "categories_title"
        private const val FEATURED = "featured"
        private const val CHANNEL_ID = "channel_id"
    }

    @Composable
    private fun renderTheme(activity: CategoriesActivity) {
        MVTheme(darkTheme = true) {
            renderCategories(activity)
        }
    }

    @Composable
    private fun renderCategories(activity: CategoriesActivity) {
        val meditationViewModel = activity.viewModel

        CategoriesScreen(
            vm = meditationViewModel,
            onUpClick = {
                activity.handleBackPressed(activity)
            }
        )
    }

    private fun handleBackPressed(activity: CategoriesActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // SUB_TAB is required: if it is missing or is not a MeditationTab, !! throws and onCreate
        // fails. API 33+ uses the typed lookup, while older versions cast with as?, so a wrong
        // type gives null.
        val currentTab = (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("SUB_TAB", MeditationTab::class.java)
                } else {
                    intent.getSerializableExtra("SUB_TAB") as? MeditationTab
                }
                )!!

        // Unlike SUB_TAB, this is optional: an absent or mistyped TAB falls back to
        // MVTopLevelRoute.Meditation.
        val currentParentTab = (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("TAB", MVTopLevelRoute::class.java)
                } else {
                    intent.getSerializableExtra("TAB") as? MVTopLevelRoute
                }
                ) ?: MVTopLevelRoute.Meditation

        // Written before setContent so the first composition reads these values. titleRes is -1
        // without a TITLE extra, and isFeatured stays null when FEATURED is absent, which keeps
        // "not given" apart from false.
        viewModel.mutableFeaturedUiState.update {
            it.copy(
                titleRes = intent.getIntExtra(TITLE, -1),
                isFeatured = if (intent.hasExtra(FEATURED)) getIntent().getBooleanExtra(FEATURED, false) else null,
                tab = currentParentTab,
                subTab = currentTab
            )
        }

        setContent {
            renderTheme(this)
        }

        // Defaults to 0 when the intent carries no channel id.
        val channelId = intent.getLongExtra(CHANNEL_ID, 0)

        viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
            viewModel.getCategories(channelId)
        }
    }
}
