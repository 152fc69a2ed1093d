/*
 * Packs many small callbacks into one function object. Each instance stores a numeric kind plus up
 * to three captured values, and invoke picks the branch for that kind, casts the captured values
 * and its single argument to the types that branch expects, and runs it. The constructors differ
 * only in how they spread their arguments over the owner, context and holder slots, so which
 * overload built an instance decides which slot each value lands in. Some branches change Compose
 * state, build list content, register listeners or navigate, then return Unit. The others hand
 * every value to another function and return its result unchanged.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material.MenuKt
import androidx.compose.material3.EnterAlwaysSearchBarScrollBehavior
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.SheetState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleEffectKt
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.paging.compose.LazyPagingItems
import androidx.sqlite.SQLiteConnection
import com.airbnb.epoxy.EpoxyController
import com.obdavex.connections.features.community.networks.networkannouncements.NetworkAnnouncementsActivity
import com.obdavex.connections.features.events.guestlists.presentation.view.InvitedGuestsFragment
import com.obdavex.mva.audio.presentation.ui.v2.MVUniversalAudioPlayerActivity
import com.obdavex.mva.common.mvplayer.QuestVideoPlayerFragment
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.favourites.FavouritesDao_Impl
import com.obdavex.mva.eve.presentation.memory.ManageMemoryActivity
import com.obdavex.mva.events.domain.model.PremiumEventModel
import com.obdavex.mva.onramp.data.OnRampQuizModel
import io.getstream.chat.android.models.Message
import kotlinx.coroutines.CoroutineScope

/**
 * Shared single-argument callback; [kind] selects which behaviour runs for the captured values.
 */
