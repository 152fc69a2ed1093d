/*
 * Private suspend helpers on MeditationsFragment that each pass one localized target message to
 * handleTargetUpdates, but only when the given state's flag is set; otherwise they do nothing.
 */
package unnamed

import com.obdavex.mva.core.R
import com.obdavex.mva.meditation.tabs.common.presentation.view.fragement.MeditationsFragment

private suspend fun MeditationsFragment.showTargetInPlace(targets: TargetsState) {
  if (targets.shouldNotify) {
    handleTargetUpdates(getString(R.string.target_in_place))
  }
}

private suspend fun MeditationsFragment.showTargetUpdated(targets: TargetsState) {
  if (targets.shouldNotify) {
    handleTargetUpdates(getString(R.string.target_updated))
  }
}

/**
 * Gated on isSuccess rather than shouldNotify.
 */
private suspend fun MeditationsFragment.showTargetRemoved(deleteState: DeleteActivityTargetUiState) {
  if (deleteState.isSuccess) {
    handleTargetUpdates(getString(R.string.target_removed))
  }
}
