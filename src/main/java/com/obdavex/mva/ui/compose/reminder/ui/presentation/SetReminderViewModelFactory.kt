/*
 * Ignores modelClass and always builds a SetReminderViewModel with the injected repository,
 * Dispatchers.IO and Dispatchers.Main, then casts it unchecked to T.
 */
package com.obdavex.mva.ui.compose.reminder.ui.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.ui.compose.reminder.data.repository.ReminderRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class SetReminderViewModelFactory @Inject constructor(
    private val reminderRepository: ReminderRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(
        modelClass: Class<T>,
    ) = SetReminderViewModel(
        reminderRepository = reminderRepository,
        ioDispatcher = Dispatchers.IO,
        mainDispatcher = Dispatchers.Main,
    ) as T
}
