/*
 * Backs new-chat member selection. On creation it sets the group-selection toggle from a feature
 * flag, then starts loading friends and members. loadChatMembers clears the previous error and
 * dialog state, then launches on the IO dispatcher with an error handler built from the member
 * type and this ViewModel.
 */
package com.obdavex.connections.features.chat.ui.newchat

import dialogs.DialogState

import kotlinx.coroutines.CoroutineDispatcher

import chatstate.MemberType

import chatmembers.ChatMembersUiState
import chatmembers.MembersLoadErrorHandler

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import chatdata.ChatMembersRepository
import chatdata.ChatRepository
import chatdata.FeatureFlagsRepository

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import di.FeatureFlagClient

import handlers.ExceptionHandler

import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
public class NewChatViewModel(
    private val chatClient: ChatMembersRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val chatRepository: ChatRepository,
    private val featureFlags: FeatureFlagsRepository,
) : ViewModel() {

    private val uiState = MutableStateFlow(ChatMembersUiState())
    public val uiStateFlow: StateFlow<ChatMembersUiState> = uiState.asStateFlow()

    init {
        // The flag is read once at construction, so a later change to it does not reach this
        // state.
        uiState.update {
            it.copy(
                isGroupSelectionEnabled = mutableStateOf(
                    (featureFlags.client as FeatureFlagClient).isEnabled("connect-mobile-group-chat-selection")
                )
            )
        }

        // Friends load first, then members, each in its own launched coroutine.
        loadChatMembers(MemberType.FRIENDS, null)
        loadChatMembers(MemberType.MEMBERS, null)
    }

    /**
     * Declared after init, so it is not yet assigned while init runs; code reached from init must
     * not use it.
     */
    public val ex: ExceptionHandler = ExceptionHandler(this)

    public fun loadChatMembers(memberType: MemberType, query: String?) {
        // Fresh holders replace the error and dialog state so a new load starts without the
        // previous error showing.
        uiState.update {
            it.copy(
                errorState = mutableStateOf(null),
                dialogState = mutableStateOf(DialogState())
            )
        }

        // plus merges the dispatcher and the per-type error handler into one coroutine context.
        viewModelScope.launch(ioDispatcher.plus(MembersLoadErrorHandler(memberType, this))) {
        }
    }
}
