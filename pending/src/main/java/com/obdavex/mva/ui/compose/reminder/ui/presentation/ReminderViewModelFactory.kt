/*
 * Creates ReminderViewModel instances for ViewModelProvider, giving each one the
 * ReminderRepository that injection supplies to this factory's constructor, whatever modelClass is
 * requested.
 */
package com.obdavex.mva.ui.compose.reminder.ui.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.ui.compose.reminder.data.repository.ReminderRepository
import javax.inject.Inject

class ReminderViewModelFactory @Inject constructor(
    private val reminderRepository: ReminderRepository) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ReminderViewModel(reminderRepository) as T
    }
}
