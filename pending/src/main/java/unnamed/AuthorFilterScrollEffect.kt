/*
 * Applies a changed author filter selection. If the selection differs from the stored one, it
 * scrolls the grid to the top, asks the view model to apply the filter, and then animates the
 * shared offset state back to zero.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import com.obdavex.mva.authors.domain.model.AuthorFilter

private suspend fun authorFilterScrollEffect(
  selectedIds: Set<String>,
  state: AuthorsUiState,
  filter: AuthorFilter,
  gridState: LazyGridState,
  viewModel: AuthorCollectionsViewModel,
  offsetAnimatable: Animatable<Float, AnimationVector1D>,
  offsetState: MutableState<Offset2D>,
) {
  // Equal sets mean nothing changed, so no scroll, filtering or animation runs.
  if (selectedIds == state.filters[filter]) return

  gridState.scrollToItem(0, 0)
  viewModel.applyFilters(newFilter = filter to selectedIds)

  // Jump to the current offset, then animate back to 0.
  val snapOffset = offsetState.value.offset
  offsetAnimatable.snapTo(snapOffset)
  offsetAnimatable.animateTo(
    targetValue = 0f,
    animationSpec = tween(),
    block = StateSetterFunction(9, offsetState),
  )
}
