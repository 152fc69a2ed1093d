/*
 * Hands ViewModelProvider a QuestDetailsViewModel built from the injected domain model with
 * Dispatchers.IO and Dispatchers.Main.
 */
package com.obdavex.mva.quests.details.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.quests.details.domain.QuestDetailsDomainModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class QuestDetailsViewModelFactory @Inject constructor(
  private val detailsDomainModel: QuestDetailsDomainModel
) : ViewModelProvider.Factory {
  /**
   * Ignores modelClass and always builds a QuestDetailsViewModel; because the cast is unchecked,
   * the result fits only when that type is requested.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    @Suppress("UNCHECKED_CAST")
    return QuestDetailsViewModel(
      detailsDomainModel, Dispatchers.IO, Dispatchers.Main
    ) as T
  }
}
