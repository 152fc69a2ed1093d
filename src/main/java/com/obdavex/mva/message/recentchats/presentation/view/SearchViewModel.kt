package com.obdavex.mva.message.recentchats.presentation.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.client.call.Call
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Filters

/** Finds the current user's channels whose name, or a member's name, has a word starting with the query. */
class SearchViewModel(private val chatClient: ChatClient = ChatClient.instance()) : ViewModel() {

    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    private var searchCall: Call<List<Channel>>? = null

    fun setQuery(query: String) {
        // Only the latest search is kept.
        searchCall?.cancel()
        val trimmed = query.trim()
        val currentUserId = chatClient.currentUser?.id
        if (trimmed.isEmpty() || currentUserId == null) {
            _state.value = State.Result(trimmed, emptyList())
            return
        }
        _state.value = State.Loading
        val filter = Filters.and(
            Filters.eq("members", currentUserId),
            Filters.or(
                Filters.autocomplete("name", trimmed),
                Filters.autocomplete("member.user.name", trimmed)
            )
        )
        searchCall = chatClient.queryChannels(QueryChannelsRequest(filter, offset = 0, limit = SEARCH_LIMIT)).also { call ->
            call.enqueue { result ->
                _state.value = if (result.isSuccess) State.Result(trimmed, result.data()) else State.Result(trimmed, emptyList())
            }
        }
    }

    override fun onCleared() {
        searchCall?.cancel()
    }

    sealed class State {
        object Loading : State()
        data class Result(val query: String, val channels: List<Channel>) : State()
    }

    private companion object {
        const val SEARCH_LIMIT = 30
    }
}
