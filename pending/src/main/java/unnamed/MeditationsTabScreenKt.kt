/*
 * Shows the meditation tab as a lazy column of sections that is driven by the view model's UI
 * state. Course card clicks go back to the view model as intents. A one-time effect collects the
 * view model's shared action flow for as long as the screen is in composition.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * Displays the meditation tab content.
 *
 * @param isCurrentTab represents if meditation tab is selected tab
 */
@Composable
internal fun MeditationsTabScreen(vm: MeditationTabViewModel, isCurrentTab: Boolean) {
    // Collection is tied to the lifecycle, so state updates stop while the lifecycle is below its
    // active state.
    val uiState by vm.uiStateFlow.collectAsStateWithLifecycle()

    // Three values come from a card click and are wrapped into a single CourseCardClicked intent.
    ScreenContent(
        uiState = uiState,
        isCurrentTab = isCurrentTab,
        onItemClick = { courseCtaConfig, journeyCourseId, journeyId ->
            vm.onActionIntent(MeditationsTabUiIntent.CourseCardClicked(courseCtaConfig, journeyCourseId, journeyId))
        },
    )

    // The Unit key starts the collector once and keeps it through recompositions. It is cancelled
    // when the screen leaves composition.
    LaunchedEffect(Unit) {
        vm.actionSharedFlow.collect {
            when (val action = it) {
                is MeditationTabAction.LogAppsFlyerEvent -> {}

                is MeditationTabAction.LogRudderstackEvent,
                is MeditationTabAction.AddRecentlyPlayed -> Unit

                is MeditationTabAction.ShowAppMessage -> Unit
            }
        }
    }
}

/**
 * Stateless, so it can be driven by any given state and click handler.
 */
@Composable
internal fun ScreenContent(
    uiState: MeditationsTabUiState,
    isCurrentTab: Boolean,
    onItemClick: (CourseCtaConfig, String?, String?) -> Unit,
) {
    val sections = uiState.visibleSections()
    // Bottom padding equal to the estimated nav bar height keeps the last section clear of the
    // bar. The gap between sections is spacing40 on compact widths and spacing56 otherwise.
    LazyColumn(
        contentPadding = PaddingValues(bottom = estimatedHomeScreenBottomNavBarHeight()),
        verticalArrangement = Arrangement.spacedBy(
            if (isCompactWidth()) spacing40 else spacing56,
        ),
    ) {
        // No key is given, so items are identified by their position in sections.
        items(sections) { section ->
            MeditationsTabSection(
                section = section,
                uiState = uiState,
                isCurrentTab = isCurrentTab,
                onItemClick = onItemClick,
            )
        }
    }
}
