/*
 * Compose UI for the sounds tab. SoundsTabScreen collects the view model's UI state with lifecycle
 * awareness and hands it to ScreenContent along with remembered callbacks. ScreenContent lays out
 * the visible sections in a lazy column. Reselect events for the sounds tab are also passed on to
 * the view model.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.filterIsInstance

@Composable
fun ScreenContent(
  state: SoundsTabUiState,
  isPlaying: Boolean,
  onRandomSoundUiAction: () -> Unit,
  onItemAction: (SoundItemAction, Int, MSound) -> Unit,
) {
  // Visible sections are derived from the state again on each recomposition.
  val visibleSounds = state.visibleSections()
  LazyColumn(
    contentPadding = PaddingValues(bottom = estimatedHomeScreenBottomNavBarHeight()),
    verticalArrangement =
      Arrangement.spacedBy(
        if (isCompactWidth()) SpacingTokens.space40 else SpacingTokens.space56,
      ),
    content = { toRecyclerList(visibleSounds, state, isPlaying, onItemAction, onRandomSoundUiAction) },
  )
}

@Composable
fun SoundsTabScreen(vm: SoundsTabViewModel, isPlaying: Boolean) {
  val state by vm.uiState.collectAsStateWithLifecycle()

  ScreenContent(
    state = state,
    isPlaying = isPlaying,
    onRandomSoundUiAction = remember(vm) { vm::refreshRandomSound },
    onItemAction = remember(vm) {
      { action, position, item ->
        vm.onEvent(action, position, item)
      }
    },
  )

  // With a Unit key the collection starts once when the screen enters composition and is cancelled
  // when it leaves.
  LaunchedEffect(Unit) {
    HomeScreenEvents.onTabReselect
      .filterIsInstance<OnTabReselect.Sounds>()
      .collect { vm.onEvent(it) }
  }
}
