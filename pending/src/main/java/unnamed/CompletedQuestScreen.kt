/*
 * Shows the completed-quests screen as a scaffold with a top bar over a paged grid of
 * CompletedQuest items. The public entry collects the view model's paging flow into
 * LazyPagingItems and passes it, with the tracking callback, to the private scaffold. It then asks
 * the view model to scroll to a start position derived from screen height. QuestsWidget lays
 * quests out in a fixed-column grid whose padding and spacing depend on compact width.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.extensions.getSystemNavigationBarHeight
import com.obdavex.mva.profile.library.completed.domain.model.CompletedQuest

/**
 * At runtime viewModel must be a ProgramsDiscoverViewModel, because the paging data is read
 * through a cast that throws otherwise.
 */
@Composable
fun CompletedQuestScreen(viewModel: TabStateHolder) {
    val itemCount = if (isCompactWidth()) 3 else 6
    val esTrTabsV2ProgramCardWidth = LocalConfiguration.current.screenHeightDp.dp
    // Dp divided by Dp gives a plain Float. For example, a 780dp tall screen at compact width
    // gives 780 / 300 * 3 = 7.8, which is truncated to 7. With no key, this value is computed only
    // once.
    val startPosition = remember { (esTrTabsV2ProgramCardWidth / 300.dp * itemCount).toInt() }
    CompletedQuestScreen(
        lazyPagingItems = (viewModel as ProgramsDiscoverViewModel).pagingData.collectAsLazyPagingItems(),
        onTrackQuest = viewModel::trackQuest,
    )

    // Runs after composition and reruns only if startPosition changes, which the keyless remember
    // never lets happen.
    LaunchedEffect(startPosition) { viewModel.scrollTo(startPosition) }
}

@Composable
private fun CompletedQuestScreen(
    lazyPagingItems: LazyPagingItems<CompletedQuest>,
    onTrackQuest: (CompletedQuest) -> Unit,
) {
    val context = LocalContext.current
    Scaffold(
        topBar = { CompletedQuestTopBar(context) },
        content = { paddingValues ->
            QuestsContent(
                paddingValues,
                lazyPagingItems,
                onTrackQuest,
            )
        },
    )
}

@Composable
fun Loading(modifier: Modifier) {
    Box(
        modifier = modifier.padding(SpacingTokens.space20).withContentDescription(R.string.cd_pb_loading),
        contentAlignment = Alignment.Center,
    ) {
        ProgressBar()
    }
}

@Composable
fun QuestsWidget(
    columnsCount: Int,
    modifier: Modifier,
    lazyPagingItems: LazyPagingItems<CompletedQuest>,
    onTrackQuest: (CompletedQuest) -> Unit,
) {
    val context = LocalContext.current
    // Bottom padding adds the system navigation bar height so the last row clears it. Compact
    // widths use space14 top and bottom with space20 at the sides; wider screens use space40 and
    // space36.
    val commonMvaToolbarBackArrowLabel: Dp = if (isCompactWidth()) SpacingTokens.space14 else SpacingTokens.space40
    val esTrTabsV2SectionVerticalGap: Dp = if (isCompactWidth()) SpacingTokens.space20 else SpacingTokens.space36
    LazyVerticalGrid(
        columns = GridCells.Fixed(columnsCount),
        modifier = modifier.withContentDescription(R.string.cd_collection_completed_quests),
        contentPadding = PaddingValues(
            start = esTrTabsV2SectionVerticalGap,
            top = commonMvaToolbarBackArrowLabel,
            end = esTrTabsV2SectionVerticalGap,
            bottom = commonMvaToolbarBackArrowLabel + getSystemNavigationBarHeight(),
        ),
        verticalArrangement = Arrangement.spacedBy(
            if (isCompactWidth()) SpacingTokens.space24 else SpacingTokens.space20,
        ),
        horizontalArrangement = Arrangement.spacedBy(
            SpacingTokens.space20,
        ),
    ) {
        // Every slot, placeholder or loaded quest, is keyed by its index.
        items(
            count = lazyPagingItems.itemCount,
            key = { index -> index },
        ) { index ->
            val quest = lazyPagingItems[index]
            // Reading lazyPagingItems[index] lets paging load around that index. A slot whose
            // quest is still null draws nothing.
            if (quest != null) {
                LazyContentBuilder(
                    quest,
                    context,
                    onTrackQuest,
                    columnsCount,
                )
            }
        }
    }
}
