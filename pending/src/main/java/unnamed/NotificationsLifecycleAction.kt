/*
 * Repeatedly runs a NotificationsStartedBlock for this fragment while its lifecycle is at least
 * STARTED, cancelling it below that.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.obdavex.mva.news.notifications.presentation.NotificationsFragment

suspend fun NotificationsFragment.runWhileStarted()
= repeatOnLifecycle(Lifecycle.State.STARTED, NotificationsStartedBlock(this, null, 1))
