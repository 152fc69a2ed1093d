/*
 * Holds one of many callback bodies in a single Function3 object, where lambdaId chooses the body
 * that invoke runs. The five captured values sit in fields first to fifth and are cast to the
 * types each branch expects. invoke's three arguments are usually a layout scope or padding, the
 * Composer, and the change-flag Int. Most branches are composable bodies: they merge change bits,
 * either skip via skipToGroupEnd or emit UI, and wrap the work in a balanced trace start/end pair.
 * Case 1 is not composable, and cases 16 and the fallback hand their arguments to other functions.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowLayoutKt
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.DismissState
import androidx.compose.material.IconButtonKt
import androidx.compose.material.SwipeToDismissKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.DividerKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SearchBarKt
import androidx.compose.material3.SearchBarState
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.obdavex.connections.features.people.peopletab.presentation.PeopleFragment
import com.obdavex.mva.favourites.domain.model.AllFavouritesScreenUIState
import com.obdavex.mva.profile.settings.domain.model.PrivacyRequestModel
import com.obdavex.mva.search.domain.model.ResultType
import com.obdavex.mva.search.domain.model.SearchResults
import com.obdavex.mva.search.domain.model.SearchTab
import com.obdavex.profile.model.FieldType
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.materialize
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text
import androidx.compose.runtime.internal.rememberComposableLambda

/**
 * Composable content lambdas shared by several screens; [lambdaId] selects which one runs.
 */
class AmbientMediaLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val lambdaId: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Lets a caller pass the Function1 last; the arguments bind positionally, so a call (a, b, c,
     * d, f, id) stores first=a, second=b, fourth=c, fifth=d, third=f before delegating to the
     * primary constructor.
     */
    constructor(first: Any?, second: Any?, fourth: Any?, fifth: Any?, third: Function1<*, *>?, lambdaId: Int) : this(
        first, second, third, fourth, fifth, lambdaId
    )

    /**
     * Binds the fourth positional argument to third, so a call (a, b, c, f, e, id) stores first=a,
     * second=b, fourth=c, third=f, fifth=e; only the declared types of the positions tell this
     * overload apart from the others.
     */
    constructor(first: Any?, second: Any?, fourth: Any?, third: Function1<*, *>?, fifth: Any?, lambdaId: Int) : this(
        first, second, third, fourth, fifth, lambdaId
    )

    /**
     * Takes the Function1 second and a Function<*> fifth, so a call (a, f, b, c, g, id) stores
     * first=a, third=f, second=b, fourth=c, fifth=g.
     */
    constructor(first: Any?, third: Function1<*, *>?, second: Any?, fourth: Any?, fifth: Function<*>?, lambdaId: Int) : this(
        first, second, third, fourth, fifth, lambdaId
    )

    /**
     * Scaffold body for lambdaId 10, called with the scaffold's PaddingValues; it reads the
     * controller's screen state, remembers three callbacks and hands everything to
     * MessageListView.MessageList, returning Unit.
     */
    private fun messageScreenContent(p1: Any?, p2: Any?, p3: Any?): Any {
        // Casts happen only when this body runs, so fields of the wrong type throw
        // ClassCastException at composition time rather than at construction.
        val controller = this.first as MessageListController
        val onThreadClick = this.third as Function1<Any?, Unit>
        val listContent = this.second as MessageListContent
        val actionHandler = this.fourth as MessageActionHandler
        val onUserClick = this.fifth as Function1<Any?, Unit>
        val values = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        // When bits 1–2 carry no verdict about the padding, asks the composer; for example
        // changed=0 becomes 4 if the padding differs from the value stored last time and 2 if it
        // is the same, and the call also stores the current value for next time.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(values)) 4 else 2)
        }
        // Decides whether the body may be skipped: for changed=18, 18 and 0x13 is 18, so the first
        // argument is false and the composer may reuse its earlier output; for changed=20, 20 and
        // 0x13 is 16, so the body runs.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            // The trace start here must be matched by the traceEventEnd near the end of the
            // branch, and only while tracing is active; the label string only serves tracing
            // tools.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1039759981, changed, -1,
                    "com.brightpath.connections.features.chat.customviews.message.MVMessageScreen.<anonymous>.<anonymous> (MVMessageScreen.kt:301)"
                )
            }
            // The screen state is read once per composition and supplies the parent message id
            // used to choose the list state.
            val screenState = controller.screenState()
            // Modifier order matters: the background is applied before padding, so it fills the
            // whole area including the insets, while the list content sits inside the padding.
            val modifier = Modifier.fillMaxSize()
                .background(
                    AppColors.screenBackground(
                        composer.callComposable { MaterialTheme.colorScheme },
                        composer
                    )
                )
                .padding(values)
            val parentMessageId = screenState.parentMessageId
            // The fixed-key replaceable group keeps the scroll-state slots together; its own trace
            // pair must close before endReplaceableGroup so the trace and group nesting stay
            // aligned.
            composer.startReplaceableGroup(1599581012)
            val defaultPosition = MessageListScrollState.DEFAULT_POSITION
            if (isTraceInProgress()) {
                traceEventStart(
                    1599581012, 0, -1,
                    "io.getstream.chat.android.compose.ui.util.rememberMessageListState (MessageListUtils.kt:69)"
                )
            }
            var listState = ListStateUtils.rememberListScroll(defaultPosition, composer, 0, 0)
            // With a non-null parent message id, a second remembered scroll state, built with a
            // different final flag, replaces the first one for this composition; with null, the
            // first state is used.
            if (parentMessageId != null) {
                listState = ListStateUtils.rememberListScroll(defaultPosition, composer, 0, 3)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            composer.endReplaceableGroup()
            // Standard remember pattern: the callback object is rebuilt only when onThreadClick
            // changed or the slot is still empty, so MessageList keeps getting the same instance
            // and does not recompose for a new lambda.
            val invalid = composer.changed(onThreadClick)
            var remembered = composer.rememberedValue()
            if (invalid || remembered === Composer.Empty) {
                remembered = ThreadClickLambda(onThreadClick, 10)
                composer.updateRememberedValue(remembered)
            }
            val onThreadClickAction = remembered as Function1<Any?, Unit>
            // changedInstance compares by reference, so this callback is rebuilt only when a
            // different handler or controller object arrives, not when their contents change.
            val invalid1 = composer.changedInstance(actionHandler) or composer.changedInstance(controller)
            var remembered1 = composer.rememberedValue()
            if (invalid1 || remembered1 === Composer.Empty) {
                remembered1 = MessageActionLambda(actionHandler, controller, 0)
                composer.updateRememberedValue(remembered1)
            }
            val onMessageAction = remembered1 as Function1<Any?, Unit>
            // The two changed(false) calls always compare the same constant, so after the first
            // composition only the controller and handler identities can trigger a rebuild; the
            // calls still use slots and must stay in this order.
            val invalid2 = composer.changedInstance(controller) or composer.changedInstance(actionHandler) or
                composer.changed(false) or composer.changed(false)
            var remembered2 = composer.rememberedValue()
            if (invalid2 || remembered2 === Composer.Empty) {
                remembered2 = MessageActionLambda(controller, actionHandler)
                composer.updateRememberedValue(remembered2)
            }
            val onReactionAction = remembered2 as Function1<Any?, Unit>
            val saver: Saver<*, *> = MessageListScrollState.SAVER
            // Positional call: the controller, modifier, list state and the three remembered
            // callbacks fill the callee's parameters in its declared order, and the trailing
            // integers are change and default masks for that callee.
            MessageListView.MessageList(
                controller, modifier, null, listState, onThreadClickAction, listContent, onMessageAction,
                null, null, null, null, null, null, null, onUserClick,
                onReactionAction, null, null, null, null, null, null, composer, 4104, 0, 0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When skipping, the composer jumps past this group and keeps the UI it emitted
            // earlier.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Composable body for lambdaId 12 that has no skip check, so each call emits a full-width
     * column holding the volume controls for the selected sound.
     */
    private fun meditationAudioContent(p1: Any?, p2: Any?, p3: Any?): Any {
        // A null pair is allowed and yields an empty title; a non-null pair must hold a String or
        // null as its first element, or the cast below throws.
        val selectedSound = this.first as Pair<*, *>?
        val soundLevels = this.second as List<Any?>
        val volume = this.fourth as MutableFloatState
        val onVolumeChange = this.third as Function1<Any?, Unit>
        val onSoundSelect = this.fifth as Function1<Any?, Unit>
        val composer = p2 as Composer
        val changed = p3 as Int
        if (isTraceInProgress()) {
            traceEventStart(
                451439545, changed, -1,
                "com.brightpath.mva.audio.presentation.ui.v2.compose.MeditationAudioScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MeditationAudioScreen.kt:195)"
            )
        }
        var title: String? = null
        val modifier = Modifier.fillMaxWidth().wrapContentHeight()
        // Top arrangement with start alignment stacks children from the top edge and lines them up
        // on the start side.
        val policy = composer.callComposable { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val hashCode = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(modifier)
        val nodeCompanion = ComposeUiNode.Companion
        val constructor = nodeCompanion.Constructor
        // Emitting a layout node requires an applier; invalidApplier is called when the composer
        // has none.
        if (composer.applier == null) {
            invalidApplier()
        }
        // The node is created on first insertion and reused on later passes; either way it stays
        // open until the matching endNode, and everything emitted in between becomes its child.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        // The updater writes the measure policy, the current composition locals, the materialized
        // modifier and the composite key hash into the node, applying each only when its value
        // differs from the stored one.
        val nodeComposer = Updater.`constructor-impl`(composer)
        NodeUpdates.setMeasurePolicy(nodeCompanion, nodeComposer, policy, nodeComposer, localMap)
        Updater.`set-impl`(
            nodeComposer, materialized,
            NodeUpdates.setCompositeKeyHash(nodeCompanion, nodeComposer, hashCode, nodeComposer)
        )
        // Title derivation: a pair whose first element is "Rain" gives "Rain"; a null pair, or a
        // first element of null, leaves title at "".
        if (selectedSound != null) {
            title = selectedSound.first as String?
        }
        if (title == null) {
            title = ""
        }
        // Reading floatValue during composition subscribes this scope, so a change in the volume
        // state causes this body to run again.
        val volumeValue = volume.floatValue
        // The wrapper around the volume state and onVolumeChange is rebuilt only when
        // onVolumeChange changes; otherwise the instance remembered earlier is passed down.
        val invalid = composer.changed(onVolumeChange)
        var remembered = composer.rememberedValue()
        if (invalid || remembered === Composer.Empty) {
            remembered = VolumeChangeLambda(volume, onVolumeChange, 1)
            composer.updateRememberedValue(remembered)
        }
        AmbientSoundControls.VolumeControls(
            title, soundLevels, volumeValue, remembered as Function1<Any?, Unit>, onSoundSelect, composer, 0
        )
        // Closes the column node opened above; the controls emitted in between are its only child.
        composer.endNode()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        return Unit
    }

    /**
     * Scaffold body for lambdaId 13: inside a column node it shows the chat search results screen,
     * with remembered slot lambdas that carry the query, the current user and the click callbacks.
     */
    private fun moreSearchResultsContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val viewModel = this.first as ChatSearchViewModel
        val currentUser = this.second as User
        val onUserClick = this.third as Function1<Any?, Unit>
        val query = this.fourth as String
        val onMessageClick = this.fifth as Function2<Any?, Any?, Unit>
        val values = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(values)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1012881493, changed, -1,
                    "com.brightpath.connections.features.chat.ui.search.MoreSearchResultsScreenView.<anonymous> (MoreChatSearchResultsScreen.kt:108)"
                )
            }
            val policy = composer.callComposable { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            // The column gets an empty modifier, so it only arranges its children; the padding is
            // applied to the results screen instead.
            val materialized = composer.materialize(Modifier)
            val nodeCompanion = ComposeUiNode.Companion
            val constructor = nodeCompanion.Constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val nodeComposer = Updater.`constructor-impl`(composer)
            NodeUpdates.setMeasurePolicy(nodeCompanion, nodeComposer, policy, nodeComposer, localMap)
            Updater.`set-impl`(
                nodeComposer, materialized,
                NodeUpdates.setCompositeKeyHash(nodeCompanion, nodeComposer, hashCode, nodeComposer)
            )
            val resultsModifier = Modifier.wrapContentHeight().padding(values)
            // The search state is read here, in this composition, and passed down as a value.
            val searchState = viewModel.searchState()
            // The back action is rebuilt only when a different view-model object arrives.
            val invalid = composer.changedInstance(viewModel)
            var remembered = composer.rememberedValue()
            if (invalid || remembered === Composer.Empty) {
                remembered = SearchBackLambda(viewModel, 0)
                composer.updateRememberedValue(remembered)
            }
            // Each rememberComposableLambda call keeps one lambda instance per fixed key across
            // recompositions and updates its body in place; tracked=true lets reads inside it
            // trigger their own recomposition. The plain composable values from
            // ChatSearchComposables and the nulls fill the remaining slots in the callee's
            // declared order.
            ChatSearchResultsView.ResultsScreen(
                searchState, currentUser, resultsModifier, null, null, remembered as Function0<Unit>, null, null,
                ChatSearchComposables.headerContent,
                composer.callComposable { rememberComposableLambda(-1547376431, true, QueryResultLambda(onUserClick, 14, query)) },
                composer.callComposable { rememberComposableLambda(763486751, true, SearchClearLambda(viewModel, 8)) },
                composer.callComposable { rememberComposableLambda(1585533841, true, SearchHeaderLambda(1, query, onUserClick)) },
                null,
                null,
                composer.callComposable { rememberComposableLambda(-1156062274, true, SearchUserLambda(currentUser, onMessageClick, query, 15)) },
                ChatSearchComposables.footerContent, composer, 905969664, 221238
            )
            // Closes the column; the results screen is its single child.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Scaffold body for lambdaId 14 that pads the caller's base modifier and shows the progress
     * tabs with a remembered tab-change callback.
     */
    private fun progressScreenContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val baseModifier = this.first as Modifier
        val selectedTab = this.second as MutableState<Any?>
        val selectedFilter = this.fourth as MutableState<Any?>
        val onTabChange = this.third as Function1<Any?, Unit>
        val tabsState = this.fifth as ProgressTabsState
        val values = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(values)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2079960822, changed, -1,
                    "com.brightpath.mva.progress.presentation.components.ProgressScreen.<anonymous> (ProgressScreen.kt:57)"
                )
            }
            // The base modifier from the first field comes first, so any modifiers the caller set
            // apply outside the scaffold padding.
            val modifier = baseModifier.padding(values)
            // changed uses equality, so the callback is rebuilt when either state holder or the
            // callback compares unequal to the last stored value; equal state holders reuse the
            // old wrapper.
            val invalid = composer.changed(selectedTab) or composer.changed(selectedFilter) or composer.changed(onTabChange)
            var remembered = composer.rememberedValue()
            if (invalid || remembered === Composer.Empty) {
                remembered = ProgressTabLambda(onTabChange, selectedTab, selectedFilter, 7)
                composer.updateRememberedValue(remembered)
            }
            // The wrapper is passed as a two-argument callback; the tabs state from the fifth
            // field goes through unchanged.
            ProgressTabsView.ProgressTabs(modifier, remembered as Function2<Any?, Any?, Unit>, tabsState, composer, 0, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Toolbar action slot for lambdaId 15: shows a back button when search is closed, then shows a
     * clear or search icon button depending on the search state and the text.
     */
    private fun recentChatToolbarActions(p1: Any?, p2: Any?, p3: Any?): Any {
        val searchActive = this.first as MutableState<Boolean>
        val onBack = this.second as Function0<Unit>
        val searchText = this.fourth as MutableState<String>
        val onSearchChange = this.third as Function1<Any?, Unit>
        val onSearchToggle = this.fifth as Function1<Any?, Unit>
        val composer = p2 as Composer
        val changed = p3 as Int
        // This slot has no scope parameter, so only bits 0 and 4 matter: changed=16 gives 16 and
        // 0x11 = 16, so skipping is allowed; changed=17 gives 17, so the body runs.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1286767658, changed, -1,
                    "com.brightpath.connections.features.chat.ui.recentchats.RecentChatToolbar.<anonymous> (RecentChatToolbarView.kt:122)"
                )
            }
            // Reading searchActive.value here subscribes the body, so opening or closing search
            // recomposes it and swaps the groups below.
            if (!searchActive.value) {
                // Each branch opens a group with its own key, so the composer treats the back
                // button and its absence as different content rather than reusing slots across
                // them.
                composer.startReplaceGroup(-1512126721)
                val invalid = composer.changed(onBack)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === Composer.Empty) {
                    // The back handler is rebuilt only when onBack changes.
                    remembered = BackClickLambda(onBack, 24)
                    composer.updateRememberedValue(remembered)
                }
                IconButtonKt.IconButton(
                    remembered as Function0<Unit>, null, false, null,
                    ToolbarComposables.backIcon as Function2<Any?, Any?, Unit>, composer, 24576, 14
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1511622196)
                composer.endReplaceGroup()
            }
            // Clear icon while searching with text, search icon while not searching, nothing otherwise.
            val iconRes: Int? = if (searchActive.value && searchText.value.length > 0) {
                // Drawable resource id passed as it stands to the icon lambda below.
                2131231514
            } else if (!searchActive.value) {
                2131231943
            } else {
                null
            }
            // Example: search active with text "ab" gives the first id, search inactive gives the
            // second, and search active with empty text gives null, so no button is emitted.
            if (iconRes != null) {
                composer.startReplaceGroup(-1511296231)
                // The keys are the state holder and the two callbacks, not the text itself, so
                // typing alone does not rebuild the action; the wrapper can read the current
                // values when it runs.
                val invalid = composer.changed(searchText) or composer.changed(onSearchChange) or composer.changed(onSearchToggle)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === Composer.Empty) {
                    remembered = ToolbarActionLambda(searchText, onSearchChange, onSearchToggle, 12)
                    composer.updateRememberedValue(remembered)
                }
                // The icon content is a remembered composable lambda with a fixed key that
                // captures the chosen resource id.
                IconButtonKt.IconButton(
                    remembered as Function0<Unit>, null, false, null,
                    composer.callComposable { rememberComposableLambda(1118363688, true, ToolbarIconLambda(0, iconRes)) } as Function2<Any?, Any?, Unit>,
                    composer, 24576, 14
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1510570676)
                composer.endReplaceGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Header for one search-result section, lambdaId 17, showing the tab title, the result count
     * and a remembered click that reports the tab.
     */
    private fun topResultsItem(p1: Any?, p2: Any?, p3: Any?): Any {
        val resultType = this.first as ResultType
        val topResultType = this.second as ResultType
        val tab = this.fourth as SearchTab
        val results = this.fifth as SearchResults
        val onTabClick = this.third as Function1<Any?, Unit>
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -301978192, changed, -1,
                    "com.brightpath.mva.search.presentation.view.widgets.TopResultsWidget.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SearchResultsWidget.kt:158)"
                )
            }
            // If this section's result type equals the top result type, the header gets spacingL
            // on top; any other type gets spacingXxl.
            val topPadding = if (resultType == topResultType) Dimens.spacingL else Dimens.spacingXxl
            val titleRes = tab.titleRes
            val count = results.resultCount
            // changedInstance on the tab means a new tab object rebuilds the click wrapper even if
            // it equals the old one.
            val invalid = composer.changed(onTabClick) or composer.changedInstance(tab)
            var remembered = composer.rememberedValue()
            if (invalid || remembered === Composer.Empty) {
                remembered = TabClickLambda(onTabClick, tab, 12)
                composer.updateRememberedValue(remembered)
            }
            // Arguments are in the callee's declared order, with the composer placed before the
            // title resource and a final flags value of 0.
            SearchSectionHeader.SectionHeader(count, topPadding, remembered as Function0<Unit>, composer, titleRes, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Toast body for lambdaId 18 that has no skip check: it shows the message, the optional action
     * text and the icon, with a remembered dismiss action that uses both boolean states.
     */
    private fun snackToastContent(p1: Any?, p2: Any?, p3: Any?): Any {
        // Message and action text may be null; they are passed through without a default, so the
        // content view must handle null.
        val msg = this.first as String?
        val actionText = this.second as String?
        val icon = this.third as ToastIcon
        val visible = this.fourth as MutableState<Boolean>
        val pending = this.fifth as MutableState<Boolean>
        val composer = p2 as Composer
        val changed = p3 as Int
        if (isTraceInProgress()) {
            traceEventStart(
                1333268017, changed, -1,
                "com.brightpath.uicomponents.compose.view.SnackToast.<anonymous>.<anonymous> (SnackToast.kt:173)"
            )
        }
        // The dismiss wrapper is rebuilt only when the visible state holder changes; the pending
        // holder is captured from the first build.
        val invalid = composer.changed(visible)
        var remembered = composer.rememberedValue()
        if (invalid || remembered === Composer.Empty) {
            remembered = ToastDismissLambda(pending, visible, 14)
            composer.updateRememberedValue(remembered)
        }
        SnackToastView.SnackToastContent(msg, actionText, icon, remembered as Function0<Unit>, composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        return Unit
    }

    /**
     * Routes on lambdaId: 0–18 each pick a body, and any other value, negatives included, falls to
     * the final SwipeToDismissKt call, which passes second and third to it in swapped order. For
     * composable bodies, p1 is the scope or padding, p2 the Composer and p3 the Int change flags;
     * case 1 takes three plain values instead.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (lambdaId) {
            // Favourites scaffold body: it pads the content and passes the current UI state
            // together with the tab, pager and callbacks to AllFavouritesContent.
            0 -> {
                val tabState = first as FavouritesTabState
                val pagerState = second as PagerState
                val onFavouriteClick = third as Function1<Any?, Unit>
                val actions = fourth as FavouritesActions
                val uiState = fifth as State<*>
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1872120641, changed, -1,
                            "com.brightpath.mva.favourites.presentation.view.composables.AllFavouritesScreen.<anonymous> (AllFavouritesScreen.kt:88)"
                        )
                    }
                    // Reading uiState.value subscribes this body to the state; the value must be
                    // an AllFavouritesScreenUIState or the cast throws.
                    val value = uiState.value as AllFavouritesScreenUIState
                    AllFavouritesView.AllFavouritesContent(
                        Modifier.padding(paddingValues), value, tabState, pagerState, onFavouriteClick, actions,
                        composer, 0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Not composable: the three arguments are a channel id, a user id and a Boolean, used
            // to start channel work on the captured scope.
            1 -> {
                val scope = first as UiScope
                val function = second as Function2<Any?, Any?, Unit>
                val function2 = third as Function2<Any?, Any?, Unit>
                val mutableState = fourth as MutableState<Any?>
                val function3 = fifth as Function2<Any?, Any?, Unit>
                val channelId = p1 as String
                val userId = p2 as String
                val booleanValue = p3 as Boolean
                // Builds a ChannelActionTask from the Boolean, the two ids, the three callbacks
                // and the mutable state, and hands it to CoroutineLauncher.startJob on the
                // captured scope; this branch returns Unit without waiting for that work.
                CoroutineLauncher.startJob(
                    scope,
                    null,
                    null,
                    ChannelActionTask(
                        booleanValue,
                        function,
                        channelId,
                        userId,
                        function2,
                        mutableState,
                        function3,
                        null
                    ),
                    3
                )
                return Unit
            }

            // Bottom-sheet body for completing a profile, called with the sheet's ColumnScope; its
            // title, subtitle and field list depend on whether source equals
            // PeopleFragment.PEOPLE_FRAGMENT.
            2 -> {
                val source = first as String?
                val fields = second as List<*>?
                val scope = third as UiScope
                val sheetState = fourth as SheetState
                val onDismiss = fifth as Function0<Unit>
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // Here the scope takes the first slot, so its change bits are merged the same
                    // way as padding is elsewhere.
                    changed = changed or (if (composer.changed(columnScope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            535987606, changed, -1,
                            "com.brightpath.mva.profile.editprofile.presentation.view.widgets.CompleteProfileBottomSheet.<anonymous> (CompleteProfileBottomSheet.kt:65)"
                        )
                    }
                    val titleColor = AppColors.primaryText(
                        composer.callComposable { MaterialTheme.colorScheme }, composer
                    )
                    val titleStyle = AppTypography.sheetTitle(
                        composer.callComposable { MaterialTheme.typography }
                    )
                    // The title resource is chosen by the source: the people source gets the first
                    // id and any other value, null included, gets the second.
                    val title = composer.callComposable { stringResource(if (source == PeopleFragment.PEOPLE_FRAGMENT) 2132018652 else 2132018381) }
                    composer.callComposable { Text(title, modifier = Modifier.fillMaxWidth().padding(bottom = Dimens.spacingXs), color = titleColor, textAlign = TextAlign.Center, style = titleStyle) }
                    // Only a source other than the people source gets a subtitle; the empty else
                    // group keeps the group structure matched between the two outcomes.
                    if (source != PeopleFragment.PEOPLE_FRAGMENT) {
                        composer.startReplaceGroup(-1081023279)
                        val subtitleStyle = AppTypography.body(
                            composer.callComposable { MaterialTheme.typography }
                        )
                        val subtitleColor = AppColors.highlightText(
                            composer.callComposable { MaterialTheme.colorScheme }, composer
                        )
                        val subtitle = composer.callComposable { stringResource(2132017761) }
                        composer.callComposable { Text(subtitle, modifier = Modifier.fillMaxWidth().padding(bottom = Dimens.spacingXl), color = subtitleColor, textAlign = TextAlign.Center, style = subtitleStyle) }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1080618388)
                        composer.endReplaceGroup()
                    }
                    if (source == PeopleFragment.PEOPLE_FRAGMENT) {
                        composer.startReplaceGroup(-1080572322)
                        // The people source passes the raw field list, possibly null, straight to
                        // PeopleFieldList.
                        CompleteProfileItems.PeopleFieldList(fields, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1080483600)
                        // Maps each field type to a label and icon pair, keeping list order; for
                        // example [BIO, GENDER, an unmapped type] yields two pairs, with the
                        // unmapped entry dropped.
                        var items: ArrayList<Pair<Int, Int>>? = null
                        if (fields != null) {
                            items = ArrayList()
                            // The unchecked cast lets the loop treat elements as FieldType; each
                            // element is checked as the loop reads it.
                            for (fieldType in fields as List<FieldType>) {
                                // Pairs of (label string, icon drawable) for each missing profile field.
                                val pair: Pair<Int, Int>? = when (fieldType) {
                                    FieldType.BIO -> Pair(
                                        2132019021,
                                        com.obdavex.mva.core.R.drawable.ic_edit_pencil
                                    )

                                    FieldType.GENDER -> Pair(2132018374, 2131231619)

                                    FieldType.LOCATION -> Pair(
                                        2132020436,
                                        com.obdavex.mva.core.R.drawable.ic_location
                                    )

                                    FieldType.DOB -> Pair(2132017327, 2131231459)

                                    FieldType.AVATAR -> Pair(2132019472, 2131231953)

                                    FieldType.PROFESSION -> Pair(2132019459, 2131231948)

                                    FieldType.INDUSTRY -> Pair(2132019467, 2131231699)

                                    else -> null
                                }
                                if (pair != null) {
                                    items.add(pair)
                                }
                            }
                        }
                        // A null field list shows nothing; a non-null list whose types are all
                        // unmapped gives an empty list, so the else group runs but emits no items.
                        if (items == null) {
                            composer.startReplaceGroup(-1080483601)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-1080483600)
                            val iterator = items.iterator()
                            while (iterator.hasNext()) {
                                // One FieldItem is emitted per pair, in the order the pairs were
                                // added.
                                CompleteProfileItems.FieldItem(iterator.next(), composer, 0)
                            }
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    }
                    val buttonSize = ButtonSize.LARGE
                    val buttonVariant = ButtonVariant.PRIMARY
                    val buttonText = composer.callComposable { stringResource(2132020299) }
                    // The base modifier adds top spacing and centres the button within the sheet's
                    // column; ModifierUtils.conditional also gets the wide-screen check result and
                    // SheetButtonModifierLambda, which decide the final modifier.
                    val buttonModifier = ModifierUtils.conditional(
                        with(columnScope) {
                            Modifier.padding(top = Dimens.spacingXl).align(Alignment.CenterHorizontally)
                        },
                        ScreenInfo.isWideScreen(composer), null, SheetButtonModifierLambda(19), composer, 0, 2
                    )
                    // The dismiss action is rebuilt when the scope object, the sheet state or
                    // onDismiss changes.
                    val invalid = composer.changedInstance(scope) or composer.changed(sheetState) or composer.changed(onDismiss)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        remembered = SheetDismissLambda(scope, sheetState, onDismiss, 0)
                        composer.updateRememberedValue(remembered)
                    }
                    // Large primary button; the nulls and zeros fill optional parameters in the
                    // callee's declared order, and the remembered action is its click handler.
                    AppButtons.AppButton(
                        buttonModifier, buttonText, null, null, false, buttonSize, null, null, buttonVariant, null,
                        null, 0, false, null, null, remembered as Function0<Unit>, composer, 100859904, 0, 32476
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Scaffold body for the correct-data flow: it pads the content and shows the loading,
            // success, info or request view for the current step.
            3 -> {
                val state = first as CorrectDataState
                val onDone = second as Function0<Unit>
                val onInfoAction = third as Function1<Any?, Unit>
                val onRequestBack = fourth as Function0<Unit>
                val onRequestAction = fifth as Function1<Any?, Unit>
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -902337084, changed, -1,
                            "com.brightpath.mva.profile.settings.presentation.view.widgets.CorrectDataScreen.<anonymous> (CorrectDataScreen.kt:91)"
                        )
                    }
                    val modifier = Modifier.padding(paddingValues)
                    // Each step opens its own keyed group, so moving between steps replaces the
                    // content instead of reusing the old slots; only the callbacks each view needs
                    // are passed to it.
                    when (state.step) {
                        CorrectDataStep.LOADING -> {
                            composer.startReplaceGroup(437460318)
                            LoadingViews.FullScreenLoading(0, 2, 0L, composer, modifier)
                            composer.endReplaceGroup()
                        }

                        CorrectDataStep.SUCCESS -> {
                            composer.startReplaceGroup(437462212)
                            CorrectDataViews.SuccessContent(0, composer, modifier, onDone)
                            composer.endReplaceGroup()
                        }

                        CorrectDataStep.INFO -> {
                            composer.startReplaceGroup(437464214)
                            CorrectDataViews.InfoContent(0, state, composer, modifier, onDone, onInfoAction)
                            composer.endReplaceGroup()
                        }

                        CorrectDataStep.REQUEST -> {
                            composer.startReplaceGroup(437466877)
                            CorrectDataViews.RequestContent(0, state, composer, modifier, onRequestBack, onRequestAction)
                            composer.endReplaceGroup()
                        }
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Text field body for the correct-data request, with no scope parameter: it builds a
            // bordered field tied to the request text in the state.
            4 -> {
                val state = first as CorrectDataState
                val onDone = second as Function0<Unit>
                val keyboardHider = fourth as KeyboardHider
                val focusRequester = fifth as FocusRequester
                val onValueChange = third as Function1<String, Unit>
                val composer = p2 as Composer
                val changed = p3 as Int
                // Same two-bit check as the other scope-less slots: changed=16 allows skipping and
                // changed=17 forces the body to run.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -493520138, changed, -1,
                            "com.brightpath.mva.profile.settings.presentation.view.widgets.RequestWidget.<anonymous> (CorrectDataScreen.kt:177)"
                        )
                    }
                    // An error state picks the error border colour and otherwise the default one;
                    // each branch opens a different group key and both close at the single
                    // endReplaceGroup below.
                    val borderColor: Color
                    if (state.hasError) {
                        composer.startReplaceGroup(-1826446756)
                        borderColor = AppColors.errorBorder(
                            composer.callComposable { MaterialTheme.colorScheme }, composer
                        )
                    } else {
                        composer.startReplaceGroup(-1826445542)
                        borderColor = AppColors.defaultBorder(
                            composer.callComposable { MaterialTheme.colorScheme }, composer
                        )
                    }
                    composer.endReplaceGroup()
                    // The same shape and colour go to both the border and the decoration lambda,
                    // so the decoration drawn in the box matches the border.
                    val shape = RoundedCornerShape(Corners.medium)
                    val text = state.requestText
                    // The cursor uses the border colour, so it also turns to the error colour when
                    // the state has an error.
                    val cursorBrush = SolidColor(borderColor)
                    // The Done handler is rebuilt only when onDone or the keyboard hider object
                    // changes.
                    val invalid = composer.changed(onDone) or composer.changedInstance(keyboardHider)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        remembered = KeyboardDoneLambda(onDone, keyboardHider, 20)
                        composer.updateRememberedValue(remembered)
                    }
                    val onDoneAction = remembered as KeyboardActionScope.() -> Unit
                    // Only the Done action is set; this matches the Done IME action below, so
                    // pressing the keyboard's action key runs the remembered handler.
                    val actions = KeyboardActions(onDone = onDoneAction)
                    // The label typography is copied with the primary text colour, leaving the
                    // theme's style object unchanged.
                    val style = AppTypography.label(composer.callComposable { MaterialTheme.typography })
                        .copy(
                            color = AppColors.primaryText(
                                composer.callComposable { MaterialTheme.colorScheme }, composer
                            )
                        )
                    // Sentence capitalization and a Done key for the request text.
                    val options = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences,
                        imeAction = ImeAction.Done
                    )
                    // The field is controlled: it shows state.requestText and reports edits
                    // through onValueChange, so the text changes only after the caller updates the
                    // state. The focus requester lets other code move focus here, and the
                    // decoration is a remembered composable lambda with a fixed key.
                    BasicTextFieldKt.BasicTextField(
                        text, onValueChange,
                        Modifier.fillMaxWidth().focusRequester(focusRequester).border(1.dp, borderColor, shape),
                        false, false, style, options, actions, true, 0, 0, null, null, null, cursorBrush,
                        composer.callComposable { rememberComposableLambda(209272243, true, RequestFieldDecoration(state, shape, borderColor, 0)) } as Function3<Any?, Any?, Any?, Unit>,
                        composer, 102236160, 196608, 15896
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Scaffold body for deleting an account that passes padding, the callbacks and the
            // delete state straight to DeleteAccountContent.
            5 -> {
                val onBack = first as Function0<Unit>
                val onConfirm = second as Function0<Unit>
                val onReasonChange = third as Function1<Any?, Unit>
                val deleteState = fourth as DeleteAccountState
                val onEvent = fifth as Function1<Any?, Unit>
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1592495450, changed, -1,
                            "com.brightpath.mva.profile.settings.presentation.view.widgets.DeleteAccountScreen.<anonymous> (DeleteAccountScreen.kt:73)"
                        )
                    }
                    DeleteAccountViews.DeleteAccountContent(
                        Modifier.padding(paddingValues), onBack, onConfirm, onReasonChange, deleteState, onEvent,
                        composer, 0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Scaffold body for downloading data: it shows a loading view, the in-progress view
            // for an ongoing privacy request, or the request form.
            6 -> {
                val downloadState = first as DownloadDataState
                val onCancel = second as Function0<Unit>
                val onEvent = third as Function1<Any?, Unit>
                val onBack = fourth as Function0<Unit>
                val onRequest = fifth as Function0<Unit>
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1699153763, changed, -1,
                            "com.brightpath.mva.profile.settings.presentation.view.widgets.DownloadDataScreen.<anonymous> (DownloadDataScreen.kt:88)"
                        )
                    }
                    val modifier = Modifier.padding(paddingValues)
                    // Loading takes precedence: while isLoading is true, the privacy request is
                    // not read at all.
                    if (downloadState.isLoading) {
                        composer.startReplaceGroup(994918552)
                        LoadingViews.FullScreenLoading(0, 2, 0L, composer, modifier)
                        composer.endReplaceGroup()
                    } else {
                        val privacyRequest: PrivacyRequestModel? = downloadState.privacyRequest
                        // The safe call means a null request compares as null, which is not
                        // IN_PROGRESS, so a missing request or any other status shows the request
                        // form.
                        if (privacyRequest?.status == PrivacyRequestModel.Status.IN_PROGRESS) {
                            composer.startReplaceGroup(995069956)
                            DownloadDataViews.InProgressContent(modifier, onCancel, downloadState, onEvent, onBack, composer, 0)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(995443723)
                            DownloadDataViews.RequestDataContent(modifier, onRequest, downloadState, onBack, composer, 0)
                            composer.endReplaceGroup()
                        }
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Feature-flag screen body: a full-size column holding a header, a row with a search
            // field and a reset button, a divider, and a lazy list of flags.
            7 -> {
                val flagsState = first as FeatureFlagsState
                val onFlagToggle = second as Function2<Any?, Any?, Unit>
                val searchQuery = fourth as MutableState<String>
                val onQueryChange = third as Function1<Any?, Unit>
                val onReset = fifth as Function0<Unit>
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1882517292, changed, -1,
                            "com.brightpath.mva.profile.viewprofile.presentation.view.FeatureFlagsContent.<anonymous> (FeatureFlagsScreen.kt:85)"
                        )
                    }
                    // fillMaxSize comes before the padding, so the column covers the whole area
                    // and its children stay inside the insets.
                    val modifier = Modifier.fillMaxSize().padding(paddingValues)
                    val top = Arrangement.Top
                    val policy = composer.callComposable { columnMeasurePolicy(top, Alignment.Start) }
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val nodeComposer = Updater.`constructor-impl`(composer)
                    NodeUpdates.setMeasurePolicy(nodeCompanion, nodeComposer, policy, nodeComposer, localMap)
                    Updater.`set-impl`(
                        nodeComposer, materialized,
                        NodeUpdates.setCompositeKeyHash(nodeCompanion, nodeComposer, hashCode, nodeComposer)
                    )
                    // The header text has a full-width background with the section colour, padded
                    // by spacingL horizontally and spacingM vertically.
                    val title = composer.callComposable { stringResource(2132017221) }
                    val style = AppTypography.label(composer.callComposable { MaterialTheme.typography })
                    val textColor = AppColors.sectionText(
                        composer.callComposable { MaterialTheme.colorScheme }, composer
                    )
                    val headerModifier = Modifier.fillMaxWidth().background(
                        AppColors.sectionBackground(composer.callComposable { MaterialTheme.colorScheme }, composer)
                    )
                    val horizontal = Dimens.spacingL
                    val vertical = Dimens.spacingM
                    composer.callComposable { Text(title, modifier = headerModifier.padding(horizontal = horizontal, vertical = vertical), color = textColor, style = style) }
                    val centerVertically = Alignment.CenterVertically
                    val gap = Dimens.spacingS
                    val spacedBy = Arrangement.spacedBy(gap)
                    // The row reuses the header's horizontal and vertical spacing for its start
                    // and top edges, while its end and bottom use smaller named spacings.
                    val rowModifier = Modifier.fillMaxWidth()
                        .padding(start = horizontal, top = vertical, end = gap, bottom = Dimens.spacingXs)
                    // Children are spaced by gap and centred vertically, so the search field and
                    // the button line up.
                    val rowPolicy = composer.callComposable { rowMeasurePolicy(spacedBy, centerVertically) }
                    val rowHashCode = composer.compositeKeyHashCode.hashCode()
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(rowModifier)
                    // The row node is opened inside the still-open column, so it becomes the
                    // column's second child after the header.
                    val rowConstructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowConstructor)
                    } else {
                        composer.useNode()
                    }
                    val rowComposer = Updater.`constructor-impl`(composer)
                    NodeUpdates.setMeasurePolicy(nodeCompanion, rowComposer, rowPolicy, rowComposer, rowLocalMap)
                    Updater.`set-impl`(
                        rowComposer, rowMaterialized,
                        NodeUpdates.setCompositeKeyHash(nodeCompanion, rowComposer, rowHashCode, rowComposer)
                    )
                    // Weight 1 lets the search field take the width left after the reset button is
                    // measured.
                    SearchFieldView.SearchField(
                        with(RowScopeInstance) { Modifier.weight(1f) },
                        searchQuery, true, false, onQueryChange, null, null, false, composer, 12586368, 96
                    )
                    // The reset button calls onReset directly; its label is the fixed composable
                    // held in FeatureFlagsComposables.
                    ButtonKt.TextButton(
                        onReset, null, false, null, null, null, null, null, null,
                        FeatureFlagsComposables.resetLabel as Function3<Any?, Any?, Any?, Unit>, composer,
                        805306368, 510
                    )
                    // This endNode closes the row, not the column, so the divider and the list
                    // below are siblings of the row.
                    composer.endNode()
                    DividerKt.`HorizontalDivider-9IZ8Weo`(
                        null, 0f,
                        AppColors.dividerColor(composer.callComposable { MaterialTheme.colorScheme }, composer),
                        composer, 0, 3
                    )
                    val listModifier = Modifier.fillMaxSize()
                    // The item builder is rebuilt when a different flags-state object or a changed
                    // toggle callback arrives; LazyColumn then rebuilds its items from the new
                    // builder.
                    val invalid = composer.changedInstance(flagsState) or composer.changed(onFlagToggle)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        remembered = FeatureFlagItemsLambda(flagsState, onFlagToggle, 23)
                        composer.updateRememberedValue(remembered)
                    }
                    LazyDslKt.LazyColumn(
                        listModifier, null, null, false, null, null, null, false, null,
                        remembered as Function1<Any?, Unit>, composer, 6, 510
                    )
                    // Closes the column opened at the start of this branch; the open and close
                    // calls must stay paired in this order.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Growth-goals bottom sheet body with the sheet's ColumnScope: it shows the title and
            // subtitle, a flow of goal chips, and a column with continue and dismiss buttons.
            8 -> {
                val goals = first as List<Any?>
                val scope = second as UiScope
                val sheetState = third as SheetState
                val onDismiss = fourth as Function0<Unit>
                val context = fifth as Context
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(columnScope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -622606732, changed, -1,
                            "com.brightpath.mva.onramp.presentation.compose.GrowthGoalsBottomSheet.<anonymous> (GrowthGoalsBottomSheet.kt:49)"
                        )
                    }
                    val title = composer.callComposable { stringResource(2132020439) }
                    val titleColor = AppColors.highlightText(
                        composer.callComposable { MaterialTheme.colorScheme }, composer
                    )
                    val titleStyle = AppTypography.headline(composer.callComposable { MaterialTheme.typography })
                    composer.callComposable { Text(title, modifier = Modifier.fillMaxWidth(), color = titleColor, textAlign = TextAlign.Center, style = titleStyle) }
                    val subtitle = composer.callComposable { stringResource(2132017260) }
                    val subtitleColor = AppColors.bodyText(
                        composer.callComposable { MaterialTheme.colorScheme }, composer
                    )
                    val subtitleStyle = AppTypography.body(composer.callComposable { MaterialTheme.typography })
                    val subtitleModifier = Modifier.fillMaxWidth()
                    val spacing = Dimens.spacingM
                    composer.callComposable { Text(subtitle, modifier = subtitleModifier.padding(top = spacing), color = subtitleColor, textAlign = TextAlign.Center, style = subtitleStyle) }
                    // The same spacingM gap is used between chips horizontally and between chip
                    // lines vertically, and the chips are centred on each line.
                    val horizontal = Arrangement.spacedBy(spacing, Alignment.CenterHorizontally)
                    val vertical = Arrangement.spacedBy(spacing)
                    // The chips are emitted by a remembered composable lambda with a fixed key
                    // that captures the goals list, so a new list reaches the same lambda
                    // instance.
                    FlowLayoutKt.FlowRow(
                        Modifier.fillMaxWidth().padding(vertical = Dimens.spacingXl), horizontal, vertical, null,
                        0, 0,
                        composer.callComposable { rememberComposableLambda(-1460894481, true, GoalChipsLambda(goals, 11)) } as Function3<Any?, Any?, Any?, Unit>,
                        composer, 1572864, 56
                    )
                    val buttonsArrangement = Arrangement.spacedBy(Dimens.spacingXs)
                    val centerHorizontally = Alignment.CenterHorizontally
                    // The base modifier centres the button column within the sheet; the negated
                    // wide-screen result and GoalsColumnModifierLambda go to
                    // ModifierUtils.conditional, which decides the final modifier.
                    val columnModifier = ModifierUtils.conditional(
                        with(columnScope) { Modifier.align(Alignment.CenterHorizontally) },
                        !ScreenInfo.isWideScreen(composer), null, GoalsColumnModifierLambda(29), composer, 0, 2
                    )
                    // Buttons are stacked with a spacingXs gap and centred horizontally inside the
                    // column node opened below.
                    val policy = composer.callComposable { columnMeasurePolicy(buttonsArrangement, centerHorizontally) }
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(columnModifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val nodeComposer = Updater.`constructor-impl`(composer)
                    NodeUpdates.setMeasurePolicy(nodeCompanion, nodeComposer, policy, nodeComposer, localMap)
                    Updater.`set-impl`(
                        nodeComposer, materialized,
                        NodeUpdates.setCompositeKeyHash(nodeCompanion, nodeComposer, hashCode, nodeComposer)
                    )
                    val primarySize = ButtonSize.LARGE
                    val primaryVariant = ButtonVariant.PRIMARY
                    val primaryText = composer.callComposable { stringResource(2132020298) }
                    val primaryModifier = Modifier.fillMaxWidth()
                    // The continue action also depends on context, so a new context object
                    // rebuilds it along with scope, sheet state and onDismiss changes.
                    val invalid = composer.changedInstance(scope) or composer.changed(sheetState) or
                        composer.changed(onDismiss) or composer.changedInstance(context)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        remembered = GoalsContinueLambda(scope, sheetState, onDismiss, context, 18)
                        composer.updateRememberedValue(remembered)
                    }
                    AppButtons.AppButton(
                        primaryModifier, primaryText, null, null, false, primarySize, null, null, primaryVariant,
                        null, null, 0, false, null, null, remembered as Function0<Unit>, composer, 100859910, 0,
                        32476
                    )
                    val secondarySize = ButtonSize.MEDIUM
                    val secondaryVariant = ButtonVariant.QUATERNARY
                    val secondaryModifier = Modifier.fillMaxWidth()
                    val secondaryText = composer.callComposable { stringResource(2132018924) }
                    // This remembered slot comes right after the continue action's slot; the two
                    // rememberedValue calls read consecutive slots, so their order must stay
                    // fixed.
                    val invalid1 = composer.changedInstance(scope) or composer.changed(sheetState) or composer.changed(onDismiss)
                    var remembered1 = composer.rememberedValue()
                    if (invalid1 || remembered1 === Composer.Empty) {
                        remembered1 = SheetDismissLambda(scope, sheetState, onDismiss, 4)
                        composer.updateRememberedValue(remembered1)
                    }
                    AppButtons.AppButton(
                        secondaryModifier, secondaryText, null, null, false, secondarySize, null, null,
                        secondaryVariant, null, null, 0, false, null, null, remembered1 as Function0<Unit>, composer,
                        100859910, 0, 32476
                    )
                    // Closes the button column; both buttons are its children.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Dialog action row body in a FlowRowScope: an optional secondary action followed by
            // the primary action in the accent colour.
            9 -> {
                val secondaryText = first as String?
                val primaryText = second as String?
                val onPrimary = third as Function0<Unit>
                val primaryTag = fourth as String?
                val onSecondary = fifth as Function0<Unit>
                val flowRowScope = p1 as FlowRowScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(flowRowScope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            20499170, changed, -1,
                            "com.brightpath.uicomponents.compose.view.Actions.<anonymous> (MVDialogs.kt:410)"
                        )
                    }
                    // A null secondary text emits nothing but still opens a group with its own
                    // key, so the primary button keeps the same position in the group structure
                    // whether or not a secondary action exists.
                    if (secondaryText == null) {
                        composer.startReplaceGroup(805445029)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(805445030)
                        // changed and 0xe keeps only bits 1–3, the scope's change state, and
                        // passes them on because the scope is the callee's first parameter; the
                        // other bits describe this lambda and are dropped.
                        DialogButtons.DialogAction(
                            flowRowScope, secondaryText, onSecondary, null, 0L, composer, changed and 0xe, 24
                        )
                        composer.endReplaceGroup()
                    }
                    // The primary action is always shown, even with a null primaryText, and gets
                    // the primary tag and the accent text colour.
                    DialogButtons.DialogAction(
                        flowRowScope, primaryText, onPrimary, primaryTag,
                        AppColors.accentText(composer.callComposable { MaterialTheme.colorScheme }, composer),
                        composer, changed and 0xe, 0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Chat message list scaffold body.
            10 -> return messageScreenContent(p1, p2, p3)

            // Selected-message menu header: the reactions row appears only when the capability set
            // contains "send-reaction".
            11 -> {
                val ownCapabilities = first as Set<*>
                val message = second as Message
                val reactionIcons = fourth as Map<Any?, Any?>
                val onReaction = third as Function1<Any?, Unit>
                val onShowMore = fifth as Function0<Unit>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1336866694, changed, -1,
                            "com.brightpath.connections.features.chat.customviews.message.MVSelectedMessageMenu.<anonymous> (MVSelectedMessageMenu.kt:56)"
                        )
                    }
                    // contains uses equality, so the set must hold that exact String; with no such
                    // entry, an empty group is emitted in its place.
                    if (ownCapabilities.contains("send-reaction")) {
                        composer.startReplaceGroup(636188621)
                        MessageReactionsView.ReactionsRow(message, reactionIcons, onReaction, onShowMore, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(636522088)
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Meditation audio column body.
            12 -> return meditationAudioContent(p1, p2, p3)

            // Chat search results scaffold body.
            13 -> return moreSearchResultsContent(p1, p2, p3)

            // Progress tabs scaffold body.
            14 -> return progressScreenContent(p1, p2, p3)

            // Recent-chat toolbar actions.
            15 -> return recentChatToolbarActions(p1, p2, p3)

            // The captured values and the three arguments are cast in this order; p1 to p3 must be
            // a Path, a Size and a LayoutDirection, or the casts throw.
            16 -> return SearchBarKt.y(
                first as Shape,
                second as Shape,
                third as Density,
                fourth as SearchBarState,
                fifth as MutableState<*>,
                p1 as Path,
                p2 as Size,
                p3 as LayoutDirection
            )

            // Search section header item.
            17 -> return topResultsItem(p1, p2, p3)

            // Snack toast content.
            18 -> return snackToastContent(p1, p2, p3)

            else -> return SwipeToDismissKt.a(
                first as Set<*>,
                third as Function1<*, *>,
                second as DismissState,
                fourth as Function3<*, *, *, *>,
                fifth as Function3<*, *, *, *>,
                p1 as BoxWithConstraintsScope,
                p2 as Composer,
                p3 as Int
            )
        }
    }
}
