/*
 * Packs many unrelated callbacks into one function object: it holds four values captured when it
 * is built and an integer that selects which body to run. Each call to invoke casts the captured
 * values and the single argument to the types that branch expects, then either returns a result or
 * changes state and returns Unit. The branches cover analytics observers for activities, lazy list
 * content for billing, lessons, search, channels and reply threads, pager scrolling, message
 * sending, lifecycle and media route effects, and text field menus. The branches share no state
 * with one another, and each relies on the caller pairing the right captured values with the right
 * arity.
 */
package unnamed

import android.app.Activity
import android.content.Context

import androidx.collection.MutableIntIntMap
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionStateKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.material.AnchoredDraggableState
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.BackdropValue
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SwipeableKt
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.JvmAnnotatedString_jvmAndAndroidKt
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import androidx.recyclerview.widget.RecyclerView

import com.bitmovin.player.api.Player
import com.bitmovin.player.ui.CustomMessageHandler
import com.obdavex.mva.authors.domain.model.Author
import com.obdavex.mva.authors.presentation.view.activity.AuthorDetailsActivity
import com.obdavex.mva.core.bitmovinplayer.presentation.view.registerReadyListener
import com.obdavex.mva.core.extensions.isNullOrEmpty
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import com.obdavex.mva.database.entities.profile.viewableprofile.FriendStatus
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.meditation.mixer.presentation.activity.MixerMeditationActivity
import com.obdavex.mva.meditation.offline.domain.model.DownloadOptions
import com.obdavex.mva.meditation.offline.domain.model.Option
import com.obdavex.mva.meditation.offline.presentation.state.DownloadedMedia
import com.obdavex.mva.search.domain.model.ResultType
import com.obdavex.mva.search.domain.model.SearchResults
import com.obdavex.mva.search.domain.model.SearchTab

import io.getstream.chat.android.models.Message

import java.util.ArrayList

import kotlin.NoWhenBranchMatchedException
import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref

/**
 * Holds up to four captured values and runs the lambda body selected by [arity].
 */
