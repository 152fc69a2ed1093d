/*
 * Reacts to each result a notifications flow emits for the bound NotificationsFragment. A success
 * carrying true makes the fragment's no-content group visible. A generic error, or any other
 * result, sets up the notifications list instead.
 */
package unnamed

import android.view.View
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.news.notifications.presentation.NotificationsFragment
import kotlinx.coroutines.flow.FlowCollector

class NotificationsResultCollector(val fragment: NotificationsFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (val mVResult = value as MVResult<*>) {
            is MVResult.Success<*> -> {
                // A success carrying false leaves the view unchanged.
                val newContactsExist = mVResult.data as Boolean
                if (newContactsExist) {
                    fragment.binding.noContentGroup.visibility = View.VISIBLE
                }
            }
            is MVResult.Error.GenericError -> {
                fragment.setupNotificationsList()
            }
            else -> {
                fragment.setupNotificationsList()
            }
        }
    }
}
