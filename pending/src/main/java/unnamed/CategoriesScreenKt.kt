package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun CategoriesScreen(vm: MeditationViewModel, onUpClick: () -> Unit) {
    val state = vm.featuredUi.collectAsStateWithLifecycle()
    // The cast throws if featuredUi emits anything other than CategoryUiStateCopy.
    val categoryUiState: CategoryUiStateCopy = state.value as CategoryUiStateCopy
    // Keyed on state and vm, so the click handler is only rebuilt when either of them changes.
    val onItemClick: Function2<Any?, Any?, Unit> = remember(state, vm) { StateActionLambda(vm, state, 12) }
    CategoriesScaffold(onUpClick, categoryUiState, onItemClick)
}

@Composable
fun CategoriesScaffold(onUpClick: () -> Unit, uiState: CategoryUiStateCopy, contentSlot: Function2<Any?, Any?, Unit>) {
    Scaffold(
        topBar = StateActionLambda(13, uiState, false, onUpClick),
        content = ScaffoldContentLambda(uiState, contentSlot, 5),
    )
}

@Composable
fun ContentWidget(columns: Int, modifier: Modifier, uiState: CategoryUiStateCopy, onItemClick: Function2<Any?, Any?, Unit>) {
    val context: Context = LocalContext.current
    // columns comes from the caller and must be positive for GridCells.Fixed.
    val gridCells: GridCells.Fixed = GridCells.Fixed(columns)
    val contentPadding: PaddingValues = PaddingValues(SpacingTokens.space20)
    val verticalArrangement: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(SpacingTokens.space24)
    // Columns are spaced by space20 when isMediumWidth() is true, otherwise by space16.
    val horizontalArrangement: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(if (!isMediumWidth()) SpacingTokens.space16 else SpacingTokens.space20)
    // Keyed on uiState, context and onItemClick, so new state rebuilds the grid items.
    val gridContent = remember(uiState, context, onItemClick) { GridItemsLambda(uiState, context, onItemClick, 15) }
    LazyVerticalGrid(
        columns = gridCells,
        modifier = modifier,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement,
        content = gridContent,
    )
}
