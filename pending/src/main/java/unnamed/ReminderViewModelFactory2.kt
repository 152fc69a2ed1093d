/*
 * Builds a ReminderViewModel2 from the repository and two shared dispatcher instances.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.ui.compose.reminder.data.repository.ReminderRepository

class ReminderViewModelFactory2(
    private val reminderRepository: ReminderRepository,

    ) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not checked; the result is cast to T.
        return ReminderViewModel2(reminderRepository, DispatcherProvider2.instance,
            DispatcherHolder.instance) as T
    }
}
