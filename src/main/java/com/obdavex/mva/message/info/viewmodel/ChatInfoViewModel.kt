package com.obdavex.mva.message.info.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.BlockUserUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.GetFriendStatusUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.UnblockUserUseCase
import com.obdavex.connections.utils.helpers.getUidInMVFormat
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.message.info.UserData
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.ChannelMute
import io.getstream.chat.android.client.models.Member
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.livedata.ChatDomain
import io.getstream.chat.android.livedata.utils.Event
import kotlinx.coroutines.launch

/**
 * Info of a one-to-one chat: the other member, whether the channel is muted, and blocking. Opened
 * either for an existing channel ([cid]) or for a user without a channel yet ([userData]).
 */
class ChatInfoViewModel(
    private val blockUserUseCase: BlockUserUseCase,
    private val unBlockUserUseCase: UnblockUserUseCase,
    private val getFriendStatusUseCase: GetFriendStatusUseCase,
    private val cid: String?,
    private val userData: UserData?,
    private val chatDomain: ChatDomain = ChatDomain.instance(),
    private val chatClient: ChatClient = ChatClient.instance()
) : ViewModel() {

    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    private val _channelDeletedState = MutableLiveData(false)
    val channelDeletedState: LiveData<Boolean> = _channelDeletedState

    private val _errorEvents = MutableLiveData<Event<ErrorEvent>>()
    val errorEvents: LiveData<Event<ErrorEvent>> = _errorEvents

    private val _blockUserState = MutableLiveData<MVResult<Boolean>>()
    val blockUserState: LiveData<MVResult<Boolean>> = _blockUserState

    private var cxnId: String = ""
    private var blockedByMe = false

    init {
        if (cid != null) {
            _state.value = State(member = null, channelExists = false, channelMuted = false, loading = true)
            chatDomain.getChannelController(cid).enqueue { result ->
                if (result.isSuccess) {
                    val currentUser = chatClient.currentUser
                    val channel = result.data().toChannel()
                    _state.value = State(
                        member = channel.members.firstOrNull { it.user.id != currentUser?.id },
                        channelExists = true,
                        channelMuted = currentUser?.channelMutes.orEmpty().any { it.channel.cid == cid },
                        loading = false
                    )
                    getFriendStatus()
                } else {
                    _state.value = State(member = null, channelExists = false, channelMuted = false, loading = false)
                }
            }
        } else {
            _state.value = State(
                member = userData?.let { Member(User(id = it.id, name = it.name, image = it.image)) },
                channelExists = false,
                channelMuted = false,
                loading = false
            )
        }
    }

    fun isBlockedByMe(): Boolean = blockedByMe

    /** Reads the friendship with the other member; does nothing while there is none. */
    fun getFriendStatus(onCallback: (() -> Unit)? = null) {
        val memberId = state.value?.member?.userId
        if (memberId.isNullOrEmpty()) return
        viewModelScope.launch {
            val status = getFriendStatusUseCase(memberId.getUidInMVFormat())
            cxnId = status.id
            blockedByMe = status.blockedByMe ?: false
            onCallback?.invoke()
        }
    }

    /** Blocks the other member and hides their later messages in this channel. */
    fun blockUserClicked() = getFriendStatus {
        val memberId = state.value?.member?.userId ?: return@getFriendStatus
        viewModelScope.launch {
            if (blockUserUseCase(cxnId) == STATUS_SUCCESS) {
                cid?.let { chatClient.channel(it).shadowBanUser(memberId, null, null).enqueue() }
                blockedByMe = true
                _blockUserState.value = MVResult.Success(true)
            } else {
                _errorEvents.value = Event(ErrorEvent.BlockUserError)
            }
        }
    }

    fun unBlockUserClicked() = getFriendStatus {
        val memberId = state.value?.member?.userId ?: return@getFriendStatus
        viewModelScope.launch {
            if (unBlockUserUseCase(cxnId) == STATUS_SUCCESS) {
                cid?.let { chatClient.channel(it).removeShadowBan(memberId).enqueue() }
                blockedByMe = false
                _blockUserState.value = MVResult.Success(false)
            } else {
                _errorEvents.value = Event(ErrorEvent.BlockUserError)
            }
        }
    }

    fun onAction(action: Action) {
        val cid = cid ?: return
        when (action) {
            is Action.OptionMuteDistinctChannelClicked -> {
                val channelClient = chatClient.channel(cid)
                val call = if (action.isEnabled) channelClient.mute() else channelClient.unmute()
                call.enqueue { result ->
                    if (result.isSuccess) {
                        _state.value = _state.value?.copy(channelMuted = action.isEnabled)
                    } else {
                        _errorEvents.value = Event(ErrorEvent.MuteChannelError)
                    }
                }
            }
            Action.ChannelDeleted -> chatClient.channel(cid).delete().enqueue { result ->
                if (result.isSuccess) {
                    _channelDeletedState.value = true
                } else {
                    _errorEvents.value = Event(ErrorEvent.DeleteChannelError)
                }
            }
            is Action.ChannelMutesUpdated -> {
                _state.value = _state.value?.copy(channelMuted = action.channelMutes.any { it.channel.cid == cid })
            }
        }
    }

    data class State(
        val member: Member?,
        val channelExists: Boolean,
        val channelMuted: Boolean,
        val loading: Boolean
    )

    sealed class Action {
        data class OptionMuteDistinctChannelClicked(val isEnabled: Boolean) : Action()
        object ChannelDeleted : Action()
        data class ChannelMutesUpdated(val channelMutes: List<ChannelMute>) : Action()
    }

    sealed class ErrorEvent {
        object BlockUserError : ErrorEvent()
        object DeleteChannelError : ErrorEvent()
        object MuteChannelError : ErrorEvent()
    }

    private companion object {
        const val STATUS_SUCCESS = "success"
    }
}
