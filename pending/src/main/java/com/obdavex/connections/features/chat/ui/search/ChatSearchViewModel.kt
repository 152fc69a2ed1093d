/*
 * Drives chat user search. Each change of text is stored in the UI state and starts two searches,
 * one for friends and one for members. refreshSearch and searchUsers reset error and dialog state
 * before launching on the IO dispatcher in viewModelScope. clearSearch empties the selected users,
 * resets the search state, then calls onCleared.
 */
package com.obdavex.connections.features.chat.ui.search

import dialogs.DialogState

import kotlinx.coroutines.CoroutineDispatcher

import chatstate.MemberType

import chatmembers.ChatMembersUiState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import chatdata.ChatMembersRepository
import chatdata.ChatRepository

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
public class ChatSearchViewModel(
    private val chatClient: ChatMembersRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val chatRepository: ChatRepository,
) : ViewModel() {

    private val uiState = MutableStateFlow(ChatMembersUiState())
    public val uiStateFlow: StateFlow<ChatMembersUiState> = uiState.asStateFlow()


    public fun refreshSearch() {
        // Marks refreshing and clears the previous error and dialog before the work starts.
        uiState.update {
            it.copy(
                isRefreshing = true,
                errorState = mutableStateOf(null),
                dialogState = mutableStateOf(DialogState())
            )
        }

        viewModelScope.launch(ioDispatcher) {

        }
    }

    public fun searchUsers(query: String, memberType: MemberType, useInAppSearch: Boolean) {
        uiState.update {
            it.copy(
                errorState = mutableStateOf(null),
                dialogState = mutableStateOf(DialogState())
            )
        }

        // The limit is 5 for in-app search and 20 otherwise; onSearchQueryChanged always passes
        // true.
        val limit = if (useInAppSearch) {
            5
        } else {
            20
        }

        viewModelScope.launch(ioDispatcher) {

        }
    }

    public fun onSearchQueryChanged(searchQuery: String) {
        val stateValue = uiState.value
        // An unchanged query returns with no state change and no search; a stored null differs
        // from any string, so the first call always searches.
        if (searchQuery != stateValue.query) {
            val previousQuery = stateValue.query
            // isRefreshing is true only when the previous query was empty: "" to "a" gives true,
            // while null to "a" or "a" to "ab" gives false.
            uiState.value = stateValue.copy(
                isRefreshing = previousQuery != null && previousQuery.length == 0,
                query = searchQuery,
            )

            searchUsers(searchQuery, MemberType.FRIENDS, true)
            searchUsers(searchQuery, MemberType.MEMBERS, true)
        }
    }

    public fun clearSearch() {
        // The selection is replaced by an empty linked set, which keeps insertion order.
        uiState.update {
            it.copy(
                selectedUserIds = mutableStateOf(linkedSetOf()),
                searchState = mutableStateOf(
                    Triple(
                        false,
                        "",
                        true,
                    )
                )
            )
        }

        // Calling onCleared directly runs only that hook; viewModelScope is cancelled by the
        // framework's clearing path, not by this call.
        onCleared()
    }
}
