/*
 * Renders one lazy-list item of the Discover screen by passing the current MasteriesUiState and
 * view-model callbacks to DiscoverScreenBody. Because uiState.value is read inside the composable,
 * the item recomposes whenever that State changes.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.offset

class MasteriesScreenContent(
    val uiState: State<MasteriesUiState>,
    val viewModel: DiscoverViewModel,
    val isRevisitEnabled: Boolean,
) {
    @Composable
    fun LazyItemScope.Content() =
        DiscoverScreenBody(
            uiState.value,
            viewModel::onLearnMoreClick,
            { viewModel.trackOpenVideo() },
            { viewModel.trackOpenVideoResumeModule() },
            { first, second -> viewModel.trackOpenVideoResume(first, second) },
            viewModel::trackOngoingMasteryClick,
            viewModel::trackQuestMeditationShortcut,
            viewModel::onPremiumProgramClick,
            viewModel::onPremiumProgramMenuClick,
            { viewModel.onDismissQuestItem(it) },
            { viewModel.trackRevisitInfoCard(it, isRevisitEnabled) },
            viewModel::onRevisitCardClick,
            { viewModel.onRetryClick() },
            Modifier.layout { measurable, constraints ->
                // Lets the item reach past the list's horizontal padding.
                val padding = Dimens.space80.roundToPx()
                // Offset adds 2 × padding to both minimum and maximum width and leaves height
                // unchanged. For example, a 360 px maximum with 16 px padding becomes 392 px.
                val placeable = measurable.measure(constraints.offset(horizontal = padding * 2))
                // The reported width can exceed the incoming maximum; Compose clamps it and
                // centers the content, so it extends past each side by padding.
                layout(placeable.width, placeable.height) { placeable.place(0, 0) }
            },
        )
}
