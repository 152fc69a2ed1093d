/*
 * Shows meditation categories as a grid under a top bar. CategoriesScreen collects the view
 * model's UI state and builds a click handler that opens a category's resources. It passes both to
 * CategoriesScaffold, which sizes the grid through ContentWidget. The grid only fills when the
 * categories state is a success, and every other state leaves it empty.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.res.stringResource
import com.obdavex.mva.core.common.DataUIState
import com.obdavex.mva.database.entities.meditation.entities.OVSeries
import com.obdavex.mva.meditation.category.domain.model.MeditationCategory
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun CategoriesScreen(vm: MeditationViewModel, onUpClick: () -> Unit) {
    // Collection follows the lifecycle, so updates pause while the screen is not at least started.
    val state = vm.featuredUi.collectAsStateWithLifecycle()
    // This unchecked cast throws ClassCastException if featuredUi emits any other type.
    val categoryUiState: CategoryUiStateCopy = state.value as CategoryUiStateCopy
    // Remembered against state and vm, so one lambda survives recompositions. It reads state.value
    // when clicked, so subTab, isFeatured and tab come from the newest state and not from the
    // state at composition.
    val onItemClick: Function2<Any?, Any?, Unit> = remember(state, vm) {
        { context: Any?, category: Any? ->
            val current = state.value as CategoryUiStateCopy
            (category as OVSeries).let {
                // A null title becomes an empty string and a missing cover leaves the url null.
                // The first click argument must be a Context and the second an OVSeries, or the
                // casts throw.
                MeditationCategoryNavigator().startCategoryResources(context as Context, current.subTab,
                    MeditationCategory(it.id, it.title.orEmpty(), it.coverAsset?.url), current.isFeatured, current.tab)
            }
        }
    }
    CategoriesScaffold(onUpClick, categoryUiState, onItemClick)
}

@Composable
fun CategoriesScaffold(onUpClick: () -> Unit, uiState: CategoryUiStateCopy, contentSlot: Function2<Any?, Any?, Unit>) {
    // A titleRes of -1 means no title, and an empty string is shown instead of looking up a
    // resource.
    Scaffold(
        topBar = { MeditationDetailsTopBar(if (uiState.titleRes != -1) stringResource(uiState.titleRes) else "", onUpClick) },
        content = { padding -> ContentWidget(getMeditationGridColumns(), Modifier.padding(padding), uiState, contentSlot) },
    )
}

@Composable
fun ContentWidget(columns: Int, modifier: Modifier, uiState: CategoryUiStateCopy, onItemClick: Function2<Any?, Any?, Unit>) {
    val context: Context = LocalContext.current
    val gridCells: GridCells.Fixed = GridCells.Fixed(columns)
    // The same 20-unit spacing token pads all four sides of the grid.
    val contentPadding: PaddingValues = PaddingValues(SpacingTokens.space20)
    val verticalArrangement: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(SpacingTokens.space24)
    // Column gaps are space16 on other widths and space20 on medium width, while row gaps stay at
    // space24.
    val horizontalArrangement: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(if (!isMediumWidth()) SpacingTokens.space16 else SpacingTokens.space20)
    // Rebuilt only when uiState, context or onItemClick change. Loading or error states give an
    // empty list, so the grid shows no items instead of failing.
    val gridContent = remember(uiState, context, onItemClick) {
        val content: LazyGridScope.() -> Unit = {
            items((uiState.categories as? DataUIState.Success<OVSeries>)?.data.orEmpty()) { category ->
                MeditationCategoryItem(category) { onItemClick(context, category) }
            }
        }
        content
    }
    LazyVerticalGrid(
        columns = gridCells,
        modifier = modifier,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement,
        content = gridContent,
    )
}
