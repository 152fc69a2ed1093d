/*
 * Turns a resume that follows a pause into a refresh request by setting shouldRefresh and clearing
 * wasPaused.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ResumeStateObserver(
  val wasPaused: MutableState<Boolean>,
  val shouldRefresh: MutableState<Boolean>
) : LifecycleEventObserver {

  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    if (event == Lifecycle.Event.ON_RESUME) {
      val localBugReportState = LocalBugReportState
      // When wasPaused is false, a resume leaves both states untouched, so a second resume in a
      // row requests nothing new.
      if (wasPaused.value) {
        shouldRefresh.value = true
        wasPaused.value = false
      }
    }
  }
}
