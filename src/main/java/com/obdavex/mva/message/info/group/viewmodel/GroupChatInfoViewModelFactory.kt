package com.obdavex.mva.message.info.group.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GroupChatInfoViewModelFactory(private val cid: String) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == GroupChatInfoViewModel::class.java) {
            @Suppress("UNCHECKED_CAST")
            return GroupChatInfoViewModel(cid) as T
        }
        throw IllegalArgumentException("GroupChatInfoViewModelFactory can only create instances of GroupChatInfoViewModel")
    }
}
