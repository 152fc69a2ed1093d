package com.obdavex.mva.message.info.group.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.ChannelMute
import io.getstream.chat.android.client.models.Member
import io.getstream.chat.android.livedata.ChatDomain
import io.getstream.chat.android.livedata.utils.Event

/**
 * Info of a group channel: its name, members (collapsed to the first ones until expanded, then
 * loaded page by page), mute switch, renaming, adding members and leaving.
 */
class GroupChatInfoViewModel(
    private val cid: String,
    private val chatDomain: ChatDomain = ChatDomain.instance(),
    private val chatClient: ChatClient = ChatClient.instance()
) : ViewModel() {

    private val _state = MediatorLiveData<State>()
    val state: LiveData<State> = _state

    private val _events = MutableLiveData<Event<UiEvent>>()
    val events: LiveData<Event<UiEvent>> = _events

    private val _errorEvents = MutableLiveData<Event<ErrorEvent>>()
    val errorEvents: LiveData<Event<ErrorEvent>> = _errorEvents

    private val channelClient = chatClient.channel(cid)

    private var allMembers: List<Member> = emptyList()
    private var channelName: String = ""
    private var loadedMembersCount = MEMBERS_PAGE_SIZE

    init {
        chatDomain.getChannelController(cid).enqueue { result ->
            if (result.isSuccess) {
                val controller = result.data()
                _state.addSource(controller.members) { members ->
                    allMembers = members
                    // The channel may be gone by now (left or deleted); the last name is kept.
                    runCatching { controller.toChannel() }.getOrNull()?.let { channelName = it.name }
                    publish()
                }
                _state.addSource(chatDomain.user) { publish() }
            }
        }
    }

    /** Shows the next page of members. */
    fun requestMembers() {
        if (loadedMembersCount >= allMembers.size) return
        loadedMembersCount += MEMBERS_PAGE_SIZE
        publish()
    }

    fun onAction(action: Action) {
        when (action) {
            is Action.MuteChannelClicked -> {
                val call = if (action.isEnabled) channelClient.mute() else channelClient.unmute()
                call.enqueue { result ->
                    if (result.isSuccess) {
                        _state.value = _state.value?.copy(channelMuted = action.isEnabled)
                    } else {
                        _errorEvents.value = Event(ErrorEvent.MuteChannelError)
                    }
                }
            }
            is Action.MemberClicked -> {
                // The current user's own row opens nothing.
                if (action.member.user.id != chatDomain.user.value?.id) {
                    _events.value = Event(UiEvent.ShowMemberOptions(action.member, channelName))
                }
            }
            Action.MembersSeparatorClicked -> _state.value = _state.value?.copy(shouldExpandMembers = true)
            Action.AddMemberClicked -> _events.value = Event(UiEvent.RedirectToAddMember(allMembers))
            Action.LeaveChannelClicked -> {
                val currentUserId = chatDomain.user.value?.id
                if (currentUserId == null) {
                    _errorEvents.value = Event(ErrorEvent.LeaveChannelError)
                    return
                }
                channelClient.removeMembers(currentUserId).enqueue { result ->
                    if (result.isSuccess) {
                        _events.value = Event(UiEvent.RedirectToHome)
                    } else {
                        _errorEvents.value = Event(ErrorEvent.LeaveChannelError)
                    }
                }
            }
            is Action.ChannelMutesUpdated -> {
                _state.value = _state.value?.copy(channelMuted = action.channelMutes.any { it.channel.cid == cid })
            }
            is Action.UpdateEditStatus -> _state.value = _state.value?.copy(isEditChannel = action.isEditChannel)
            is Action.NameChanged -> {
                val name = action.name.trim()
                // An empty or unchanged name only ends editing.
                if (name.isEmpty() || name == channelName) {
                    _state.value = _state.value?.copy(isEditChannel = false)
                    return
                }
                channelClient.update(null, mapOf(EXTRA_NAME to name)).enqueue { result ->
                    if (result.isSuccess) {
                        channelName = result.data().name
                        _state.value = _state.value?.copy(channelName = channelName, isEditChannel = false)
                    } else {
                        _errorEvents.value = Event(ErrorEvent.ChangeGroupNameError)
                    }
                }
            }
        }
    }

    private fun publish() {
        val currentUser = chatDomain.user.value
        val previous = _state.value
        val memberCount = allMembers.size
        _state.value = State(
            members = allMembers.take(loadedMembersCount),
            membersToShowCount = (memberCount - COLLAPSED_MEMBERS_COUNT).coerceAtLeast(0),
            channelName = channelName,
            memberCount = memberCount,
            channelMuted = currentUser?.channelMutes.orEmpty().any { it.channel.cid == cid },
            shouldExpandMembers = previous?.shouldExpandMembers
                ?: if (memberCount > COLLAPSED_MEMBERS_COUNT) false else null,
            isCurrentUserOwnerOrAdmin = allMembers.firstOrNull { it.user.id == currentUser?.id }
                ?.channelRole in OWNER_OR_ADMIN_ROLES,
            isEditChannel = previous?.isEditChannel ?: false
        )
    }

    /**
     * [shouldExpandMembers] is null while every member fits in the collapsed list, false while the
     * list is collapsed and true once expanded.
     */
    data class State(
        val members: List<Member>,
        val membersToShowCount: Int,
        val channelName: String,
        val memberCount: Int,
        val channelMuted: Boolean,
        val shouldExpandMembers: Boolean?,
        val isCurrentUserOwnerOrAdmin: Boolean,
        val isEditChannel: Boolean
    )

    sealed class Action {
        data class MuteChannelClicked(val isEnabled: Boolean) : Action()
        data class MemberClicked(val member: Member) : Action()
        object MembersSeparatorClicked : Action()
        object AddMemberClicked : Action()
        object LeaveChannelClicked : Action()
        data class ChannelMutesUpdated(val channelMutes: List<ChannelMute>) : Action()
        data class UpdateEditStatus(val isEditChannel: Boolean) : Action()
        data class NameChanged(val name: String) : Action()
    }

    sealed class UiEvent {
        data class ShowMemberOptions(val member: Member, val channelName: String) : UiEvent()
        object RedirectToHome : UiEvent()
        data class RedirectToAddMember(val member: List<Member>) : UiEvent()
    }

    sealed class ErrorEvent {
        object ChangeGroupNameError : ErrorEvent()
        object MuteChannelError : ErrorEvent()
        object LeaveChannelError : ErrorEvent()
    }

    private companion object {
        const val COLLAPSED_MEMBERS_COUNT = 10
        const val MEMBERS_PAGE_SIZE = 30
        const val EXTRA_NAME = "name"
        val OWNER_OR_ADMIN_ROLES = setOf("owner", "admin")
    }
}