class ClickHandler7 private constructor(val kind: Int, val owner: Any?, val context: Any?, val holder: Any?) :
    (Any?) -> Any? {
    /**
     * Puts the first argument in holder and the next two in owner and context, so the MutableState
     * ends up last in slot order.
     */
    constructor(state: MutableState<*>, state1: State<*>, state2: State<*>, kind: Int) : this(kind, state1, state2, state)
    /**
     * The parameter names do not match the slots: receiver goes to owner, owner goes to context,
     * and context goes to holder.
     */
    constructor(receiver: Any?, owner: Any?, context: Any?, kind: Int) : this(kind, receiver, owner, context)

    // The boolean only selects this overload, which takes the first two values in swapped order.
    constructor(context: Any?, owner: Any?, holder: Any?, marker: Boolean, kind: Int) : this(kind, owner, context, holder)
    /**
     * Always builds kind 3. The second argument goes to holder and the third to context, so p2
     * becomes the flag that branch 3 reads as showSummaryPicker and p3 becomes showQuestionPicker.
     */
    constructor(
        p1: Function1<String, Unit>,
        p2: MutableState<Boolean>,
        p3: MutableState<Boolean>
    ) : this(3, p1, p3, p2)

    /**
     * Every branch trusts that the stored kind matches the types of the captured values and of p1.
     * A mismatch surfaces as a ClassCastException at the first cast, before any side effect of
     * that branch runs.
     */
    override fun invoke(p1: Any?): Any? {
        // Any kind not listed, including negative values, falls through to the annotation-tap
        // branch at the end.
        when (this.kind) {
            0 -> {
                val scope = this.owner as CoroutineScope
                val context = this.context as Context
                val showPicker = this.holder as MutableState<Boolean>
                // Ignores p1. The coroutine is launched on the captured scope, and this call
                // returns Unit at once without waiting for the launched work.
                CoroutineLauncher.launch(
                    scope,
                    null,
                    null,
                    ContextStateCoroutine(context, showPicker, null, 6),
                    3
                )
                return Unit
            }

            1 -> {
                val decayAnimationSpec = this.holder as DecayAnimationSpec<Float>
                // p1 must be a List. The companion call's result is returned as is.
                val velocity = p1 as List<*>
                return EnterAlwaysSearchBarScrollBehavior.Companion.a(
                    this.owner as kotlin.jvm.functions.Function0<Unit>,
                    this.context as AnimationSpec<Float?>,
                    decayAnimationSpec,
                    velocity
                )
            }

            2 -> {
                val lambda = this.owner as Function2<EpoxyController, EpoxyPaginationData, Unit>
                val paginationData = this.context as EpoxyPaginationData
                val binder = this.holder as RecyclerViewBinder
                val controller = p1 as EpoxyController
                // The caller's builder adds its models first, so the sticky progress model is
                // always the last one in the controller.
                lambda.invoke(controller, paginationData)
                if (binder.isSticky) {
                    val progressModel = ProgressModel()
                    // The id is fixed, so each build pass adds at most one progress row.
                    progressModel.id("progress")
                    controller.add(progressModel)
                }
                return Unit
            }

            3 -> {
                val onOpen = this.owner as Function1<String, Unit>
                val showSummaryPicker = this.holder as MutableState<Boolean>
                val showQuestionPicker = this.context as MutableState<Boolean>
                val threadId = p1 as String
                // The thread is opened before either picker flag is cleared. Both flags end up
                // false no matter which one was showing.
                onOpen.invoke(threadId)
                showSummaryPicker.value = false
                showQuestionPicker.value = false
                return Unit
            }

            4 -> {
                val onUiInteraction = this.owner as kotlin.jvm.functions.Function0<Unit>
                val viewModel = this.context as EveOnboardingViewModel
                val uiState = this.holder as State<EveOnboardingUiState>
                val isSkippable = p1 as Boolean
                // The interaction callback runs on every call. Analytics fire only when p1 is true
                // and the current page is skippable.
                onUiInteraction.invoke()
                if (isSkippable) {
                    val page = uiState.value.page
                    if (page.skippable) {
                        val screenName = when (page) {
                            EveOnboardingPage.BIO_DATA -> "birthday_gender"
                            EveOnboardingPage.CHAT -> "eve_ai_goal"
                            else -> throw IllegalStateException("Provide a screen name for $page")
                        }
                        val map = MapFactory.hashMapOf("screen_name", screenName, "chat_mode", "eve_onboarding")
                        // Added after the map is built, so the event always carries three keys:
                        // screen_name, chat_mode and cta_name.
                        map.put("cta_name", "yes_skip_for_now")
                        (viewModel.analyticsHelper as AnalyticsHelperImpl).getAnalytics()
                            .trackEvent("eve_ai_session_end_clicked", map)
                    }
                }
                return Unit
            }

            5 -> {
                val eventId = this.owner as String
                val guestIds = this.context as List<String>
                // The database connection arrives per call as p1, while the event id, guest ids
                // and DAO are fixed when the handler is created.
                return FavouritesDao_Impl.executeWithIds(eventId, guestIds, this.holder as FavouritesDao_Impl,
                    p1 as SQLiteConnection)
            }

            6 -> {
                val backStackEntry = this.holder as NavBackStackEntry
                val event = p1 as LifecycleOwner
                return FragmentNavigator.e(this.owner as FragmentNavigator,
                    this.context as Fragment, backStackEntry, event)
            }

            7 -> {
                val viewModel = this.owner as OnRampViewModel
                val quizContent = this.context as State<MVResult<*>>
                val expandedCategoryPosition = this.holder as MutableIntState
                // Emits two fixed leading items, then one item per category, then a fixed trailing
                // item.
                val lazyListScope = p1 as LazyListScope
                lazyListScope.item(null, null, OnRampQuizItems.topItem)
                lazyListScope.item(null, null, OnRampQuizItems.secondItem)
                // Categories appear only when the result is a Success with non-null data. Loading,
                // error or null data leaves just the three fixed items.
                val data = ((quizContent.value as? MVResult.Success<*>)?.data as List<OnRampQuizModel.Category>?)
                // Each category item receives its index and the shared expandedCategoryPosition
                // state. For example, the third category is passed index 2.
                data?.forEachIndexed { index, category ->
                    lazyListScope.item(
                        null, null, composableLambdaInstance(
                            1253594446, true, CategoryItemContent(
                                viewModel, category, index, expandedCategoryPosition
                            )
                        )
                    )
                }
                lazyListScope.item(null, null, OnRampQuizItems.bottomItem)
                return Unit
            }

            8 -> {
                val state = this.owner as ListViewState
                val fragment = this.context as InvitedGuestsFragment
                val parentVenueId = this.holder as String
                return InvitedGuestsFragment.onGuestListEvent(state, fragment, parentVenueId, p1 as GuestListEvent)
            }

            9 -> {
                val exoPlayer = this.context as ExoPlayer
                val scope = this.owner as CoroutineScope
                val state = this.holder as MutableStateFlowHolder
                // Ignores p1. The listener is added right away, and the returned EffectDisposer is
                // built from the same player and listener.
                val listener = PlayerStateListener(scope, state)
                exoPlayer.addListener(listener)
                return EffectDisposer(exoPlayer, listener, 4)
            }

            10 -> {
                val activity = this.owner as FragmentActivity
                val mediaEntry = this.context as kotlin.jvm.functions.Function0<Unit>
                val qualityLabel = this.holder as String
                val playerView = p1 as FragmentContainerView
                // An attached view gets the task posted to its message queue. A detached view
                // waits through an attach listener instead, so the task only runs once the view is
                // attached.
                if (playerView.isAttachedToWindow) {
                    playerView.post(AttachedViewTask(playerView, activity, mediaEntry, qualityLabel, 0))
                } else {
                    playerView.addOnAttachStateChangeListener(
                        ViewAttachListener(
                            playerView, playerView, activity, mediaEntry, qualityLabel
                        )
                    )
                }
                return Unit
            }

            11 -> {
                val lifecycleOwner = this.owner as LifecycleOwner
                val mediaEntry = this.context as kotlin.jvm.functions.Function0<Unit>
                val player = this.holder as QuestVideoPlayerFragment
                // The observer is registered at once, and the returned EffectDisposer pairs this
                // lifecycle owner with the same observer.
                val observer = LifecycleCallbackObserver(mediaEntry, player, 2)
                lifecycleOwner.lifecycle.addObserver(observer)
                return EffectDisposer(lifecycleOwner, observer, 5)
            }

            12 -> {
                val lifecycleOwner = this.owner as LifecycleOwner
                val event = this.context as Lifecycle.Event
                val state = this.holder as State<Any?>
                val scope = p1 as DisposableEffectScope
                return LifecycleEffectKt.o(lifecycleOwner, event, state, scope)
            }

            13 -> {
                val lifecycleOwner = this.owner as LifecycleOwner
                val event = this.context as LifecycleResumePauseEffectScope
                val providerBlock = this.holder as kotlin.jvm.functions.Function1<LifecycleResumePauseEffectScope, Unit>
                val scope = p1 as DisposableEffectScope
                return LifecycleEffectKt.l(
                    lifecycleOwner,
                    event,
                    providerBlock,
                    scope
                )
            }

            14 -> {
                val event = this.context as Context
                val model = this.owner as PremiumEventModel
                val onChangeEventText = this.holder as kotlin.jvm.functions.Function1<PremiumEventModel, Unit>
                // The event id is passed as a string together with the source label "today". The
                // details screen is opened before onChangeEventText receives the model.
                CommonUtils.openEventDetailsDefault(event, model.getEventId().toString(), "today", null, 28)
                onChangeEventText.invoke(model)
                return Unit
            }

            15 -> {
                val onScreenTimeChanged = this.owner as kotlin.jvm.functions.Function1<Long, Unit>
                val screenTime = this.context as MutableFloatState
                val hasReachedEventUpdated = this.holder as MutableState<Boolean>
                // Stores the raw float first, then reports it truncated toward zero. For example,
                // 12.9f is reported as 12L.
                screenTime.floatValue = p1 as Float
                onScreenTimeChanged.invoke(screenTime.floatValue.toLong())
                // Set to true on every call, even when the value has not changed.
                hasReachedEventUpdated.value = true
                return Unit
            }

            16 -> {
                val currentText = this.owner as String
                val onChangeEventText = this.context as kotlin.jvm.functions.Function1<String, Unit>
                val textFieldValue = this.holder as MutableState<TextFieldValue>
                val value = p1 as TextFieldValue
                // The new value is stored every time, so selection and cursor changes persist even
                // when the text is unchanged.
                textFieldValue.value = value
                // currentText is captured when the handler is built. The callback fires only when
                // the new text differs from that captured string.
                if (currentText != value.text) {
                    onChangeEventText.invoke(value.text)
                }
                return Unit
            }

            17 -> {
                val message = this.owner as Message
                val onClickListener = this.context as kotlin.jvm.functions.Function1<String, Unit>
                val onMentionClick = this.holder as AnnotatedString
                val urlTag = p1 as Int
                // A mention matches when the tapped offset lies within "@name" (inclusive of one trailing char).
                val mentionedUser = message.mentionedUsers.find { user ->
                    val start = StringUtils2.indexOf(onMentionClick, "@" + user.name, 0, false, 6)
                    // Example: in "hi @ann" with name "ann", start is 3 and the accepted range is
                    // 3..7. The first mentioned user whose range holds the tapped offset wins, and
                    // later matches are ignored.
                    urlTag in start..(user.name.length + start + 1)
                }
                if (mentionedUser != null) {
                    onClickListener.invoke(mentionedUser.id)
                }
                return Unit
            }

            18 -> {
                val paddingValues = this.owner as PaddingValues
                val density = this.context as Density
                val namePlaceholderSize = this.holder as MutableState<IntSize>
                val rootView = p1 as LayoutCoordinates
                // Width is kept and height loses both paddings, each rounded to pixels separately.
                // Example: height 800px at density 2 with 24dp top and 16dp bottom gives 800 - (32
                // + 48) = 720.
                namePlaceholderSize.value = IntSize(
                    rootView.size.width,
                    rootView.size.height - (density.roundToPx(paddingValues.calculateBottomPadding()) + density.roundToPx(
                        paddingValues.calculateTopPadding()
                    ))
                )
                return Unit
            }

            19 -> {
                val state = this.owner as State<*>
                val onDispose = this.context as MVUniversalAudioPlayerActivity
                val onPause = this.holder as String
                val onResume = p1 as DisposableEffectScope
                return MVUniversalAudioPlayerActivity.audioPlayerEffect(
                    state, onDispose, onPause, onResume
                )
            }

            20 -> {
                val manageMemoryActivity = this.owner as ManageMemoryActivity
                val navController = this.context as NavHostController
                val deepLinkHandler = this.holder as State<*>
                val navGraph = p1 as NavGraphBuilder
                return ManageMemoryActivity.buildNavGraph(manageMemoryActivity, navController, deepLinkHandler, navGraph)
            }

            21 -> {
                val items = this.owner as List<MasteryBadgesTabItem>
                val source = this.context as Function2<Any?, Any?, Unit>
                val context = this.holder as MasteryListMode
                val lazyGridScope = p1 as LazyGridScope
                // The grid's key lambda is built from this factory and the item list, so keys come
                // from the items rather than from raw positions.
                val keyFactory = NoOpFunction2(27)
                // Arguments follow LazyGridScope.items order: count, key, span, contentType,
                // itemContent. A null span gives every cell the default single-column span.
                lazyGridScope.items(
                    items.size,
                    MultiCaseLambda3(keyFactory, items, 20),
                    null,
                    DispatchLambda4(items, 25),
                    composableLambdaInstance(-1942245546, true, GridItemContent(items, source, context, 6))
                )
                return Unit
            }

            22 -> return MenuKt.a(
                this.holder as MutableState<Float>,
                this.owner as State<Unit>,
                this.context as State<Unit>,
                p1 as GraphicsLayerScope
            )

            23 -> {
                val scrollState = this.owner as CoroutineScope
                val sheetState = this.context as SheetState
                val findSelectedIndex = this.holder as kotlin.jvm.functions.Function0<Unit>
                val index = p1 as Float
                return ModalBottomSheetKt.h(
                    scrollState,
                    sheetState,
                    findSelectedIndex,
                    index
                )
            }

            24 -> {
                val searchResults = this.owner as LazyPagingItems<*>
                val search = this.context as ChatSearchController
                val showLoading = this.holder as kotlin.jvm.functions.Function0<Unit>
                val lazyListScope = p1 as LazyListScope
                // Rows are emitted only when there are at least two results, so a result count of
                // zero or one produces no rows.
                if (searchResults.itemCount > 1) {
                    lazyListScope.items(
                        count = searchResults.itemCount, itemContent = composableLambdaInstance(
                            590325195, true, PagingItemContent(
                                searchResults, search, showLoading, 6
                            )
                        )
                    )
                }
                return Unit
            }

            25 -> {
                val navigator = this.owner as Navigator
                val navOptions = this.context as NavOptions
                val extras = this.holder as Navigator.Extras
                return Navigator.b(navigator, navOptions, extras, p1 as NavBackStackEntry)
            }

            26 -> {
                val activity = this.owner as NetworkAnnouncementsActivity
                val navListener = this.context as String
                val screenTag = this.holder as String
                return NetworkAnnouncementsActivity.buildNavGraph(
                    activity,
                    navListener,
                    screenTag,
                    p1 as NavGraphBuilder
                )
            }

            27 -> {
                val invitees = this.owner as List<EventInviteeModel>?
                val uiState = this.context as AnnouncementsUIState
                val invitedGuest = this.holder as Function1<EventInviteeModel?, Unit>
                val lazyListScope = p1 as LazyListScope
                // A null invitee list adds no rows, but the loading row below can still appear on
                // its own.
                if (invitees != null) {
                    lazyListScope.items(
                        count = invitees.size, itemContent = composableLambdaInstance(
                            265257053, true, InviteeItemsContent(
                                invitees, invitedGuest
                            )
                        )
                    )
                }
                if (uiState.isLoadMoreAnnouncements) {
                    // When more announcements are loading, the loading row is appended after every
                    // invitee row.
                    lazyListScope.item(null, null, LoadingItems.loadingItem)
                }
                return Unit
            }

            28 -> {
                val errorMessage = this.holder as MutableState<String?>
                val selectedIndex = this.owner as MutableIntState
                val selectedTab = this.context as MutableState<String>
                // Ignores p1. The error is cleared, the index goes up by one (for example 2
                // becomes 3), and the tab is switched to the Discussion entry's string form.
                errorMessage.value = null
                selectedIndex.intValue += 1
                selectedTab.value = NetworkTab.Discussion.toString()
                return Unit
            }

            else -> {
                val urlTag = this.owner as AnnotatedString
                val onMentionClick = this.context as Function1<String, Unit>
                val onUrlClick = this.holder as Function1<String, Unit>
                val offset = p1 as Int
                // getStringAnnotations with start equal to end returns only the annotations whose
                // range covers that offset. The mention callback runs first.
                urlTag.getStringAnnotations("MENTION", offset, offset).firstOrNull()
                    ?.let { onMentionClick(it.item) }
                // This check runs separately from the mention check above, so a tap on an offset
                // covered by both MENTION and URL annotations fires both callbacks.
                urlTag.getStringAnnotations("URL", offset, offset).firstOrNull()
                    ?.let { onUrlClick(it.item) }
                return Unit
            }
        }
    }
}
