/*
 * Renders the quest meditations screen in Compose. The view-model overload collects the holder's
 * uiState and passes each snapshot to the state-based overload, which extracts the quest's
 * meditations and hands them to the Scaffold's top bar and content builders. ContentWidget lays
 * items out in a fixed-column lazy grid and HeaderWidget in a flow row, and both treat a null
 * QuestMeditations as loading.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.mva.meditation.quest.domain.model.QuestMeditations
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab

@Composable
internal fun ContentWidget(
    gridSize: Int,
    modifier: Modifier,
    meditations: QuestMeditations?,
    selectedTab: MeditationTab,
    isDarkTheme: Boolean,
) {
    val context = LocalContext.current
    // While loading, empty placeholder items fill the screen height, one row per 200dp
    val items = meditations?.meditations ?: List((gridSize * (getScreenSizeDp().height / 200.dp)).toInt()) { null }
    LazyVerticalGrid(
        columns = GridCells.Fixed(gridSize),
        modifier = modifier,
        contentPadding = PaddingValues(
            horizontal = SpacingTokens.space20,
            vertical = if (isCompactWidth()) SpacingTokens.space20 else SpacingTokens.space36,
        ),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.space24),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space20),
        content = gridContent(
            list = items,
            span = gridSize,
            meditations = meditations,
            selectedTab = selectedTab,
            context = context,
            shouldIgnoreNavigation = isDarkTheme,
        ),
    )
}

@Composable
internal fun HeaderWidget(meditations: QuestMeditations?) {
    // A null value means the data has not arrived, and headerContent receives this flag to choose
    // its loading look.
    val isLoading = meditations == null
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = SpacingTokens.space16),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space40),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.space14),
        maxItemsInEachRow = if (isWideScreen()) 2 else 1,
        content = headerContent(isLoading, meditations),
    )
}

@Composable
fun QuestMeditationsScreen(
    onUpClick: () -> Unit,
    onOpenQuest: () -> Unit,
    state: QuestMeditationsState,
) {
    // Extracted once per recomposition so the top bar and the content read the same value.
    val meditations = state.quest.extract()
    Scaffold(
        topBar = topBarContent(
            meditations = meditations,
            onUpClick = onUpClick,
            onOpenQuest = onOpenQuest,
        ),
        content = screenContent(
            state = state,
            meditations = meditations,
        ),
    )
}


@Composable
fun QuestMeditationsScreen(
    onUpClick: () -> Unit,
    onOpenQuest: () -> Unit,
    vm: MeditationHolder,
) {
    // Collection runs only while the lifecycle is at least started, and reading value makes this
    // composable recompose on each new state.
    val state = vm.uiState.collectAsStateWithLifecycle().value
    QuestMeditationsScreen(onUpClick, onOpenQuest, state)
}
