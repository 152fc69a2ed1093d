/*
 * Creates a ReminderViewModel with the given repository for any requested class; because the cast
 * is unchecked, callers must ask for ReminderViewModel.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.ui.compose.reminder.data.repository.ReminderRepository

class ReminderViewModelFactory(
    private val repository: ReminderRepository
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ReminderViewModel(repository) as T
    }
}
