/*
 * Collects the shared view model's masterclass start flow only while the activity is at least
 * STARTED, restarting collection each time it returns there.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.obdavex.mva.masterclass.presentation.view.MasterclassActivity

import kotlinx.coroutines.flow.collectLatest

internal suspend fun MasterclassActivity.collectMasterclassStarted() {
  repeatOnLifecycle(Lifecycle.State.STARTED) {
    masterclassSharedViewModel.masterclassStartObserver.collectLatest {
    }
  }
}
