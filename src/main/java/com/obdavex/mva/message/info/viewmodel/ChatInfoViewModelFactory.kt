/*
 * Supplies ChatInfoViewModel instances built from three injected use cases and two values that the
 * caller assigns on the factory itself. Callers must set chatInfoCid and chatInfoUserData before
 * the provider calls create, because both are read only at construction time.
 */
package com.obdavex.mva.message.info.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.BlockUserUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.GetFriendStatusUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.UnblockUserUseCase
import com.obdavex.mva.message.info.UserData
import javax.inject.Inject

class ChatInfoViewModelFactory @Inject constructor(
  private val blockUserUseCase: BlockUserUseCase,
  private val unBlockUserUseCase: UnblockUserUseCase,
  private val getFriendStatusUseCase: GetFriendStatusUseCase
) : ViewModelProvider.Factory {

  /**
   * Both properties stay null unless assigned. create passes whatever they hold at that moment, so
   * later changes do not reach a view model that is already built.
   */
  var chatInfoCid: String? = null
  var chatInfoUserData: UserData? = null

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    if (modelClass == ChatInfoViewModel::class.java) {
      @Suppress("UNCHECKED_CAST")
      return ChatInfoViewModel(
        blockUserUseCase = blockUserUseCase,
        unBlockUserUseCase = unBlockUserUseCase,
        getFriendStatusUseCase = getFriendStatusUseCase,
        cid = chatInfoCid,
        userData = chatInfoUserData
      ) as T
    } else {
      throw IllegalArgumentException("ChatInfoViewModelFactory can only create instances of ChatInfoViewModel")
    }
  }
}
