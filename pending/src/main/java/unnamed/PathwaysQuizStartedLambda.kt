/*
 * Suspends until the activity is destroyed. It runs a shared suspend block each time the activity
 * reaches STARTED and cancels it when the activity falls below that state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.obdavex.mva.pathways.presentation.view.activity.PathwaysQuizActivity

suspend fun PathwaysQuizActivity.observeWhenStarted() =
    repeatOnLifecycle(Lifecycle.State.STARTED, SharedSuspendLambda(29, this, null))
