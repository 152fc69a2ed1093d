/*
 * Backs the blocked-users screen by exposing the paged list of blocked users, cached in the view
 * model's scope, and by sending unblock requests on a background dispatcher. An unblock is
 * reported to analytics only when the use case returns the success string.
 */
package com.obdavex.connections.features.people.blocked_users.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.analytics.segment.extensions.getEmptyHashMap
import com.obdavex.connections.features.people.blocked_users.domain.GetBlockedUsersUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.UnblockUserUseCase
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUser
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class BlockedUsersViewModel @Inject constructor(
  private val getBlockedUsersUseCase: GetBlockedUsersUseCase,
  private val unBlockUserUseCase: UnblockUserUseCase,
  private val analyticsHelper: MVAnalyticsHelper,
  private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

  /**
   * Compared by equality against the string result of the unblock use case.
   */
  private val STATUS_SUCCESS = "success"

  /**
   * The event carries the unblocked user's auth0UserId and the signed-in user's uid read from
   * LoginModule.
   */
  private fun trackUserUnBlocked(blockedUser: BlockedUser) {
    analyticsHelper.tracker.track(
      event = "cxn_profile_unblocked",
      properties = getEmptyHashMap().apply {
        put("viewed_profile_id", blockedUser.auth0UserId)
        put("user_id", LoginModule.userInfo.user.uid)
      }
    )
  }

  /**
   * cachedIn keeps loaded pages in viewModelScope, so collectors share them, but each call wraps a
   * fresh invoke in a new cached flow.
   */
  suspend fun getBlockedUsers(): Flow<PagingData<BlockedUser>> {
    return getBlockedUsersUseCase.invoke().cachedIn(viewModelScope)
  }

  fun unBlockUserRequest(
    blockedUser: BlockedUser
  ) {
    // The job belongs to viewModelScope, so it is cancelled if the view model is cleared before
    // the request returns.
    viewModelScope.launch(ioDispatcher) {
      // The request sends the row's id, while analytics uses auth0UserId.
      val result = unBlockUserUseCase.invoke(blockedUser.id)

      if (result == STATUS_SUCCESS) {
        trackUserUnBlocked(blockedUser)
      }
    }
  }
}
