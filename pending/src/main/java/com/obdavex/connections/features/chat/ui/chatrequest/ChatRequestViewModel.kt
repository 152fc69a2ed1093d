/*
 * Backs a chat request screen, holding Compose list state and the muted-channel flow read from the
 * chat client. The request repository is kept for its work.
 */
package com.obdavex.connections.features.chat.ui.chatrequest

import Ar.a_2

import No.r0_2

import chatdata.RequestRepository

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import channellist.ChannelListState

import ea.h_2

import io.getstream.chat.android.models.ChannelMute

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
public class ChatRequestViewModel(
    chatClient: r0_2,
    private val requestRepository: RequestRepository,
) : ViewModel() {

    /**
     * Starts as a flow holding null.
     */
    private var requestJob: StateFlow<Any?> = MutableStateFlow(null)

    /**
     * The cast throws ClassCastException if the object returned is not an a_2.
     */
    public open val userStateFlow: StateFlow<List<ChannelMute>> = (h_2.Q(chatClient) as a_2).g
    public open val requestState: MutableState<ChannelListState> =
        mutableStateOf(ChannelListState())


    init {
        viewModelScope.launch {
        }
    }
}
