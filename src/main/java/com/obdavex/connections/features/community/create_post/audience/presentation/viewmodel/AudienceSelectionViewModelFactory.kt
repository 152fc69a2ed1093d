/*
 * Builds AudienceSelectionViewModel from an injected repository and dispatcher, passing both
 * unchanged to its constructor.
 */
package com.obdavex.connections.features.community.create_post.audience.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.connections.features.community.create_post.audience.data.repository.AudienceSelectionRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class AudienceSelectionViewModelFactory @Inject constructor(
  val audienceSelectionRepository: AudienceSelectionRepository,
  private val dispatcher: CoroutineDispatcher
) : ViewModelProvider.Factory {

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // modelClass is ignored: each call returns a new AudienceSelectionViewModel cast to T.
    return AudienceSelectionViewModel(audienceSelectionRepository, dispatcher) as T
  }
}
