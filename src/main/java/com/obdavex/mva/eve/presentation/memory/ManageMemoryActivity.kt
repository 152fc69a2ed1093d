/*
 * Hosts a two-screen Compose flow for browsing, searching, sorting and deleting memories, and for
 * stepping through a memory onboarding tooltip. The activity keeps no screen state of its own: the
 * list screen renders the collected uiState of MemoriesViewModel, and the UI callbacks write
 * straight into its memoryUiState. Sort and search changes rebuild the visible list synchronously
 * from viewModel.memories. Deletes and the tooltip update are launched on the view model's scope
 * with its ioDispatcher. Navigation starts at "manage_memories" and pushes
 * "view_memory/{memoryId}", which pops back on close or delete.
 */
package com.obdavex.mva.eve.presentation.memory

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.obdavex.mva.core.compose.MVTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ManageMemoryScreen
import unnamed.ManageMemoryUiState
import unnamed.MemoriesViewModel
import unnamed.MemoryOnboardingStep
import unnamed.SortOrder
import unnamed.ViewMemoryScreen
import unnamed.deleteAllMemories
import unnamed.onMemoryDeleted
import unnamed.updateMemoryOnboardingTooltip

@AndroidEntryPoint
class ManageMemoryActivity : Hilt_ManageMemoryActivity() {

    /**
     * Scoped to this activity, so it survives configuration changes, and jobs launched in its
     * viewModelScope are not cancelled when the activity is recreated.
     */
    private val viewModel: MemoriesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { composeTheme() }
    }

    @Composable
    private fun composeTheme() {
        MVTheme(darkTheme = true, material3 = true) { composeNavHost() }
    }

    @Composable
    private fun composeNavHost() {
        val navController = rememberNavController()
        // Collection pauses while the lifecycle is below STARTED, so the list screen reads the
        // last value until the activity is visible again.
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()

        NavHost(navController = navController, startDestination = "manage_memories") {
            buildNavGraph(navController, uiState)
        }
    }

    private fun NavGraphBuilder.buildNavGraph(
        navController: NavHostController,
        uiState: State<ManageMemoryUiState>,
    ) {
        composable("manage_memories") {
            ManageMemoryScreen(
                uiState = uiState.value,
                onBack = { finish() },
                onDeleteSelected = ::onDeleteSelected,
                onSortChanged = ::onSortChanged,
                onSearchChanged = ::onSearchChanged,
                onCloseScreen = { finish() },
                onNavigateToMemory = { navigateToMemory(navController, it) },
                onSkip = ::onSkip,
                onNextTransparency = ::onTransparencyNext,
                onDone = ::onDone,
            )
        }
        composable(
            route = "view_memory/{memoryId}",
            arguments = listOf(navArgument("memoryId") { type = NavType.StringType }),
        ) {
            // When the argument is absent, the fallback value is used as the id in the lookup
            // below.
            val memoryId = it.arguments?.getString("memoryId") ?: ""
            // Looked up in the view model's current state rather than the collected one
            val memory = viewModel.memoryUiState.value.memories.find { m -> m.id == memoryId }
            // If the id is not in the current filtered list, the destination draws nothing but
            // stays on the back stack until something pops it.
            if (memory != null) {
                ViewMemoryScreen(
                    memory = memory,
                    onClose = { popBackStack(navController) },
                    onDelete = { onDeleteMemory(memoryId, navController) },
                )
            }
        }
    }

    private fun onDeleteSelected() {
        // The job runs in the view model's scope, so the delete keeps going even if the activity
        // finishes first.
        viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
            viewModel.deleteAllMemories()
        }
    }

    private fun onSortChanged(sortOrder: SortOrder) {
        // The list is always recomputed from the full viewModel.memories using the new order and
        // the stored query. It is never re-sorted from the already filtered list, so entries
        // hidden by an earlier search can come back.
        viewModel.memoryUiState.update { state ->
            state.copy(
                sortOrder = sortOrder,
                memories = MemoriesViewModel.filterAndSort(
                    memories = viewModel.memories.value,
                    sortOrder = sortOrder,
                    query = state.searchQuery,
                ),
            )
        }
    }

    private fun onSearchChanged(query: String) {
        // This is read before the update, so the search event fires only on a blank-to-non-blank
        // change. For example, typing "a" and then "ab" tracks once, while clearing the field and
        // typing again tracks a second time.
        val wasEmpty = viewModel.memoryUiState.value.searchQuery.isBlank()
        viewModel.memoryUiState.update { state ->
            state.copy(
                searchQuery = query,
                memories = MemoriesViewModel.filterAndSort(
                    memories = viewModel.memories.value,
                    sortOrder = state.sortOrder,
                    query = query,
                ),
            )
        }
        if (wasEmpty && !query.isBlank()) {
            viewModel.analyticsTracker.trackMemoryAction("search")
        }
    }

    private fun navigateToMemory(
        navController: NavHostController,
        memoryId: String,
    ) {
        navController.navigate("view_memory/$memoryId")
    }

    private fun onSkip() {
        viewModel.analyticsTracker.trackMemorySettingTooltipResponded(
            ctaName = "skip",
            triggerFrom = "memory_transparency",
        )
        // Skip and Done both finish onboarding through launchDataLoad; Next only advances the
        // step.
        launchDataLoad()
    }

    private fun onTransparencyNext() {
        viewModel.analyticsTracker.trackMemorySettingTooltipResponded(
            ctaName = "next",
            triggerFrom = "memory_transparency",
        )
        // Moves the tooltip from the transparency step to the sort step. The view event below is
        // logged under a different trigger than the response event above.
        viewModel.memoryUiState.update { it.copy(tooltipStep = MemoryOnboardingStep.SORT) }
        viewModel.analyticsTracker.trackMemorySettingTooltipViewed(
            triggerFrom = "memory_management",
        )
    }

    private fun onDone() {
        viewModel.analyticsTracker.trackMemorySettingTooltipResponded(
            ctaName = "done",
            triggerFrom = "memory_management",
        )
        launchDataLoad()
    }

    private fun launchDataLoad() {
        viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
            viewModel.updateMemoryOnboardingTooltip()
        }
    }

    private fun onDeleteMemory(
        memoryId: String,
        navController: NavHostController,
    ) {
        // Navigation does not wait for this job, so the back stack is popped before the delete has
        // necessarily finished.
        viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
            viewModel.onMemoryDeleted(memoryId)
        }
        navController.popBackStack()
    }

    private fun popBackStack(navController: NavHostController) {
        navController.popBackStack()
    }

    companion object
}
