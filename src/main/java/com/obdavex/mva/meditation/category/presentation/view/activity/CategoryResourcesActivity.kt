/*
 * Hosts the resource list for one category. onCreate requires a sub-tab and a parcelled
 * MeditationCategory in the intent. It stores them, with the parent tab and featured flag, in the
 * view model's all-tab UI state, then sets the dark-themed Compose content and loads that
 * category's resources in the background. The resource filter is ALL when the video meditation
 * flag is enabled and AUDIO otherwise. The up action in CategoryResourcesScreen goes to the
 * back-press dispatcher.
 */
package com.obdavex.mva.meditation.category.presentation.view.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope

import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.meditation.category.domain.model.MeditationCategory
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import unnamed.CategoryResourcesScreen
import unnamed.MeditationViewModel
import unnamed.ResourceFilterType

@AndroidEntryPoint
internal class CategoryResourcesActivity : Hilt_CategoryResourcesActivity() {

    companion object {
        private const val CATEGORY = "category"
        private const val FEATURED = "featured"
    }

    private val viewModel: MeditationViewModel by viewModels()

    @Composable
    private fun renderTheme(activity: CategoryResourcesActivity) {
        MVTheme(darkTheme = true) {
            renderResources(activity)
        }
    }

    @Composable
    private fun renderResources(activity: CategoryResourcesActivity) {
        val meditationViewModel = activity.viewModel

        CategoryResourcesScreen(
            vm = meditationViewModel,
            onUpClick = {
                activity.handleBackPressed(activity)
            }
        )
    }

    private fun handleBackPressed(activity: CategoryResourcesActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // As on the category list, SUB_TAB is mandatory, and a missing or mistyped value throws at
        // !!.
        val currentTab = (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("SUB_TAB", MeditationTab::class.java)
                } else {
                    intent.getSerializableExtra("SUB_TAB") as? MeditationTab
                }
                )!!

        val currentParentTab = (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("TAB", MVTopLevelRoute::class.java)
                } else {
                    intent.getSerializableExtra("TAB") as? MVTopLevelRoute
                }
                ) ?: MVTopLevelRoute.Meditation

        // Also mandatory. The pre-33 path reads a generic Parcelable and casts it with as?, so a
        // value that is not a MeditationCategory becomes null and !! throws.
        val currentCategory = (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(CATEGORY, MeditationCategory::class.java)
                } else {
                    intent.getParcelableExtra<Parcelable>(CATEGORY) as? MeditationCategory
                }
                )!!

        // Written before setContent so the first composition already has the category. featured is
        // null when the FEATURED extra is absent and holds its boolean value otherwise.
        viewModel.mutableAllTabUiState.update {
            it.copy(
                category = currentCategory,
                featured = if (intent.hasExtra(FEATURED)) getIntent().getBooleanExtra(FEATURED, false) else null,
                tab = currentParentTab,
                subTab = currentTab
            )
        }

        setContent {
            renderTheme(this)
        }

        // The id is read from allTabUiState rather than from currentCategory, and resources are
        // requested only when it is non-null.
        val categoryId = viewModel.allTabUiState.value.category?.id
        if (categoryId != null) {
            // Video meditations are only included when the feature flag is on
            val updatedResourceType = viewModel.amplitudeHelper.run {
                if (isFeatureFlagEnabled("tns-android-video-meditations")) {
                    ResourceFilterType.ALL
                } else {
                    ResourceFilterType.AUDIO
                }
            }

            // getResources runs on the view model's IO dispatcher inside viewModelScope, so it
            // follows the view model's lifetime rather than this activity's.
            viewModel.viewModelScope
                .launch(viewModel.ioDispatcher) {
                    viewModel.getResources(categoryId = categoryId, resourceType = updatedResourceType)
                }
        }
    }
}
