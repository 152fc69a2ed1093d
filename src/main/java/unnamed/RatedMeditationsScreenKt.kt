/*
 * Renders the rated-meditations screen. The view-model overload collects UI state and passes it to
 * the stateless overload, which puts a top bar over ContentWidget. ContentWidget lays out a
 * fixed-column grid of meditation cards, filled with null placeholders until the list has loaded.
 * Tapping a loaded card opens that meditation.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.mva.core.common.DataUIState.Success
import com.obdavex.mva.meditation.rated.domain.model.RatedMeditation
import kotlin.math.max

@Composable
fun ContentWidget(
    columns: Int,
    modifier: Modifier,
    uiState: RatedMeditationUiState,
    isRevampEnabled: Boolean
) {
    val context = LocalContext.current
    // Without loaded data, the grid is filled with shimmer placeholders
    val items = (uiState.meditations as? Success<RatedMeditation?>)?.data
        ?: List(max((columns * (getScreenSizeDp().height / 200.dp)).toInt(), 30)) { null }

    // While meditations is anything other than Success, the grid holds max(columns × screen height
    // / 200dp, 30) null entries: with 2 columns and an 800dp height that gives 8, raised to 30.
    // The padding's vertical part is space20 on compact widths and space36 otherwise.
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = modifier,
        contentPadding = PaddingValues(SpacingTokens.space20, if (isCompactWidth()) SpacingTokens.space20 else SpacingTokens.space36),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.space24),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space20),
        content = remember(items, uiState, context, isRevampEnabled) {
            {
                // The content lambda is rebuilt only when items, uiState, context or
                // isRevampEnabled change.
                items(items) { meditation ->
                    MeditationWidget(
                        modifier = Modifier.padding(vertical = SpacingTokens.space8),
                        uiState = meditation,
                        onClick = {
                            if (meditation != null) {
                                // Taps on null placeholders do nothing; a loaded card opens its
                                // meditation with a section bundle built from the origin tab and
                                // type names.
                                context.openMeditationScreen(
                                    meditation.id,
                                    buildSectionBundle("RATED_MEDITATIONS", uiState.originTab.name, uiState.type.name),
                                    "RATED_MEDITATIONS",
                                    isRevampEnabled
                                )
                            }
                        },
                        isRevampEnabled = isRevampEnabled
                    )
                }
            }
        }
    )
}

@Composable
fun RatedMeditationsScreen(
    uiState: RatedMeditationUiState,
    onUpClick: () -> Unit
) {
    Scaffold(
        topBar = {
            MeditationDetailsTopBar(
                title = uiState.name,
                onUpClick = onUpClick
            )
        },
        content = { paddingValues ->
            ContentWidget(
                uiState = uiState,
                columns = getMeditationGridColumns(),
                modifier = Modifier.padding(paddingValues),
                isRevampEnabled = uiState.isAudioRevampEnabled
            )
        }
    )
}

@Composable
fun RatedMeditationsScreen(
    vm: RatedMeditationsViewModel,
    onUpClick: () -> Unit
) {
    // Collection pauses while the lifecycle is below its active state, so the screen keeps the
    // last value.
    val uiState = vm.uiState.collectAsStateWithLifecycle().value
    RatedMeditationsScreen(
        uiState = uiState,
        onUpClick = onUpClick
    )
}
