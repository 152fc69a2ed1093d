/*
 * Loads the Stream channel controller for one cid, mirrors its member list into LiveData and picks
 * the first member who is not the current user as the opposite party. The friendship status for
 * that member is fetched asynchronously and stored in cxnId and isBlockedByMe. Unblocking reads
 * those fields, so it first refreshes the status and then calls the unblock use case. Header
 * clicks become navigation events wrapped in Event.
 */
package com.obdavex.mva.message.chat.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obdavex.connections.features.people.viewable_profile.domain.usecase.GetFriendStatusUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.UnblockUserUseCase
import com.obdavex.connections.utils.helpers.getUidInMVFormat
import com.obdavex.mva.message.util.extensions.isAnonymousChannel

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Member
import io.getstream.chat.android.livedata.ChatDomain
import io.getstream.chat.android.livedata.controller.ChannelController
import io.getstream.chat.android.livedata.utils.Event

import kotlinx.coroutines.launch

class ChatViewModel(
    private val cid: String,
    private val getFriendStatusUseCase: GetFriendStatusUseCase,
    private val unBlockUserUseCase: UnblockUserUseCase,
    private val chatDomain: ChatDomain = ChatDomain.instance(),
    private val chatClient: ChatClient = ChatClient.instance()
) : ViewModel() {

    /**
     * Stays null until the controller lookup in init succeeds. It also stays null if that lookup
     * fails.
     */
    var channelController : ChannelController? = null
    /**
     * Written only when a status response arrives or after a successful unblock.
     */
    var isBlockedByMe = false
    private var channelClient = chatClient.channel(cid)

    private val _navigationEvent = MutableLiveData<Event<NavigationEvent>>()
    val navigationEvent: LiveData<Event<NavigationEvent>> = _navigationEvent

    /**
     * A MediatorLiveData is used so that controller.members can be attached as a source once the
     * controller is known.
     */
    private val _members = MediatorLiveData<List<Member>>()
    val members: LiveData<List<Member>> = _members
    /**
     * Only "news" channels ever post a value here. Other channel types leave it without a value.
     */
    private val _inputViewState = MutableLiveData<Boolean>()
    val inputViewState: LiveData<Boolean>
        get() = _inputViewState

    // cxnId, opposite user id (Stream chat format), name
    private var cxnId: String = ""
    /**
     * Starts as an empty string, so the isNullOrEmpty checks treat the opposite member as not yet
     * resolved.
     */
    private var oppositeUid: String? = ""
    var oppositeName: String? = ""
    private val STATUS_SUCCESS: String = "success"

    init {
        // The result is delivered through a callback. On failure nothing is set, so members stays
        // empty and header clicks are ignored.
        chatDomain.getChannelController(cid).enqueue { result ->
            if (result.isSuccess) {
                val controller = result.data()
                _members.addSource(controller.members) { list ->
                    _members.value = list

                    // In news channels only moderators may write
                    if (result.data().channelType == "news") {
                        val member =
                            list.firstOrNull { it.user.id == chatDomain.user.value?.id }
                        // Posts false when the current user is missing from the list or has any
                        // other role, for example "channel_member".
                        _inputViewState.postValue(member?.channelRole == "channel_moderator")
                    }

                    // The opposite member is taken from the first list that arrives
                    if (oppositeUid.isNullOrEmpty()) {
                        val opposite = list.firstOrNull { it.user.id != chatDomain.user.value?.id }
                        oppositeUid = opposite?.userId
                        oppositeName = opposite?.user?.name
                        getFriendStatus()
                    }
                }
                channelController = controller

                // The opposite member is the first one that is not the current user
                val member = members.value?.firstOrNull { member ->
                    member.user.id != chatDomain.user.value?.id
                }
                // members.value is read once here. If the mediator holds no list yet, oppositeUid
                // is set when the first list reaches the source callback above.
                oppositeUid = member?.userId
                oppositeName = member?.user?.name
                getFriendStatus()
            }
        }
    }

    /**
     * Gets the friendship status of the opposite user
     * @param onCallback function callback after success response from [getFriendStatusUseCase]
     */
    fun getFriendStatus(onCallback:(() -> Unit)? = null) {
        // Without an opposite id there is nothing to query, and onCallback is not invoked.
        if (oppositeUid.isNullOrEmpty()) return
        viewModelScope.launch {
            val oppositeMVUid = oppositeUid.getUidInMVFormat()
            val status = getFriendStatusUseCase(oppositeMVUid)
            cxnId = status.id
            // A missing blockedByMe value counts as not blocked.
            isBlockedByMe = status.blockedByMe ?: false
            // Runs only after cxnId and isBlockedByMe hold the fresh status.
            onCallback?.invoke()
        }
    }

    /**
     * Refreshes the status first so that the unblock request uses the current cxnId.
     */
    fun unBlockUserClicked() = getFriendStatus {
        oppositeUid?.let {
            viewModelScope.launch {
                val result = unBlockUserUseCase(cxnId)
                if (result == STATUS_SUCCESS) {
                    // The call is enqueued without a callback, and isBlockedByMe is cleared
                    // without waiting for it.
                    channelClient.removeShadowBan(it).enqueue()
                    isBlockedByMe = false
                }
            }
        }
    }

    fun onAction(action: Action) {
        when (action) {
            is Action.HeaderClicked -> {
                // Does nothing if the header is clicked before the controller has loaded.
                val channelController = channelController ?: return

                // The decision uses the members passed with the action. Two members in a
                // non-anonymous channel open chat info. Three members, or two in an anonymous
                // channel, open group chat info.
                _navigationEvent.value = Event(
                    if (action.members.size <= 2 &&
                        !isAnonymousChannel(channelController.offlineChannelData.value?.channelId)
                    ) {
                        NavigationEvent.NavigateToChatInfo(cid = cid)
                    } else {
                        NavigationEvent.NavigateToGroupChatInfo(cid = cid)
                    }
                )
            }
        }
    }

    sealed class Action {
        class HeaderClicked(val members: List<Member>) : Action()
    }

    sealed class NavigationEvent {
        abstract val cid: String

        data class NavigateToChatInfo(override val cid: String) : NavigationEvent()
        data class NavigateToGroupChatInfo(override val cid: String) : NavigationEvent()
    }

    private companion object {
        private const val DEFAULT_MESSAGE_LIMIT = 30
    }
}
