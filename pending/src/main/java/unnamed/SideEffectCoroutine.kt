/*
 * Packs nine two-argument suspend lambda bodies into one class, using four untyped slots plus
 * scope, whose meaning changes with kind. Callers build an instance through one of the
 * constructors. invoke then calls create, which copies the slots into a fresh instance, and runs
 * that instance's invokeSuspend with a Unit result. Kinds 0 to 3 take scope from invoke's first
 * argument, while the other kinds keep the scope given at construction and ignore that argument.
 * No body suspends, so each call runs to the end at once, and state updates retry compareAndSet
 * until a write lands on the value just read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.view.View
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.audio.presentation.model.MediaOpenTrackingProperties
import com.obdavex.mva.audio.presentation.model.MediaResourceUiState
import com.obdavex.mva.audio.presentation.model.MediaUiModel
import com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MediaResourceViewModel
import com.obdavex.mva.authors.domain.model.Author
import com.obdavex.mva.data.media.model.MVMediaContainer
import com.obdavex.mva.eve.data.model.FeedbackType
import com.obdavex.mva.eve.data.model.Message
import com.obdavex.mva.programs.domain.model.ProgramCarouselItem
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.NeutralFilterObject
import io.getstream.chat.android.models.querysort.QuerySortByField
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// Suspend lambda bodies of several screens, selected by [kind].
class SideEffectCoroutine : SuspendLambda, (Any?, Any?) -> Any? {

    /**
     * Selects the body in create and invokeSuspend: 0 to 7 each have their own branch, and every
     * other value runs the final branch.
     */
    val kind: Int
    /**
     * target, text, extra and model are shared slots, and which argument lands in which slot
     * differs per constructor, so create must pass them back in the same positions to rebuild an
     * equal instance.
     */
    val target: Any?
    val text: Any?
    val extra: Any?
    val model: Any?

    var scope: Any? = null

    /**
     * Used for kinds 0 and 2; the superclass is given arity 2, matching invoke's two parameters.
     */
    constructor(
        viewModel: ViewModel?,
        text: String?,
        extra: Any?,
        model: String?,
        completion: Continuation<Any?>?,
        kind: Int,
    ) : super(2, completion) {
        this.kind = kind
        this.target = viewModel
        this.text = text
        this.extra = extra
        this.model = model
    }

    /**
     * Kind 1 only: the view model is stored in model and the thread id in text, unlike the
     * ViewModel constructor, which puts the view model in target.
     */
    constructor(
        feedbackType: FeedbackType?,
        viewModel: EveChatViewModel2?,
        threadId: String?,
        message: Message?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        this.kind = 1
        this.target = feedbackType
        this.model = viewModel
        this.text = threadId
        this.extra = message
    }

    /**
     * Kind 3 only: the view model goes to extra, the current user id to text and the recipient id
     * to model.
     */
    constructor(
        channel: Channel?,
        viewModel: ChatUserActionsViewModel?,
        currentUserId: String?,
        recipientUserId: String?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        this.kind = 3
        this.target = channel
        this.extra = viewModel
        this.text = currentUserId
        this.model = recipientUserId
    }

    /**
     * Used for kinds 4 to 8, where scope is fixed here instead of being taken from invoke.
     */
    constructor(
        scope: Any?,
        target: Any?,
        text: Any?,
        model: Any?,
        extra: Any?,
        completion: Continuation<Any?>?,
        kind: Int,
    ) : super(2, completion) {
        this.kind = kind
        this.scope = scope
        this.target = target
        this.text = text
        this.model = model
        this.extra = extra
    }

    /**
     * Builds a new instance on each call, so each run gets its own copy of the slots and its own
     * scope, and the result is cast to Continuation<Unit> for the override.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind) {

        // Kinds 0 to 3 store invoke's first argument in scope after construction, because these
        // constructors take no scope parameter.
        0 -> SideEffectCoroutine(target as ViewModel?, text as String?, extra, model as String?, completion as Continuation<Any?>, 0).also { it.scope = value }
        1 -> SideEffectCoroutine(target as FeedbackType?, model as EveChatViewModel2?, text as String?, extra as Message?, completion as Continuation<Any?>).also { it.scope = value }
        2 -> SideEffectCoroutine(target as ViewModel?, text as String?, extra, model as String?, completion as Continuation<Any?>, 2).also { it.scope = value }
        3 -> SideEffectCoroutine(target as Channel?, extra as ChatUserActionsViewModel?, text as String?, model as String?, completion as Continuation<Any?>).also { it.scope = value }
        // Kinds 4 and up copy the existing scope, and the value argument is dropped.
        4 -> SideEffectCoroutine(scope, target, text, model, extra, completion as Continuation<Any?>, 4)
        5 -> SideEffectCoroutine(scope, target, text, model, extra, completion as Continuation<Any?>, 5)
        6 -> SideEffectCoroutine(scope, target, text, model, extra, completion as Continuation<Any?>, 6)
        7 -> SideEffectCoroutine(scope, target, text, model, extra, completion as Continuation<Any?>, 7)
        else -> SideEffectCoroutine(scope, target, text, model, extra, completion as Continuation<Any?>, 8)
    } as Continuation<Unit>

    /**
     * p2 must be a Continuation, and the Unit success result makes the getOrThrow call in each
     * branch return normally.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<*>) as SideEffectCoroutine).invokeSuspend(Result.success(Unit))

    /**
     * Each branch calls result.getOrThrow before changing any state, so a failed result passed in
     * is rethrown first. Kinds 0 to 4, 6 and 7 return Unit, kind 5 returns Unit or null, and the
     * last branch returns findViewTarget's result.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? = when (kind) {

        0 -> {
            // Kind 0: scope carries the author passed to invoke, text is the screen class for
            // tracking, and model is handed to the fetch coroutine.
            val viewModel = target as AuthorDetailsViewModel
            val freshAuthorFromCloud = scope as Author?
            result.getOrThrow()

            if (freshAuthorFromCloud != null) {
                val uiState = viewModel._uiState
                // Retry loop: compareAndSet fails if another writer replaced the state after it
                // was read, and the copy is then rebuilt from the newer value, so that writer's
                // changes are kept.
                do {
                    val current = uiState.value
                } while (!uiState.compareAndSet(current, (current as AuthorDetailsUiState).copy(author = freshAuthorFromCloud)))

                // The screen view is tracked only after the author is stored, and only on this
                // branch.
                viewModel.trackScreenView(
                    screen = "author_details",
                    screenClass = text as String?,
                )
            } else {
                // No author yet: starts an AuthorFetchCoroutine in the scope held by extra, which
                // must be a CoroutineContextOwner, and returns without waiting for it.
                CoroutineBuilders.launch(
                    extra as CoroutineContextOwner,
                    null,
                    null,
                    AuthorFetchCoroutine(viewModel, model as String?, null, 2),
                    3,
                )
            }
            Unit
        }

        1 -> {
            result.getOrThrow()
            // Kind 1 casts all slots before runCatching, so a null or wrong-typed view model or
            // message fails the whole coroutine instead of reaching onFailure.
            val feedbackType = target as FeedbackType?
            val viewModel = model as EveChatViewModel2
            val uiState = viewModel._uiState
            val threadId = text as String?
            val message = extra as Message

            // Any exception from the two tracking calls or the state update is logged with the
            // thread id and turned into the FailedToSendFeedback error state rather than thrown.
            runCatching {
                // Only FeedbackType.Positive counts as positive; any other value, including null,
                // is reported as negative.
                val isPositive = feedbackType == FeedbackType.Positive
                val modeName = viewModel.getChatMode()
                val eveAnalyticsTracker = viewModel.eveAnalyticsTracker
                eveAnalyticsTracker.trackThumbsUpDownClicked(modeName, threadId, isPositive)
                eveAnalyticsTracker.trackFeedbackFollowupViewed(modeName)
                // Runs only after both tracking calls return, so a tracking failure leaves
                // isFeedbackSubmitted unchanged.
                do {
                    val current = uiState.value
                } while (!uiState.compareAndSet(
                        current,
                        (current as EveChatUiState).copy(
                            isLoading = false,
                            isFeedbackSubmitted = true,
                            feedbackType = feedbackType,
                            feedbackMessageId = message.id,
                        ),
                    )
                )
            }.onFailure { e ->
                AppLogger.instance.e(e, "Chat: Failed to send feedback, threadId=$threadId")
                // Only errorType changes here; isLoading and the other fields keep their current
                // values.
                do {
                    val current = uiState.value
                } while (!uiState.compareAndSet(current, (current as EveChatUiState).copy(errorType = ErrorType3.FailedToSendFeedback)))
            }
            Unit
        }

        2 -> {
            result.getOrThrow()
            // Kind 2: text serves as both the new search query and the channel id, model is the
            // channel type and extra the client.
            val state = target as ChatViewModel
            val currentState = state.requestsState
            val liveQuery = state.searchQuery
            val newQuery = text as String?

            if (liveQuery != newQuery) {
                // Written only when the value differs, so an equal query leaves searchQuery
                // untouched.
                state.searchQuery = newQuery
            }
            // The loading flag is set before the request and cleared on every outcome below: a
            // success, a non-success response or an exception.
            do {
                val current = currentState.value
            } while (!currentState.compareAndSet(current, (current as MembersUiState).copy(isMemberLoading = true)))

            val client = extra as ChatClient2
            val channelType = model as String?
            val channelId = text as String?

            runCatching {
                // The offset is the number of members already loaded, so each call fetches the
                // next page of at most 20; with 40 loaded, it asks for members 40 to 59.
                val offset = (currentState.value as MembersUiState).membersList.size
                client.queryMembers(
                    channelType,
                    channelId,
                    offset,
                    20,
                    NeutralFilterObject,
                    QuerySortByField(),
                    emptyList(),
                ).execute()
            }.onSuccess { response ->
                if (response is StreamSuccess) {
                    // Only a StreamSuccess carries members, and its value is taken as the list of
                    // new members.
                    val newMembers = response.value as List<Nothing>
                    // merged is recomputed from the latest state on each retry, so members added
                    // by another writer are not dropped. memberHasNext is true only for a full
                    // page: 20 results mean there may be more, 13 mean the end.
                    do {
                        val previous = currentState.value
                        val current = previous as MembersUiState
                        val merged = current.membersList.toList() + newMembers
                    } while (!currentState.compareAndSet(
                            previous,
                            current.copy(
                                membersList = merged.toMutableStateList(),
                                memberHasNext = newMembers.size >= 20,
                                isMemberLoading = false,
                            ),
                        )
                    )
                } else {
                    // A non-success response only clears the loading flag and leaves the list and
                    // memberHasNext as they were.
                    do {
                        val current = currentState.value
                    } while (!currentState.compareAndSet(current, (current as MembersUiState).copy(isMemberLoading = false)))
                }
            }.onFailure {
                do {
                    val current = currentState.value
                } while (!currentState.compareAndSet(current, (current as MembersUiState).copy(isMemberLoading = false)))
            }
            Unit
        }

        3 -> {
            // Kind 3: scope is the NewMessageEvent passed to invoke, and its channelId is used by
            // both launches below.
            val event = scope as NewMessageEvent
            result.getOrThrow()
            // A null channel skips all the work below, and the branch just returns Unit.
            val channel = target as Channel?
            if (channel != null) {
                val viewModel = extra as ChatUserActionsViewModel
                val dispatcher = viewModel.ioDispatcher
                val currentUserId = text as String?
                val friendUserId = model as String?
                viewModel.observeUser(friendUserId)

                val uiState = viewModel.uiState
                val friendStatus = (uiState.flow.value as ChatUserActionsUiState).friendStatus
                // A channel request is launched only when all three conditions hold: the friend
                // status is not accepted or is absent, the channel has no messages, and access is
                // in the LIMIT_INCREMENT state.
                if (friendStatus?.primaryStatus != "accepted" &&
                    channel.messages.isEmpty() &&
                    (uiState.flow.value as ChatUserActionsUiState).chatAccessibilityStatus == "LIMIT_INCREMENT"
                ) {
                    // Both launches run on the view model scope with its io dispatcher and are not
                    // awaited; their conditions are independent, so both may start.
                    CoroutineBuilders.launch(
                        viewModel.viewModelScope,
                        dispatcher,
                        null,
                        ChannelRequestCoroutine(viewModel, event.channelId, friendUserId, null, 5),
                        2,
                    )
                }

                // Looks for an extra-data key built from the current user id, for example
                // consent_u1 for user id u1; a null id gives consent_null.
                if (channel.extraData.containsKey("consent_$currentUserId")) {
                    CoroutineBuilders.launch(
                        viewModel.viewModelScope,
                        dispatcher,
                        null,
                        ChannelConsentCoroutine(viewModel, event.channelId, currentUserId, null, 3),
                        2,
                    )
                }
            }
            Unit
        }

        4 -> {
            result.getOrThrow()
            // Kind 4: scope is the tab list, target the pager, text the current tabs state, model
            // a two-argument callback and extra its second argument.
            val tabs = scope as List<HomeTab>
            // A page index outside the list falls back to HomeTabs.DEFAULT: with 3 tabs, page 3
            // yields DEFAULT.
            val newTab = tabs.getOrNull((target as PagerState).currentPage) ?: HomeTabs.DEFAULT
            // The callback runs only when the page's tab differs from the selected one, so
            // settling on the already selected tab triggers nothing.
            if (newTab != (text as HomeTabsState).selectedTab) {
                (model as (Any?, Any?) -> Any?).invoke(newTab, extra)
            }
            Unit
        }

        5 -> {
            result.getOrThrow()
            // Kind 5: scope is the program container, target its optional list of itinerary
            // containers, text the view model, model the player type and extra the tracking
            // properties.
            val supercodeProgram = scope as MVMediaContainer?
            val showTitle: MediaUiModel? = if (supercodeProgram != null) {
                val itineraryMediaInfoList = target as List<MVMediaContainer>?
                val mediaUiModel = if (itineraryMediaInfoList != null) {
                    // Each itinerary item is mapped with no children of its own, then the whole
                    // list becomes the children of the program's model; a null list gives no
                    // children.
                    itineraryMediaInfoList.map { MediaUiModelMapper.toUiModel(it, emptyList()) }
                } else {
                    emptyList()
                }

                MediaUiModelMapper.toUiModel(supercodeProgram, mediaUiModel)
            } else { null }

            val viewModel = text as MediaResourceViewModel
            // Without a program, no duration attribute is set and showTitle stays null.
            if (showTitle != null) {
                // durationSeconds is converted to milliseconds as a Long, so 90 becomes 90000.
                val durationMs = showTitle.durationSeconds * 1000L
                // The attribute is set only while a span is active.
                val span = viewModel.observabilityManager.activeSpan
                if (span != null) {
                    span.setAttribute("media.duration_ms", durationMs)
                }
            }

            // The state update runs whether or not showTitle is null, so a missing program still
            // writes null into the state.
            val uiState = viewModel.uiState as AtomicStateFlow
            val playerType = model as PlayerType?
            do {
                val current = uiState.value
            } while (!uiState.compareAndSet(current, (current as MediaResourceUiState).copy(false, null, showTitle, playerType)))

            // Tracking happens only for a non-null model, and the branch then returns Unit;
            // otherwise it returns null.
            if (showTitle != null) {
                viewModel.trackMediaOpened(showTitle, extra as MediaOpenTrackingProperties?)
                Unit
            } else {
                null
            }
        }

        6 -> {
            // Kind 6: preloads images for the pages next to the current one; text holds logo URLs
            // indexed like carouselItems, so it must be at least as long.
            val carouselItems = scope as List<ProgramCarouselItem>
            result.getOrThrow()
            val currentPage = target as State<Int>

            // previous is clamped to 0 and next to the last index: with 5 items and page 0 the
            // candidates are 0 and 1, and with page 4 they are 3 and 4.
            val previous = currentPage.value - 1
            val first = if (previous >= 0) previous else 0
            val next = currentPage.value + 1
            val lastIndex = carouselItems.size - 1
            val second = if (next > lastIndex) lastIndex else next
            // With a single item, both candidates equal the current page; with no items, lastIndex
            // is -1, and the index check below rejects every candidate.
            val preloadIndices = listOf(first, second)

            val logoUrls = text as List<String>
            val context = model as Context
            val imageLoader = extra as ImageLoader4

            for (imageIndex in preloadIndices) {
                // Skips the current page and any index outside the list, so at most two neighbours
                // are preloaded.
                if (imageIndex != currentPage.value && imageIndex in carouselItems.indices) {
                    val item = carouselItems[imageIndex]
                    // Empty URLs are skipped, and each non-empty logo and wordmark gets its own
                    // request, queued on the loader without waiting.
                    if (logoUrls[imageIndex].length > 0) {
                        val builder = ImageRequestBuilder2(context)
                        builder.data = logoUrls[imageIndex]
                        imageLoader.enqueue(builder.build())
                    }
                    if (item.wordmarkImageUrl.length > 0) {
                        val builder = ImageRequestBuilder2(context)
                        builder.data = item.wordmarkImageUrl
                        imageLoader.enqueue(builder.build())
                    }
                }
            }
            Unit
        }

        7 -> {
            // Kind 7: scope is the transition state, model the visibility flag, target and text
            // are callbacks, and extra is a flag gating the second callback.
            val transitionState = scope as MutableTransitionState<Boolean>
            result.getOrThrow()
            val isVisible = model as MutableState<Boolean>
            // Runs only when the flag says visible while the transition is idle and both its
            // current and target states are false, that is, settled hidden.
            if (isVisible.value && transitionState.isIdle && !transitionState.currentState && !transitionState.targetState) {
                (target as () -> Any?).invoke()
                // The second callback runs after the first, and only if extra's flag is true.
                if ((extra as MutableState<Boolean>).value) {
                    (text as () -> Any?).invoke()
                }
            }
            Unit
        }

        else -> {
            // Kind 8 and any unknown kind: the result of findViewTarget is returned as the
            // lambda's value.
            result.getOrThrow()
            ViewTargetLocator.findViewTarget(
                extra as ViewTargetResolver,
                text as ViewTargetSpec,
                scope as View,
                model as List<*>,
                target as Pair<*, *>,
            )
        }
    }
}
