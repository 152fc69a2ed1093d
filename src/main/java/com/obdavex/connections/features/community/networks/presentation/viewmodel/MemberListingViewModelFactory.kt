/*
 * Builds MemberListingViewModel from the injected repository, use cases and IO dispatcher, which
 * becomes the view model's coroutine dispatcher. modelClass is ignored, so the same view model
 * type is returned whatever class is requested.
 */
package com.obdavex.connections.features.community.networks.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.connections.features.community.networks.data.repository.NetworkMembersRepository
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AddFriendUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.CancelFriendRequestUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

internal class MemberListingViewModelFactory @Inject constructor(
  private val networkMembersRepository: NetworkMembersRepository,
  private val addFriendUseCase: AddFriendUseCase,
  private val cancelFriendRequestUseCase: CancelFriendRequestUseCase,
  private val ioDispatcher: CoroutineDispatcher
) : ViewModelProvider.Factory {
  /**
   * The cast to the erased type T cannot be checked at run time, so a wrong type only fails where
   * the caller uses the result.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T =
    MemberListingViewModel(networkMembersRepository, addFriendUseCase, cancelFriendRequestUseCase, ioDispatcher) as T
}
