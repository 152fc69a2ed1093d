/*
 * A function object that returns the same stored NotificationsFragment instance on every invoke,
 * whatever idx holds, without creating a new one.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.obdavex.mva.news.notifications.presentation.NotificationsFragment

internal class NotificationsFragmentProvider(
    val fragment: NotificationsFragment,
    private val idx: Int
) : () -> Fragment {
    override fun invoke(): Fragment {
        return when (idx) {
            0 -> fragment
            else -> fragment
        }
    }
}
