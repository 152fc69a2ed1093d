/*
 * Shows mastery cards in a lazy vertical grid and hosts the mastery list screen inside a Scaffold.
 * MasteryListScreen collects the view model's UI state and hands the state holder, context and
 * scaffold padding to MasteryListContent. MasteryGrid chooses a column count from width and
 * orientation and a spacing from the list mode, then passes item building and the click callback
 * to masteryGridItems.
 */
package unnamed

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
internal fun MasteryGrid(
    list: List<MasteryListUi>,
    mode: MasteryListMode,
    modifier: Modifier,
    masteryCardItemClick: (MasteryListUi, Int) -> Unit
) {
    val isPortraitMode = LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT

    // Compact width is checked first, so it wins over orientation: a compact portrait screen gets
    // 1 column, a wider portrait screen 2, and any non-compact landscape screen 3.
    val numOfColumns = when {
        isCompactWidth() -> 1
        isPortraitMode -> 2
        else -> 3
    }

    val verticalSpace = Dimens.space32

    // In discovery mode, columns use their own fixed horizontal spacing
    val horizontalSpace = when (mode) {
        MasteryListMode.DISCOVERY -> Dimens.space24
        // REVISIT reuses the vertical gap, so rows and columns are both spaced by space32.
        MasteryListMode.REVISIT -> verticalSpace
    }

    LazyVerticalGrid(
        columns = GridCells.Fixed(count = numOfColumns),
        contentPadding = PaddingValues(
            start = screenHorizontalPadding(),
            end = screenHorizontalPadding(),
            top = Dimens.space16,
            bottom = Dimens.space20,
        ),
        verticalArrangement = Arrangement.spacedBy(space = verticalSpace),
        horizontalArrangement = Arrangement.spacedBy(space = horizontalSpace),
        modifier = modifier,
        content = {
            masteryGridItems(
                list = list,
                mode = mode,
                masteryCardItemClick = masteryCardItemClick
            )
        }
    )
}

@Composable
fun MasteryListScreen(viewModel: MasteryListViewModel) {
    // The State holder is passed down rather than its value, and collection stops while the
    // lifecycle is below STARTED.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    Scaffold(
        topBar = { MasteryListTopBar(context) },
        content = { paddingValues -> MasteryListContent(viewModel, context, uiState, paddingValues) }
    )
}
