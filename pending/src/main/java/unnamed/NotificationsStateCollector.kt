/*
 * Re-runs NotificationsCollectorLambda each time the fragment reaches STARTED and cancels it on
 * stop.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.obdavex.mva.news.notifications.presentation.NotificationsFragment

internal suspend fun NotificationsFragment.collectNotificationsState() {
    repeatOnLifecycle(
        Lifecycle.State.STARTED,
        NotificationsCollectorLambda(this, null, 2)
    )
}
