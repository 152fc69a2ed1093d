/*
 * Holds three coroutine bodies in one SuspendLambda, picked by kind: 0 records a chat-open
 * analytics event once, 1 turns a network details entity into UI state, and any other kind pauses
 * or resumes a trailer video. invoke builds a fresh instance through create and runs invokeSuspend
 * on it with a Unit result, so each call works on its own copy of the captured values. Kind 1
 * comes from the first constructor and gets the emitted entity as its receiver through create.
 * Kinds 0 and 2 come from the second constructor, with their receiver fixed when they are built.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.common.mvplayer.MVPlayerTrailerMuteVideoFragment
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkDetailsEntity
import com.obdavex.mva.eve.presentation.EveChatActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Coroutine body shared by several call sites; [kind] selects which one runs. */
class ChatSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Read by create, invoke and invokeSuspend to pick the branch. 0 is chat open, 1 is network
     * details, and any other value runs the trailer branch.
     */
    val kind: Int
    /**
     * A MutableState for kinds 0 and 2, and the NetworkDetailsViewModel for kind 1.
     */
    val owner: Any?
    val argument: Any?
    val flag: Boolean
    /**
     * Kind 1 leaves this null until create stores the invoke argument here. Kinds 0 and 2 set it
     * in the constructor, and create copies it into the new instance.
     */
    var receiver: Any? = null

    /**
     * Builds kind 1. flag says whether chat is enabled and is later ANDed with the entity's chat
     * access.
     */
    constructor(viewModel: NetworkDetailsViewModel, networkId: String, chatEnabled: Boolean, continuation: Continuation<*>?) : super(2, continuation as Continuation<Any?>?) {
        this.kind = 1
        this.owner = viewModel
        this.argument = networkId
        this.flag = chatEnabled
    }

    /**
     * Only kind 1 takes value as its receiver; kinds 0 and 2 carry over the stored receiver, flag,
     * argument and state into the new instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (kind) {
            0 -> {
                val activity = receiver as EveChatActivity
                val source = argument as String
                val state = owner as MutableState<*>
                return ChatSuspendLambda(flag, activity, source, state, completion, 0) as Continuation<Unit>
            }
            1 -> {
                val lambda = ChatSuspendLambda(owner as NetworkDetailsViewModel, argument as String, flag, completion)
                lambda.receiver = value
                return lambda as Continuation<Unit>
            }
            else -> {
                val playback = receiver as TrailerPlaybackState
                val trailerState = argument as TrailerStateHolder
                val state = owner as MutableState<*>
                return ChatSuspendLambda(flag, playback, trailerState, state, completion, 2) as Continuation<Unit>
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> return (create(p1 as at3?, p2 as Continuation<*>) as ChatSuspendLambda).invokeSuspend(Result.success(Unit))
            1 -> return (create(p1 as NetworkDetailsEntity?, p2 as Continuation<*>) as ChatSuspendLambda).invokeSuspend(Result.success(Unit))
            else -> return (create(p1 as at3?, p2 as Continuation<*>) as ChatSuspendLambda).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Each branch calls result.getOrThrow first, so a failed resume throws before any state
     * changes. Every branch returns Unit without suspending.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val kind = this.kind
        val flag = this.flag
        val owner = this.owner
        val argument = this.argument
        when (kind) {
            0 -> {
                val source = argument as String
                val activity = receiver as EveChatActivity
                result.getOrThrow()
                val state = owner as MutableState<Boolean>
                // The MutableState<Boolean> is a once-only guard: it is set to true before
                // tracking, so later runs with the same state send no second open event. flag
                // picks the assistant view model with a fixed assistant type; otherwise the chat
                // view model supplies its own type.
                if (!EveChatActivity.`onCreate$lambda$2$0$6$0$1$27`(state)) {
                    EveChatActivity.`onCreate$lambda$2$0$6$0$1$28`(state, true)
                    if (flag) {
                        val viewModel = activity.assistantChatViewModel
                        viewModel.analytics.trackOpen(source, "learning_assistant", (viewModel.uiState.value as ChatUiState).conversationId)
                    } else {
                        val viewModel = activity.eveChatViewModel
                        viewModel.analytics.trackOpen(source, viewModel.assistantType(), (viewModel.uiState.value as ChatUiState).conversationId)
                    }
                }
                return Unit
            }
            1 -> {
                val networkId = argument as String
                val viewModel = owner as NetworkDetailsViewModel
                val stateFlow = viewModel.uiState
                val details = receiver as NetworkDetailsEntity?
                result.getOrThrow()
                // A null entity means the network was not found, and the state gets
                // NETWORK_NOT_FOUND. Both branches reread the current value and rebuild the copy
                // until the call on stateFlow with that value and the copy returns true.
                if (details == null) {
                    do {
                        val current = stateFlow.value
                    } while (!stateFlow.j(current,
                            NetworkDetailsUiState.copyWith(current as NetworkDetailsUiState, false, NetworkDetailsError.NETWORK_NOT_FOUND, null, false, false, false, false,
                            false, null, null, null, null, null, 0, 0, 0, null, null, null, null, null, 2097148)))
                } else {
                    do {
                        val current = stateFlow.value
                        val uiState = current as NetworkDetailsUiState
                        val title = details.title
                        val networkTypeName = details.networkTypeName
                        val id = details.id
                        val member = details.isMember
                        val available = details.available
                        val networkImage = details.networkImage
                        // A null image URL and a null description become empty strings. Chat shows
                        // as enabled only when both flag and isChatAccessEnabled are true; for
                        // example, flag false with access enabled gives false.
                        val imageUrl = networkImage ?: ""
                        val userAvatars = details.userAvatars
                        val userCount = details.userCount
                        val eventsCount = details.eventsCount
                        val announcementsCount = details.announcementsCount
                        val description = details.description
                        val descriptionText = description ?: ""
                        val community = details.community
                    } while (!stateFlow.j(current,
                            NetworkDetailsUiState.copyWith(uiState, false, null, id, member, available, false, details.hasPinPostPermission,
                            flag && details.isChatAccessEnabled, null, title, networkTypeName, imageUrl, userAvatars, userCount,
                            eventsCount, announcementsCount, descriptionText, null, null, community, null, 1442080)))
                    // Only members get a refresh, and also a NetworkLoadLambda handed to r43.A
                    // with viewModelScope and ioDispatcher.
                    if (details.isMember) {
                        viewModel.refreshNetwork(networkId, null)
                        r43.A(viewModel.viewModelScope, viewModel.ioDispatcher, null, NetworkLoadLambda(viewModel, networkId, null, 3), 2)
                    }
                }
                return Unit
            }
            else -> {
                val trailerState = argument as TrailerStateHolder
                val state: State<*> = owner as MutableState<*>
                val playback = receiver as TrailerPlaybackState
                result.getOrThrow()
                // Pausing needs flag false and shouldPause set. Resuming needs shouldPause clear
                // and shouldResume set, so shouldPause wins when both are set. A missing fragment
                // skips only the playback toggle; the holder state is still updated, true after a
                // pause and false after a resume.
                if (!flag && playback.shouldPause) {
                    val fragment = state.value as MVPlayerTrailerMuteVideoFragment?
                    if (fragment != null) {
                        fragment.toggleVideoPlayback(false)
                    }
                    TrailerStateHolder.updateState(trailerState, null, null, true, 3)
                } else if (!playback.shouldPause && playback.shouldResume) {
                    val fragment = state.value as MVPlayerTrailerMuteVideoFragment?
                    if (fragment != null) {
                        fragment.toggleVideoPlayback(true)
                    }
                    TrailerStateHolder.updateState(trailerState, null, null, false, 3)
                }
                return Unit
            }
        }
    }

    /**
     * Builds kinds 0 and 2; the state passed in is stored as owner.
     */
    constructor(flag: Boolean, receiver: Any?, argument: Any?, state: MutableState<*>, continuation: Continuation<*>?, kind: Int) : super(2, continuation as Continuation<Any?>?) {
        this.kind = kind
        this.flag = flag
        this.receiver = receiver
        this.argument = argument
        this.owner = state
    }
}
