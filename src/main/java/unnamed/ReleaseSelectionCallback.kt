package unnamed

import androidx.compose.runtime.MutableState
import com.obdavex.mva.database.entities.Release

/**
 * Implementation of (Release) -> Unit callback for release selection.
 */
class ReleaseSelectionCallback(
        private val trackNonCurrent: Boolean,
        private val selectedRelease: MutableState<Release?>,
        private val isNotCurrent: MutableState<Boolean>,
) : (Release) -> Unit {
  /**
   * Stores the clicked release in compose state. Only when trackNonCurrent is false does it flag
   * whether that release is not the current one; otherwise the flag is left as it was.
   */
  override fun invoke(clickedRelease: Release) {
    selectedRelease.value = clickedRelease
    if (!trackNonCurrent) {
      isNotCurrent.value = !clickedRelease.isCurrentRelease
    }
  }
}
