/*
 * Opens one chat through the repository on the IO dispatcher and publishes the outcome through two
 * state flows: a ChatUiState with the toolbar, message input and error layout models, and a
 * separate loading flag. On success the channel goes to messageSource, and when the channel has at
 * least two members, each emitted message list is mapped against that channel and written back to
 * messageSource.
 */
package com.obdavex.connections.features.chat.ui.singlechat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chat.ChatEventHandler
import chat.ChatMapper
import chat.ChatNavigator
import chat.ChatRouter
import chat.ChatSettings
import chat.SendMessageUseCase
import event.Consumable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.ChatRepository
import search.SearchContentView
import state.ChatUiState
import usecase.ChatUseCase

/**
 * Several dependencies share the ChatUseCase type, so the compiler cannot catch two of them being
 * swapped at the call site.
 */
class ChatScreenViewModel(
    private val chatRepository: ChatRepository,
    private val messageSource: SearchContentView,
    private val messageMapper: ChatUseCase,
    private val sendMessageUseCase: SendMessageUseCase,
    private val deleteMessageUseCase: ChatUseCase,
    private val reactionUseCase: ChatUseCase,
    private val typingUseCase: ChatUseCase,
    private val chatEventHandler: ChatEventHandler,
    private val chatNavigator: ChatNavigator,
    private val analyticsTracker: ChatUseCase,
    private val logger: ChatUseCase,
    private val chatSettings: ChatSettings,
    private val chatMapper: ChatMapper,
    private val chatRouter: ChatRouter,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * All four dialog slots start as Consumable.consumed, so no dialog is pending at first; the
     * unnamed values fill ChatUiState's leading parameters by order.
     */
    private val _uiState: MutableStateFlow<ChatUiState> = MutableStateFlow(
        ChatUiState(
            false,
            false,
            true,
            true,
            null,
            null,
            null,
            false,
            false,
            infoDialog = Consumable.consumed,
            viewProfileDialog = Consumable.consumed,
            blockedUserDialog = Consumable.consumed,
            reportUserDialog = Consumable.consumed,
        )
    )
    val uiState = _uiState.asStateFlow()

    /**
     * Kept apart from uiState; openChat lowers it on failure and when a channel has fewer than two
     * members.
     */
    private val _loadingState = MutableStateFlow(false)
    val loadingState = _loadingState.asStateFlow()

    fun openChat(userId: String) {
        viewModelScope.launch(ioDispatcher) {
            // On failure, error.message is used, or a fixed fallback text when it is null, and it
            // goes into uiState as Consumable.ready with loading set to false.
            chatRepository.openChat(userId).onSuccess { result ->
                val channel = result.channel
                val chatError = result.chatError
                val members = result.members

                // The two updates below each copy the latest state, so observers may see the
                // toolbar model before the input and error models.
                messageSource.channel = channel

                // Update the toolbar
                _uiState.update { it.copy(
                    chatBarModel = chatMapper.mapChatBarModel(
                        channel = channel,
                        chatError = chatError,
                        id = userId,
                        error = null,
                    )
                ) }
                // Update the message input
                _uiState.update { it.copy(
                    messageInputModel = chatMapper.mapMessageInputModel(channel),
                    errorLayout = chatMapper.mapErrorLayoutModel(
                        error = null,
                        channel = channel,
                        members = members,
                        isAdmin = false,
                    )
                ) }

                // Example: a channel with one member clears the loading flag and ends the
                // coroutine here, so its messages are never collected. The check reads
                // channel.members, not result.members.
                if (channel.members.size < 2) {
                    _loadingState.update { false }
                    return@launch
                }
                // collectLatest keeps this coroutine suspended for as long as messagesState emits;
                // viewModelScope cancels it when the ViewModel is cleared.
                messageSource.messagesState.collectLatest { messages ->
                    val updatedMessages = messages.map {
                        messageMapper.mapFromLocalMessage(channel, it)
                    }
                    messageSource.setMessages(updatedMessages)
                }
            }.onFailure { error ->
                _loadingState.update { false }

                // Show error dialog
                _uiState.update { state ->
                    state.copy(
                        error = Consumable.ready(error.message ?: "Failed to load chat"),
                        loading = false
                    )
                }
            }
        }
    }
}
