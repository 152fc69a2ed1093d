/*
 * Runs a LogInCoroutine each time the activity reaches STARTED and cancels it when the activity
 * drops below that state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.obdavex.mva.ui.launcher.LogInActivity

suspend fun LogInActivity.collectWhileStarted() {
  this.repeatOnLifecycle(Lifecycle.State.STARTED,LogInCoroutine(this, null, 1))
}
