/*
 * Compose screen that shows category resources in a three-column grid under a top bar. The public
 * entry collects the view model's UI state with lifecycle awareness and passes it to a private
 * overload that takes plain state. The grid shows placeholders until the resources load.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.mva.core.common.DataUIState.Success as DataSuccess

@Composable
private fun CategoryResourcesScreen(
  state: CategoryResourcesUiState,
  onUpClick: () -> Unit
) {
  Scaffold(
    topBar = {
      CategoryResourcesTopBar(state = state, onUpClick = onUpClick)
    },
    content = { paddingValues ->
      ContentWidget(
        columns = 3,
        modifier = Modifier.padding(paddingValues),
        state = state
      )
    }
  )
}

@Composable
fun CategoryResourcesScreen(
  vm: MeditationViewModel,
  onUpClick: () -> Unit
) {
  // Recomposes each time allTabUiState emits while the lifecycle is at least started.
  val state = vm.allTabUiState.collectAsStateWithLifecycle().value
  CategoryResourcesScreen(state, onUpClick)
}

@Composable
private fun ContentWidget(
  columns: Int,
  modifier: Modifier,
  state: CategoryResourcesUiState
) {
  val context: Context = LocalContext.current
  // placeholders are shown until the resources are loaded
  val items = when (val resources = state.resources) {
    is DataSuccess -> resources.data
    else -> null
  } ?: List(getShimmerItemsCount(columns)) { null }

  LazyVerticalGrid(
    modifier = modifier,
    columns = GridCells.Fixed(columns),
    contentPadding = PaddingValues(
      horizontal = Dimens.space20,
      vertical = if (isCompactWidth()) Dimens.space20 else Dimens.space36
    ),
    verticalArrangement = Arrangement.spacedBy(Dimens.space24),
    horizontalArrangement = Arrangement.spacedBy(Dimens.space20)
  ) {
    // No key is given, so cells are identified by position, and real items replace placeholders in
    // the same slots.
    items(items) { resource ->
      CategoryResourceItem(resource = resource, state = state, context = context)
    }
  }
}

// number of placeholder items that fill the screen height
@Composable
private fun getShimmerItemsCount(columns: Int): Int {
  val itemHeight = 200.dp
  // Dividing Dp by Dp gives a Float. An 800dp screen gives 4.0 rows × 3 columns = 12 placeholders,
  // and a 700dp screen gives 3.5 × 3 = 10.5, which truncates to 10.
  return (columns * (getScreenSizeDp().height / itemHeight)).toInt()
}
