/*
 * Builds BlockedUsersViewModel from the injected use cases and analytics helper, and supplies
 * Dispatchers.IO as the dispatcher for unblock requests.
 */
package com.obdavex.connections.features.people.blocked_users.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.connections.features.people.blocked_users.domain.GetBlockedUsersUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.UnblockUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class BlockedUsersViewModelFactory @Inject constructor(
  private var getBlockedUsersUseCase: GetBlockedUsersUseCase,
  private val unBlockUserUseCase: UnblockUserUseCase,
  private val analyticsHelper: MVAnalyticsHelper
) :
  ViewModelProvider.Factory {

  /**
   * modelClass is not checked, and each call builds a new BlockedUsersViewModel with the same
   * injected dependencies.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // The cast to T cannot be checked at runtime because T is erased.
    @Suppress("UNCHECKED_CAST")
    return BlockedUsersViewModel(
      getBlockedUsersUseCase,
      unBlockUserUseCase,
      analyticsHelper,
      Dispatchers.IO
    ) as
      T
  }
}
