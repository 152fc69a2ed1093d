/*
 * Builds QuestRemindersViewModel with the given repository and the IO and Main dispatchers,
 * ignoring modelClass; the unchecked cast assumes the caller requested that type.
 */
package com.obdavex.mva.profile.questreminder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.ui.compose.reminder.data.repository.ReminderRepository
import kotlinx.coroutines.Dispatchers

class QuestRemindersViewModelFactory(private val repository: ReminderRepository) :
  ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return QuestRemindersViewModel(repository, Dispatchers.IO, Dispatchers.Main) as T
  }
}
