/*
 * Builds two callbacks for the quest details screen's muted trailer. The first hides the banner
 * and stores the given fragment in shared state. The second, run as a disposable effect, attaches
 * the view model's empty handler to the stored fragment, if any.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.obdavex.mva.common.mvplayer.MVPlayerTrailerMuteVideoFragment

@Suppress("FunctionNaming")
fun TrailerFragmentCallback(
  viewModel: QuestDetailsViewModel,
  trailerFragment: MutableState<MVPlayerTrailerMuteVideoFragment?>,
): (MVPlayerTrailerMuteVideoFragment) -> Unit = { fragment ->
  viewModel.setShowBanner(showBanner = false)
  trailerFragment.value = fragment
}

@Suppress("FunctionNaming")
fun TrailerFragmentCallback(
  trailerFragment: MutableState<MVPlayerTrailerMuteVideoFragment?>,
  viewModel: QuestDetailsViewModel,
): DisposableEffectScope.() -> DisposableEffectResult = {
  trailerFragment.value?.setCallbacks(viewModel::empty)
  object : DisposableEffectResult {
    override fun dispose() {
      // Unsets the callbacks when the effect leaves, so the fragment keeps no reference to
      // viewModel::empty.
      trailerFragment.value?.setCallbacks(null)
    }
  }
}