class LambdaDispatcher9(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val arity: Int) : Function1<Any?, Any?> {
    /**
     * Every branch casts by position with unchecked casts, so a captured value or argument of the
     * wrong type throws ClassCastException when that branch runs, not when the object is built.
     * Branches that build a value return it directly, and the rest fall through to the final
     * return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        // Arity values 0 to 26 have their own branches, and any other value, negatives included,
        // reaches the final else branch.
        when (arity) {
            // The activity comes from the call argument, not from the captured values, so one
            // dispatcher instance can produce a separate observer for each activity it is given.
            0 -> {
                val clientConfig = first as ClientConfig4
                val screenState = second as AuthorScreenState
                val tracker = third as ScreenAnalyticsTracker
                val adapter = fourth as SerializerAdapter
                val activity = p1 as Activity
                // The screen-name supplier wraps a bound reference to
                // clientConfig.previouslyVisibleScreen, so the value is read whenever the supplier
                // is called, not when the observer is built, and the adapter makes a fresh
                // instance bound to this activity.
                return ActivityAnalyticsObserver(
                    activity,
                    ScreenNameSupplier(clientConfig::previouslyVisibleScreen),
                    screenState,
                    tracker,
                    adapter.createFor(activity)
                )
            }
            // The four captured values are passed in their stored order, with the call argument
            // last, and the result is returned to the caller unchanged.
            1 -> return AnchoredDraggableState.b(
                first as Function1<*, *>,
                second as Function0<*>,
                third as AnimationSpec<*>,
                fourth as Function1<*, *>,
                p1
            )
            // Has the same shape as arity 1 but calls the material3 internal class of the same
            // name, and its third captured value is a Function0 rather than an AnimationSpec.
            2 -> return androidx.compose.material3.internal.AnchoredDraggableState.b(
                first as Function1<*, *>,
                second as Function0<*>,
                third as Function0<*>,
                fourth as Function1<*, *>,
                p1
            )
            // Handles a tab selection on the author details screen: it scrolls the pager to the
            // chosen tab and records a see-all event for any tab other than ALL.
            3 -> {
                val data = first as AuthorDetailsUiState
                val onSelectTab = second as CoroutineContextOwner
                val category = p1 as AuthorCategory
                // indexOf returns -1 when the category is not among the tabs, and the check below
                // then skips the scroll. For example, tabs [ALL, X] with X chosen gives index 1.
                val index = data.tabs.indexOf(category)
                val overscrollButtonBody = third as AuthorDetailsViewModel
                val scrollToPage = fourth as PagerState
                if (index >= 0) {
                    // Launches PagerScrollCoroutine on the captured coroutine owner with the pager
                    // state and the index, so the scroll runs on its own and does not block this
                    // callback.
                    CoroutineBuilders.launch(
                        onSelectTab,
                        null,
                        null,
                        PagerScrollCoroutine(scrollToPage, index, null, 0),
                        3
                    )
                }
                // Tracking happens even when the index lookup failed, because this check depends
                // only on the category. Selecting ALL itself records nothing.
                if (category != AuthorCategory.ALL) {
                    overscrollButtonBody.trackSeeAll(
                        screenName = AuthorCategory.ALL.analyticsValue,
                        category = category.analyticsValue,
                        source = "text_link",
                        authorPageType = "author_page",
                    )
                }
            }
            // Runs when a Throwable arrives. The order is fixed: the first callback runs, then the
            // second receives the screen name and author, then the author details screen is
            // started for that author's id.
            4 -> {
                val activity = first as Function0<*>
                val insets = second as Function2<Any?, Any?, Any?>
                val it = third as Author
                val context = fourth as Context
                p1 as Throwable
                activity()
                insets("multi_author_screen", it)
                AuthorDetailsActivity.start(context, it.id, "multi_author_screen")
            }
            // The call argument comes first here, ahead of the captured values, unlike most other
            // delegating branches, and the result is returned unchanged.
            5 -> return BackdropScaffoldState.b(
                p1 as BackdropValue,
                first as Density,
                second as AnimationSpec<Float>,
                third as Function1<BackdropValue, Boolean>,
                fourth as SnackbarHostState
            )
            // Builds the billing list: a top spacer, an optional heading, a subscriptions block,
            // and a transactions block with an optional view-more row.
            6 -> {
                val data = first as BillingUiState
                val onToggleSubscription = second as FileAcceptor
                val heading = third as String
                val onExpandTransactions = fourth as BillingViewModel
                val lazyGridScope = p1 as LazyListScope
                val subscriptions = data.subscriptions
                // The spacer has no height when a heading is shown. For example, heading "" gives
                // a spacer of Dimens.space16 and no heading item, while heading "Plans" gives a
                // 0.dp spacer followed by the heading item.
                val count = if (heading.length > 0) 0.dp else Dimens.space16
                lazyGridScope.item(
                    null,
                    null,
                    composableLambdaInstance(887791964, true, ComposeLambda11(count, 0))
                )
                // The heading item is added only for a non-empty heading, which matches the spacer
                // choice made above.
                if (heading.length > 0) {
                    lazyGridScope.item(
                        null,
                        null,
                        composableLambdaInstance(-304122697, true, ComposeContentRenderer(heading, 0))
                    )
                }
                // With an empty subscription list no item is added, so nothing is emitted for it,
                // not even an empty block.
                if (subscriptions.isNotEmpty()) {
                    lazyGridScope.items(
                        subscriptions.size,
                        null,
                        ContentTypeFactory(subscriptions, 5),
                        composableLambdaInstance(802480018, true, ComposableItemLambda(subscriptions, onToggleSubscription, 0))
                    )
                }
                val transactions = data.transactions
                // The header, rows and view-more row all sit inside this check, so an empty
                // transaction list hides all three.
                if (transactions.isNotEmpty()) {
                    lazyGridScope.item(null, null, BillingListItems.transactionsHeader)
                    // The key lambda built from this helper and the transaction list gives the
                    // transaction rows keys, which the subscription rows above do not get.
                    val onViewMore = ItemSpacingHelper(9)
                    lazyGridScope.items(
                        transactions.size,
                        ItemTypeLambda(onViewMore, transactions, 5),
                        ContentTypeFactory(transactions, 6),
                        composableLambdaInstance(2039820996, true, ListItemContent(
                            transactions,
                            transactions,
                            onExpandTransactions,
                            2
                        ))
                    )
                    // The view-more row appears only when the state asks for it and there is at
                    // least one transaction. It calls back into the billing view model to expand
                    // the list.
                    if (data.showMoreTransactions) {
                        lazyGridScope.item(
                            null,
                            null,
                            composableLambdaInstance(
                                -2064590454,
                                true,
                                ComposeLambdaDispatcher3(onExpandTransactions, 9)
                            )
                        )
                    }
                }
            }
            // Passes the player, message handler and two states to registerReadyListener inside
            // the disposable effect scope, and returns what it gives back as the effect's result.
            7 -> return registerReadyListener(
                first as Player,
                second as CustomMessageHandler,
                third as State<Boolean>,
                fourth as State<Function0<Unit>>,
                p1 as DisposableEffectScope
            )
            // Order matters: onAddEmoji receives the new reaction together with the previously
            // selected one, which is read before the state is overwritten on the next line. Only
            // then is the change reported for the comment's id.
            8 -> {
                val onAddEmoji = first as Function3<Any?, Any?, Any?, Any?>
                val userState = second as Comment
                val onReactionChanged = third as Function2<Any?, Any?, Any?>
                val selectedReaction = fourth as MutableState<ReactionType?>
                val reaction = p1 as ReactionType
                onAddEmoji(reaction, selectedReaction.value, userState)
                selectedReaction.value = reaction
                onReactionChanged(userState.id, reaction)
            }
            // Updates the forgot-password email: it may first report the current email through the
            // error callback, then always passes the trimmed new text on.
            9 -> {
                val count = first as Int?
                val errorMessage = second as Function1<Any?, Any?>
                val onSendEmail = third as ForgotPasswordState
                val onEmailChange = fourth as Function1<Any?, Any?>
                val text = p1 as String
                // The error callback receives the email already held in the state, not the new
                // text, so it reflects the value from before this edit.
                if (!count.isNullOrEmpty()) {
                    errorMessage(onSendEmail.email)
                }
                onEmailChange(StringUtils3.trim(text).toString())
            }
            // Passes the captured values in their stored order, with the list argument last, to
            // JvmAnnotatedString_jvmAndAndroidKt.a and returns its result.
            10 -> return JvmAnnotatedString_jvmAndAndroidKt.a(
                first as Ref.ObjectRef<*>,
                second as Function3<*, *, *, *>,
                third as AnnotatedString,
                fourth as MutableIntIntMap,
                p1 as List<*>
            )
            // Emits one section for each pair in order: a header item titled by the pair's first
            // value, then one item for each element of its list. The first value must be a String
            // and the second a List, or the casts fail.
            11 -> {
                val lessons = first as List<Pair<*, *>>
                val onSetAudio = second as Quest
                val lessonGridOrListView = third as Function0<*>
                val apply = fourth as MutableState<*>
                val scope = p1 as LazyListScope
                for (pair in lessons) {
                    val listName = pair.first as String
                    val invoke = pair.second as List<*>
                    scope.item(
                        null,
                        null,
                        composableLambdaInstance(
                            951864335,
                            true,
                            ComposeContentRenderer(listName, 2)
                        )
                    )
                    // The item count comes from each section's own list, so a section whose list
                    // is empty still gets its header but no rows.
                    scope.items(
                        invoke.size,
                        null,
                        ContentTypeFactory(invoke, 19),
                        composableLambdaInstance(
                            2039820996, true, ItemListRenderer(
                                invoke,
                                onSetAudio,
                                lessonGridOrListView,
                                apply,
                                1
                            )
                        )
                    )
                }
            }
            // Starts a new load for the given integer. The flags are set before the callback runs
            // so that the callback sees loading as already in progress, and the integer state is
            // reset to 0 only after the callback returns.
            12 -> {
                val onLoadMore = p1 as Int
                var loadingItem = first as Function1<in Int, Unit>
                var hasLoadedAll = second as MutableState<Boolean>
                val isLoading = third as MutableState<Boolean>
                val isLoadingMore = fourth as MutableIntState
                hasLoadedAll.value = false
                isLoading.value = true
                loadingItem(onLoadMore)
                isLoadingMore.intValue = 0
            }
            // A null DownloadOptions gives a null option and the selection -1, which falls to the
            // empty else branch, so nothing happens.
            13 -> {
                val options = second as DownloadedMedia
                val update = first as MeditationActions?
                val update2 = third as Function0<*>
                val itemId = fourth as Function0<*>
                val infos = p1 as DownloadOptions?
                val option: Option? = infos?.option
                val selection = if (option == null) {
                    -1
                } else {
                    OptionWhenMappings.`$SwitchMap$com$obdavex$mva$meditation$offline$domain$model$Option`[option.ordinal]
                }
                // Both handled cases end by calling the second callback. Case 1 first asks the
                // optional actions object to download more lessons for the media, and does nothing
                // in that step when it is null. Case 2 first calls the item callback.
                when (selection) {
                    1 -> {
                        update?.onDownloadMoreLessons(options)
                        update2()
                    }
                    2 -> {
                        itemId()
                        update2()
                    }
                    else -> {
                    }
                }
            }
            // The message is copied before it is handed to the composer, so the object passed in
            // is not the one sent.
            14 -> {
                val item = p1 as Message
                val spaceHeight = first as FriendStatus?
                val content = second as ChatChannelState
                val onSendMessage = third as Function1<Any?, Any?>
                val viewModel = fourth as MessageComposerViewModel2
                // A first message to someone who is not yet a friend goes through the callback instead of being sent
                if (spaceHeight?.primaryStatus != "accepted" && content.currentChannel().messages.isEmpty() && content.currentChannel().members.size <= 2) {
                    onSendMessage(SwitchLambda5(viewModel, item, 10))
                } else {
                    viewModel.messageComposer.sendMessage(item.copy())
                }
            }
            // Passes the captured float reference, scrolling logic, scroll scope and callback,
            // with the animation scope from the call argument last, to MouseWheelScrollingLogic.a
            // and returns its result.
            15 -> return MouseWheelScrollingLogic.a(
                first as Ref.FloatRef,
                second as MouseWheelScrollingLogic,
                third as NestedScrollScope,
                fourth as Function1<Float, Float>,
                p1 as AnimationScope<*, *>
            )
            // Builds the reply thread list: an optional unread header, one item for each entry,
            // and an optional footer.
            16 -> {
                val state = first as ReplyThreadState
                val canLoadMore = second as Function1<*, *>
                val onLoadMore = third as Function1<*, *>
                val newMessageState = fourth as Function1<*, *>
                val list = p1 as LazyListScope
                val newMessage: Boolean? = state.newMessage
                val items = state.items
                // The unread header needs newMessage to be exactly false. A null value skips it,
                // as does an unread count of 0.
                if (newMessage == false && state.unreadCount > 0) {
                    list.item(
                        null,
                        null,
                        composableLambdaInstance(-4866478, true, SearchTabItemContent(state, 3))
                    )
                }
                // The content type lambda is built from the same items list, so the index given to
                // the type lambda and to the content lambda refer to the same entry.
                list.items(
                    items.size,
                    null,
                    ClassSimpleNameProperty2(items, 3),
                    composableLambdaInstance(802480018, true, ItemListLambda(
                        items,
                        state,
                        canLoadMore,
                        onLoadMore,
                        newMessageState,
                        1
                    ))
                )
                // The footer is added only when newMessage is true and at least one item exists.
                // When newMessage is true the unread header above can never appear, so the two are
                // never shown together.
                if (state.newMessage == true && items.isNotEmpty()) {
                    list.item(null, null, TrailingItemProvider.footer)
                }
            }
            // Registers a route callback on the router when the effect starts. The callback gets
            // both boolean states so it can update them as routes change.
            17 -> {
                val scope = first as MediaRouter
                val route = second as MediaRouteSelector
                val availableScreensState = third as MutableState<Boolean>
                val callbackState = fourth as MutableState<Boolean>
                p1 as DisposableEffectScope
                val callback = MediaRouteCallback(scope, route, availableScreensState, callbackState)
                scope.addCallback(route, callback, 4)
                // Returns an EffectDisposer holding the same router and callback as the effect's
                // result, pairing the registration made above with its removal when the effect is
                // disposed.
                return EffectDisposer(scope, callback, 8)
            }
            // Builds a lifecycle observer from the three loading states and adds it to the owner's
            // lifecycle while the effect is active.
            18 -> {
                val owner = first as LifecycleOwner
                val isLoadingState = second as MutableState<Boolean>
                val isLoadingMoreState = third as MutableState<Boolean>
                val isLoadingMoreState2 = fourth as MutableIntState
                p1 as DisposableEffectScope
                val observer = LifecycleMessageObserver(
                    isLoadingState,
                    isLoadingMoreState,
                    isLoadingMoreState2,
                    3
                )
                owner.lifecycle.addObserver(observer)
                // The returned disposer keeps the owner and the exact observer instance that was
                // added, so that same instance can be matched when the effect ends.
                return EffectDisposer(owner, observer, 12)
            }
            // Handles the more-options event. While the first flag is true, the search is closed
            // and the query cleared, and otherwise the more icon is toggled.
            19 -> {
                val onItemClick = first as MutableState<Boolean>
                val onClearSearchQuery = second as MutableState<String>
                val onSearchQueryChange = third as Function1<in String?, Unit>
                val toggleMoreIcon = fourth as Function0<Unit>
                p1 as MoreOptionsEvent
                // The state is cleared before the callback runs, so the query callback is called
                // with the now empty query and not the old text.
                if (onItemClick.value) {
                    onItemClick.value = false
                    onClearSearchQuery.value = ""
                    onSearchQueryChange(onClearSearchQuery.value)
                } else {
                    toggleMoreIcon()
                }
            }
            // Emits one item for each channel, with content types from ChannelItemRenderer and
            // rows that each get the captured channel and both callbacks.
            20 -> {
                val channels = first as ArrayList<*>
                val keyObj = second as ChannelsEntity.Channel
                val keyExtractor = third as Function2<*, *, *>
                val contentType = fourth as Function1<*, *>
                val apply = p1 as LazyListScope
                apply.items(
                    channels.size,
                    null,
                    ChannelItemRenderer(
                        6,
                        channels
                    ),
                    composableLambdaInstance(
                        802480018, true, ItemListRenderer(
                            channels,
                            keyObj,
                            keyExtractor,
                            contentType
                        )
                    )
                )
            }
            // The item count is one more than the list size. For example, 3 entries give 4 items,
            // and an empty list still gives 1 item that LoadingIndicatorRenderer draws.
            21 -> {
                val isErrorState = first as List<*>
                val loadMore = second as Function0<*>
                val horizontalArrangement = third as Function1<*, *>
                val itemCallback = fourth as Function1<*, *>
                val loadMoreKey = p1 as LazyListScope
                // The resource id passed to the renderer depends only on whether the list is
                // empty.
                val resId = if (isErrorState.isEmpty()) 2132019245 else 2132019585
                loadMoreKey.items(
                    isErrorState.size + 1,
                    itemContent = composableLambdaInstance(
                        1704532709,
                        true,
                        LoadingIndicatorRenderer(
                            isErrorState,
                            resId,
                            loadMore,
                            horizontalArrangement,
                            itemCallback
                        )
                    )
                )
            }
            // Builds the search results list. Only one of three layouts is used: a loading item,
            // an empty item, or grouped results followed by a footer.
            22 -> {
                val data = first as SearchUiState
                val category = second as ResultType
                val onTabSelect = third as Function1<in SearchTab, Unit>
                val onItemSelect = fourth as Function1<in Any, Unit>
                val lazyGridScope = p1 as LazyListScope
                val isLoading = data.isLoading
                val topResults = data.topResults
                // Loading is checked first, so cached results are hidden while a load is running.
                if (isLoading) {
                    lazyGridScope.item(null, null, IconLambdaHolder.loading)
                } else if (MapUtils.isNullOrEmpty(topResults)) {
                    lazyGridScope.item(null, null, IconLambdaHolder.empty)
                } else {
                    val map = topResults as Map<ResultType, SearchResults?>
                    // Groups follow the map's iteration order. Entries whose value is null or has
                    // no items are skipped entirely, and they get no header.
                    for (entry in map.entries) {
                        val type = entry.key
                        val results = entry.value
                        if (results != null && results.items.isNotEmpty()) {
                            // Only QUEST, MEDITATION and SOUND map to tabs. Any other result type
                            // that has items throws NoWhenBranchMatchedException while the list is
                            // being built.
                            val tab = when (type) {
                                ResultType.QUEST -> SearchTab.Programs
                                ResultType.MEDITATION, ResultType.SOUND -> SearchTab.Meditations
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // Each group header gets the selected category, its own type, the
                            // matching tab and its results, so selecting it can switch tabs
                            // through onTabSelect.
                            lazyGridScope.item(
                                null,
                                null,
                                composableLambdaInstance(
                                    -301978192,
                                    true,
                                    ComposeLambda19(category, type, tab, results, onTabSelect, 17)
                                )
                            )
                            val stickyHeader = results.items
                            lazyGridScope.items(
                                stickyHeader.size,
                                null,
                                ClassSimpleNameProperty2(stickyHeader, 15),
                                composableLambdaInstance(
                                    2039820996, true, ListItemContent(
                                        stickyHeader,
                                        onItemSelect,
                                        results
                                    )
                                )
                            )
                        }
                    }

                    // The footer is added once after all groups, even if every group was skipped,
                    // and only in this non-empty branch.
                    lazyGridScope.item(null, null, IconLambdaHolder.footer)
                }
                // This branch returns Unit directly instead of reaching the shared return at the
                // end.
                return Unit
            }
            // On a tab change, the view model state is updated first, then keyboard focus is
            // cleared, then the pager scroll is launched on the coroutine owner. The scroll runs
            // asynchronously after this callback returns.
            23 -> {
                val scrollState = first as SearchViewModel2
                val onSearchQueryChange = second as KeyboardFocusController
                val immutableCollectionOwner = third as CoroutineContextOwner
                val list = fourth as PagerState
                val invoke = p1 as SearchTab

                SearchViewModel2.updateState(
                    scrollState,
                    null, null, null, null, null, null, 111
                )
                onSearchQueryChange.clearFocus()
                CoroutineBuilders.launch(
                    immutableCollectionOwner,
                    null,
                    null,
                    MultiCaseSuspendLambda(list, invoke, null, 8),
                    3
                )
            }
            24 -> {
                val onPositionChanged = first as MixerMeditationActivity
                val mediaManagerRestClient = second as ArrayList<*>
                val previousPositionState: IntState = third as MutableIntState
                val currentPositionState: IntState = fourth as MutableIntState
                p1 as RecyclerView
                // Nothing happens unless the two positions differ. For example, previous 2 and
                // current 5 report a change from 2 to 5 with the sound at index 5.
                if (previousPositionState.intValue != currentPositionState.intValue) {
                    // The current position is used directly as a list index, so it must lie within
                    // the list or the lookup throws.
                    onPositionChanged.onMixerBackgroundSoundChanged(
                        currentPositionState.intValue,
                        previousPositionState.intValue,
                        mediaManagerRestClient[currentPositionState.intValue] as MixerBackgroundSound
                    )
                }
            }
            // The first captured value is passed on without a cast. The result of SwipeableKt.a is
            // returned as the effect's result.
            25 -> {
                val module = second as SwipeableState<*>
                val nestedScrollDispatcher = third as Function1<*, *>
                val eagerAsync = fourth as MutableState<*>
                return SwipeableKt.a(
                    first,
                    module,
                    nestedScrollDispatcher,
                    eagerAsync,
                    p1 as DisposableEffectScope
                )
            }
            // Passes the captured state, menu state, callback and selection state, with the
            // context menu scope last, to TextFieldSelectionStateKt.b and returns its result.
            26 -> {
                return TextFieldSelectionStateKt.b(
                    first as State<*>,
                    second as ContextMenuState,
                    third as Function2<*, *, *>,
                    fourth as TextFieldSelectionState,
                    p1 as ContextMenuScope
                )
            }
            else -> return TextFieldSelectionState_androidKt.g(
                first as Function0<*>,
                second as Function0<*>,
                third as TextFieldSelectionState,
                fourth as TextToolbarState,
                p1 as TextContextMenuSession
            )
        }
        // Reached only by the branches that change state or call callbacks without returning a
        // value of their own.
        return Unit
    }
}
