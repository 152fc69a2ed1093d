package com.obdavex.mva.message.chat.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.GetFriendStatusUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.UnblockUserUseCase
import javax.inject.Inject

class ChatViewModelFactory @Inject constructor(
    private val getFriendStatusUseCase: GetFriendStatusUseCase,
    private val unBlockUserUseCase: UnblockUserUseCase
) : ViewModelProvider.Factory {

    private var cid: String? = null

    /** Must be called before the ViewModel is first requested; an instance already made keeps its cid. */
    fun setChatViewModelCid(cid: String) {
        this.cid = cid
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == ChatViewModel::class.java) {
            @Suppress("UNCHECKED_CAST")
            return ChatViewModel(
                cid = requireNotNull(cid) { "setChatViewModelCid must be called before the ChatViewModel is created" },
                getFriendStatusUseCase = getFriendStatusUseCase,
                unBlockUserUseCase = unBlockUserUseCase
            ) as T
        }
        throw IllegalArgumentException("ChatViewModelFactory can only create instances of ChatViewModel")
    }
}
