/*
 * Holds chat-wide UI state in four private MutableStateFlows, covering general state, request
 * state, unread counts and event state. Each has a public read-only StateFlow. Each flow starts
 * from a fixed value built from nulls, false or zero. resetUiState changes only the loading flag
 * and keeps the rest.
 */
package com.obdavex.connections.features.chat.ui

import analytics.SearchContentView

import chatclient.ChatClientRepository

import chatdata.ChatConnectionManager
import chatdata.ChatPreferences

import chatevents.ChatEventState

import chatstate.ChatGlobalUiState
import chatstate.RequestUiState

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import unread.UnreadCountsState

@StabilityInferred(parameters = 0)
public class ChatGlobalViewModel(
    private val chatClientRepository: ChatClientRepository,
    public val connectionManager: ChatConnectionManager,
    private val preferences: ChatPreferences,
    private val eventTracker: SearchContentView,
    private val coroutineScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {


    private val stateFlow: MutableStateFlow<ChatGlobalUiState> =
        MutableStateFlow(ChatGlobalUiState(null, false, false))
    /**
     * asStateFlow wraps the flow, so collectors cannot cast it back to MutableStateFlow and write
     * to it.
     */
    public val readOnlyState: StateFlow<ChatGlobalUiState> = stateFlow.asStateFlow()

    private val requestFlow: MutableStateFlow<RequestUiState> = MutableStateFlow(RequestUiState(null))
    /**
     * This is requestFlow itself, upcast instead of wrapped with asStateFlow, so callers share the
     * same object.
     */
    public val requestState: StateFlow<RequestUiState> = requestFlow
    private val unreadCounts: MutableStateFlow<UnreadCountsState> = MutableStateFlow(UnreadCountsState(0, false))
    public val unreadState: StateFlow<UnreadCountsState> = unreadCounts.asStateFlow()
    private val eventFlow: MutableStateFlow<ChatEventState> = MutableStateFlow(ChatEventState(null))
    public val eventState: StateFlow<ChatEventState> = eventFlow.asStateFlow()

    private var activeQuery: String = ""

    public fun resetUiState() {
        // update applies the copy atomically against concurrent writers and keeps every field
        // except isLoading.
        stateFlow.update {
            it.copy(
                isLoading = false
            )
        }
    }

    init {
        // The coroutine runs on ioDispatcher inside viewModelScope and is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch(ioDispatcher) {
        }
    }
}
