package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

@Composable
internal fun LazyGridScrollEffect(
  lazyGridState: LazyGridState,
  isScrolled: MutableState<Boolean>,
) {
  // The Unit key runs each effect once per entry into composition. New arguments do not restart
  // it.
  LaunchedEffect(Unit) {
    // True only while the first visible item index is above 0.
    snapshotFlow { lazyGridState.firstVisibleItemIndex > 0 }
        .collect { isScrolled.value = it }
  }
  LaunchedEffect(Unit) {
    // Only jump back to the top while the grid has not been scrolled away
    if (!isScrolled.value) {
      lazyGridState.scrollToItem(0)
    }
  }
}
