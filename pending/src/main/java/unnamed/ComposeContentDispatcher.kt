/*
 * Holds one Function3 class whose instances stand in for many different composable lambdas and
 * layout callbacks. Each instance stores an integer kind plus three captured values, and invoke
 * switches on kind to cast those captures and the three call arguments to the types that branch
 * expects. Most branches are composable bodies: they take a content argument as p1, the Composer
 * as p2 and the change bitmask as p3, decide through shouldExecute whether to skip, emit layout
 * nodes step by step and cache click callbacks in the composer's remembered slots. Kinds 1, 2, 5
 * and 14 only forward to other functions and return their result, and kind 19 returns a Modifier
 * instead of Unit. Screen branches share one shape: a state value picks a loading, error or
 * content subtree, each inside its own keyed replace group.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AppBarKt
import androidx.compose.material.Card
import androidx.compose.material3.AndroidMenu_androidKt
import androidx.compose.material3.DragHandleKt
import androidx.compose.material3.DragHandleSizes
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.carousel.CarouselItemScopeImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.mediarouter.media.MediaRouter
import androidx.paging.compose.LazyPagingItems
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.view.invokeMessageBottomSheetContent
import com.obdavex.mva.core.message.Message
import com.obdavex.mva.core.models.RsvpModel
import com.obdavex.mva.eve.data.model.Author
import com.obdavex.mva.eve.data.model.EveQuest
import com.obdavex.mva.eve.data.model.EveRecommendation
import com.obdavex.mva.onboarding.domain.model.EveOnboardingRecommendation
import com.obdavex.mva.pathways.domain.model.Pathway
import com.obdavex.mva.quests.stories.domain.model.QuestStoriesViewState
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User
import java.util.Locale
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.materialize
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.runtime.internal.rememberComposableLambda

/**
 * Each instance is one closure over three captured values. kind is set once by either constructor
 * and picks which branch of invoke runs, and only that branch decides how first, second and third
 * are cast. Nothing is checked at construction, so an instance built with a kind whose branch
 * expects other types fails later, with a ClassCastException inside invoke during composition or
 * layout. Instances hold no mutable state of their own, so the same instance can be invoked on
 * every recomposition.
 */
@Suppress("UNCHECKED_CAST")
class ComposeContentDispatcher : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Branch selector read by invoke. Values 0 to 28 pick a named case, and any other value,
     * negatives included, falls through to the recent-chat channel item in the else branch.
     */
    val kind: Int
    /**
     * Captured values whose meaning changes with kind: for example, first is a view model for kind
     * 13 and a callback for kind 23. Because of this, each branch re-casts all three at the top of
     * its code.
     */
    val first: Any?
    val third: Any?
    val second: Any?

    constructor(kind: Int, first: Any?, third: Any?, second: Function1<*, *>) {
        // This constructor lists third before second and requires second to be a Function1, while
        // the constructor at the bottom takes first, second, third and then kind. A caller must
        // match its argument order to the constructor it picks, or the branch casts in invoke will
        // fail.
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * Scaffold content for the mastery list, with p1 as the PaddingValues, p2 as the Composer and
     * p3 as the change mask. It reads the screen state once per run and maps its masteries state
     * to one of four subtrees: loader, error with retry, grid or nothing. A state class outside
     * those four throws instead of drawing nothing.
     */
    private fun masteryListContent(o: Any?, o1: Any?, o2: Any?): Any {
        val viewModel = first as MasteryListViewModel
        val context = second as Context
        val uiState = third as State<*>
        val values = o as PaddingValues
        val composer = o1 as Composer
        var changed = o2 as Int
        // When bits 1 and 2 of the mask are both zero, the caller gave no change information for
        // the padding. The composer then compares the padding with its stored copy and folds in 4
        // if it changed or 2 if it is the same.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(values)) 4 else 2)
        }
        // 0x13 keeps the force bit (1), the padding's unchanged bit (2) and bit 4 (16), and only
        // the exact pattern 18 lets shouldExecute consider skipping. Example: p3 = 16 with
        // unchanged padding becomes 18, and 18 and 0x13 = 18, so the body may be skipped. p3 = 0
        // becomes 2, which never equals 18, so the body runs.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            // Trace events are emitted only while a system trace is recording. Each
            // traceEventStart in these bodies is paired with a traceEventEnd under the same
            // condition before the method returns, so trace sections stay balanced.
            if (isTraceInProgress()) {
                traceEventStart(2114656961, changed, -1,
                    "com.obdavex.mva.programs.presentation.view.widgets.MasteryListScreen.<anonymous> (MasteryListScreen.kt:56)")
            }
            val modifier = Modifier.fillMaxSize().padding(values)
            // Reading uiState.value during composition records a snapshot read, so a new masteries
            // state invalidates the composition that ran this body.
            val masteries = (uiState.value as MasteryListUiState).masteriesState
            if (masteries is MasteryListLoadingState) {
                // Each branch opens a replace group with its own key, so the slot table can tell
                // which branch produced the stored nodes and remembered values. Switching from
                // loading to error discards the loader's slots instead of reusing them for the
                // error view.
                composer.startReplaceGroup(-834572098)
                val modifier1 = modifier.padding(Spacing.large)
                // A Box is built step by step here. This policy centres its child, and false means
                // the parent's minimum constraints are not passed down to it.
                val policy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                // The composite key hash of this position is captured before the node starts, so
                // it can be written onto the node through the updater below.
                val hashCode = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                // materialize resolves composed modifiers against this composer and its current
                // locals, so it runs before the node is started.
                val materialized = composer.materialize(modifier1)
                val nodeCompanion = ComposeUiNode.Companion
                val constructor = nodeCompanion.Constructor
                // Nodes can only be emitted when the composer has an applier; otherwise
                // invalidApplier reports the misuse before any node is touched.
                if (composer.applier == null) {
                    invalidApplier()
                }
                // Node emission keeps a fixed order: start a reusable node, create it on first
                // insertion or reuse the existing one on recomposition, set policy, locals, key
                // hash and modifier, emit children, then endNode. A missing or extra endNode
                // unbalances the node tree for every later sibling.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                // The updater writes values onto the node just started. The hash setter from
                // ComposeHelpers pairs the key hash with the materialized modifier in one set
                // call.
                val updater = Updater<ComposeUiNode>(composer)
                ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, composer, policy, composer, localMap)
                updater.set(materialized, ComposeHelpers.compositeKeyHashSetter(nodeCompanion, composer, hashCode, composer))
                // The circular loader is the Box's only child, so the centred policy places it in
                // the middle of the padded area.
                LoadingIndicator.CircularLoader(0, 3, 0L, composer, null)
                composer.endNode()
                composer.endReplaceGroup()
            } else if (masteries is MasteryListErrorState) {
                composer.startReplaceGroup(-834342326)
                val policy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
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
                val updater = Updater<ComposeUiNode>(composer)
                ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, composer, policy, composer, localMap)
                updater.set(materialized, ComposeHelpers.compositeKeyHashSetter(nodeCompanion, composer, hashCode, composer))
                // The retry callback sits in the next remembered slot and is rebuilt only when the
                // view model instance changes. Later recompositions therefore pass the same lambda
                // to ErrorView.
                val changedInstance = composer.changedInstance(viewModel)
                var onRetry = composer.rememberedValue()
                // Remembered slots are positional inside the current group, so adding or removing
                // a remember-style read before this one shifts all later slots. Composer.Empty
                // marks a slot that was never written, which is the case on the first composition.
                if (changedInstance || onRetry == Composer.Empty) {
                    onRetry = ViewModelAction(viewModel, 16)
                    composer.updateRememberedValue(onRetry)
                }
                ErrorStateView.ErrorView(0L, null, 0, null, null, onRetry as () -> Unit, composer, 0, 31)
                composer.endNode()
                composer.endReplaceGroup()
            } else if (masteries is MasteryListSuccessState) {
                composer.startReplaceGroup(-834132332)
                val items = masteries.masteries
                // gridConfig is read straight from the view model on every run; only the click
                // callback is cached.
                val gridConfig = viewModel.gridConfig
                // The item click callback captures both the view model and the Android context,
                // and is rebuilt when either instance changes by identity.
                val changedDeps = composer.changedInstance(viewModel) or composer.changedInstance(context)
                var onItemClick = composer.rememberedValue()
                if (changedDeps || onItemClick == Composer.Empty) {
                    onItemClick = ContextCallback(viewModel, context, 8)
                    composer.updateRememberedValue(onItemClick)
                }
                MasteryWidgets.MasteryGrid(items, gridConfig, modifier, onItemClick as (Any?, Any?) -> Unit, composer, 0)
                composer.endReplaceGroup()
            } else {
                // An empty masteries list draws nothing but still opens and closes a keyed group,
                // so group structure stays consistent as the state changes. Any state outside the
                // four known classes throws through noMatchingBranch before a group is opened.
                if (masteries !is MasteryListEmptyState) {
                    throw ComposeHelpers.noMatchingBranch(composer, 665813564)
                }
                composer.startReplaceGroup(665855621)
                composer.endReplaceGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // skipToGroupEnd keeps everything this body emitted last time. That is only correct
            // because the inputs were judged unchanged above.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Row content for one channel in the more-search-results list, with p1 as the
     * ChannelItemState. The captured user, click callback and query are shared by every row built
     * from the same instance.
     */
    private fun moreSearchChannelItem(o: Any?, o1: Any?, o2: Any?): Any {
        val user = first as User
        val onChannelClick = second as (Any?, Any?) -> Unit
        val query = third as String
        val channelItem = o as ChannelItemState
        val composer = o1 as Composer
        var changed = o2 as Int
        if ((changed and 6) == 0) {
            // For the item argument, bit 8 of the mask picks the comparison: when it is clear the
            // item is compared by equals through changed, and when it is set the item is compared
            // by reference through changedInstance. The result is folded in as 4 or 2, and only
            // when the caller left bits 1 and 2 empty.
            changed = changed or (if (if ((changed and 8) == 0) composer.changed(channelItem) else composer.changedInstance(channelItem)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1156062274, changed, -1,
                    "com.obdavex.connections.features.chat.ui.search.MoreSearchResultsScreenView.<anonymous>.<anonymous>.<anonymous> (MoreChatSearchResultsScreen.kt:136)")
            }
            // The vertical gap between rows comes from a dimension resource read during
            // composition, so it follows resource qualifiers such as screen size.
            val modifier = Modifier.padding(vertical = composer.callComposable { dimensionResource(R.dimen.padding_2) })
            // The click handler binds the query to onChannelClick and is rebuilt when either
            // changes, so a row never keeps a handler carrying an old query.
            val changedDeps = composer.changed(onChannelClick) or composer.changed(query)
            var onClick = composer.rememberedValue()
            if (changedDeps || onClick == Composer.Empty) {
                onClick = BoundCallback(onChannelClick, query, 0)
                composer.updateRememberedValue(onClick)
            }
            val onItemClick = onClick as (Any?) -> Unit
            // The long-click handler has no keys: it is created on the first composition and kept
            // for the life of this slot.
            var onLongClick = composer.rememberedValue()
            if (onLongClick == Composer.Empty) {
                onLongClick = ConstantCallback(7)
                composer.updateRememberedValue(onLongClick)
            }
            // Both slot lambdas are wrapped in rememberComposableLambda under fixed keys, so their
            // identity survives recomposition while their ChannelItemSlot instances capture the
            // current item and user. The last mask ORs the item's own change bits (changed and
            // 0xe) into a constant for the callee's other parameters.
            ChannelItemWidget.ChannelItem(channelItem, user, onItemClick, onLongClick as (Any?) -> Unit, modifier,
                composer.callComposable { rememberComposableLambda(192669765, true, ChannelItemSlot(channelItem, user, 4)) },
                composer.callComposable { rememberComposableLambda(2110045190, true, ChannelItemSlot(channelItem, user, 5)) },
                SearchResultSlots.trailing, composer, 0xdb0c08 or (changed and 0xe), 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Content for the more-search-results screen. While the view model reports loading it shows
     * the chat loading placeholder. Otherwise it shows a LazyColumn inside the scaffold padding,
     * whose rows are built from the paging items.
     */
    private fun moreSearchResultsContent(o: Any?, o1: Any?, o2: Any?): Any {
        val viewModel = first as ChatSearchViewModel
        val items = second as LazyPagingItems<*>
        val onItemAction = third as () -> Unit
        val values = o as PaddingValues
        val composer = o1 as Composer
        var changed = o2 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(values)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(193336017, changed, -1,
                    "com.obdavex.connections.features.chat.ui.search.MoreSearchResultsScreenView.<anonymous> (MoreSearchResultsScreen.kt:87)")
            }
            // isLoading is read on each run. The two branches use different group keys, so
            // switching between loading and the list rebuilds the subtree instead of reusing
            // slots.
            if (viewModel.isLoading) {
                composer.startReplaceGroup(122212448)
                ChatLoadingViews.ChatLoading(composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(122325753)
                val modifier = Modifier.padding(values)
                // The LazyColumn content builder depends on the paging items, the view model and
                // the action callback. It is cached so LazyColumn gets the same content lambda
                // until one of those three changes.
                val changedDeps = composer.changedInstance(items) or composer.changedInstance(viewModel) or composer.changed(onItemAction)
                var content = composer.rememberedValue()
                if (changedDeps || content == Composer.Empty) {
                    content = LazyContentBuilder(items, viewModel, onItemAction, 24)
                    composer.updateRememberedValue(content)
                }
                LazyColumn(modifier, null, null, false, null, null, null, false, null, content as (LazyListScope) -> Unit,
                    composer, 0, 510)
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
     * Discussion tab of the network details tab bar: a section-gap spacer followed by one tab
     * item. The item is selected only when the captured selected tab is NetworkTab.Discussion. p1
     * is not read.
     */
    private fun networkDiscussionTab(o: Any?, o1: Any?, o2: Any?): Any {
        val selectedTab = first as NetworkTab
        val onTabSelected = second as (Any?) -> Unit
        val detailsState = third as NetworkDetailsState
        val composer = o1 as Composer
        val changed = o2 as Int
        // isSelected starts true and is cleared for any other selected tab, so exactly one case,
        // Discussion, shows this item as selected.
        var isSelected = true
        // With no content argument to compare, 0x11 keeps only the force bit and bit 4. A mask of
        // exactly 16, with no force bit, is the only case where shouldExecute may skip.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-537915187, changed, -1,
                    "com.obdavex.connections.features.community.networks.networkdetails.screens.NetworkDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NetworkDetailScreen.kt:149)")
            }
            composer.callComposable { Spacer(Modifier.height(Spacing.sectionGap)) }
            if (selectedTab != NetworkTab.Discussion) {
                isSelected = false
            }
            val icon: Int = R.drawable.ic_network_details_home
            val label = composer.callComposable { stringResource(2132019163) }
            // The click handler pairs onTabSelected with the details state and is rebuilt when the
            // callback changes or a different state instance arrives.
            val changedDeps = composer.changed(onTabSelected) or composer.changedInstance(detailsState)
            var onClick = composer.rememberedValue()
            if (changedDeps || onClick == Composer.Empty) {
                onClick = TabSelectAction(onTabSelected, detailsState, 12)
                composer.updateRememberedValue(onClick)
            }
            NetworkTabItems.NetworkTabItem(isSelected, icon, null, label, onClick as () -> Unit, composer, 0, 4)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws up to three tags: a card with the network name, a tinted icon plus a card with the
     * category, and a badge card. Each tag sits in its own keyed group, and a missing tag still
     * emits an empty group so the group layout stays the same across runs.
     */
    private fun networkViewTags(o: Any?, o1: Any?, o2: Any?): Any {
        val networkName = first as String?
        val category = second as String?
        val isPrivate = third as Boolean?
        val composer = o1 as Composer
        val changed = o2 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1584690637, changed, -1,
                    "com.obdavex.connections.features.community.singlepost.presentation.view.NetworkView.<anonymous> (NetworkView.kt:55)")
            }
            // A null or empty name skips the name card. The test is length only, so a name of a
            // single space still gets a card.
            if (networkName != null && networkName.length > 0) {
                composer.startReplaceGroup(761850990)
                val theme = MaterialTheme
                val stable = 0
                // Card background, content and stroke colours come from the current Material
                // colour scheme through AppColors, so the tag follows theme changes. A 0.5 dp
                // stroke and 14 dp corners frame it.
                val background = AppColors.surfaceCard(composer.callComposable { theme.colorScheme }, composer)
                val content = AppColors.onSurfaceCard(composer.callComposable { theme.colorScheme }, composer)
                val shape = RoundedCornerShape(14.dp)
                val stroke = BorderStroke(0.5.dp, AppColors.cardStroke(composer.callComposable { theme.colorScheme }, composer))
                // The card body is a remembered composable lambda under a fixed key that captures
                // the current name, and end padding from a dimension resource separates the card
                // from the next tag.
                Card(Modifier.padding(end = composer.callComposable { dimensionResource(R.dimen.padding_6) }),
                    shape, background, content, stroke, 0.dp,
                    composer.callComposable { rememberComposableLambda(-2129564879, true, TextCardContent(networkName, 6)) },
                    composer, 1572864, 32)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(763153455)
                composer.endReplaceGroup()
            }
            // The category icon and its card appear together, and only for a non-null, non-empty
            // category. The icon is tinted with the accent colour and has an empty content
            // description.
            if (category != null && category.length > 0) {
                composer.startReplaceGroup(763250671)
                val painter = composer.callComposable { painterResource(2131231612) }
                val theme = MaterialTheme
                val stable = 0
                val filter = ColorFilter.tint(AppColors.accent(composer.callComposable { theme.colorScheme }, composer))
                Image(painter, "",
                    Modifier.padding(
                        top = composer.callComposable { dimensionResource(R.dimen.padding_6) },
                        end = composer.callComposable { dimensionResource(R.dimen.padding_6) }),
                    null, null, 0.0f, filter, composer, Painter.`$stable` or 0x30, 56)
                val background = AppColors.surfaceCard(composer.callComposable { theme.colorScheme }, composer)
                val content = AppColors.onSurfaceCard(composer.callComposable { theme.colorScheme }, composer)
                val shape = RoundedCornerShape(14.dp)
                val stroke = BorderStroke(0.5.dp, AppColors.cardStroke(composer.callComposable { theme.colorScheme }, composer))
                Card(Modifier.padding(end = composer.callComposable { dimensionResource(R.dimen.padding_6) }),
                    shape, background, content, stroke, 0.dp,
                    composer.callComposable { rememberComposableLambda(-57104472, true, TextCardContent(category, 7)) },
                    composer, 1572864, 32)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(764972783)
                composer.endReplaceGroup()
            }
            // the badge only shows when there is no network name and the network is private
            if (networkName != null && networkName.length != 0 || !isPrivate!!) {
                // When networkName is null or empty, isPrivate must be non-null, because the !!
                // throws otherwise. With a name present the test short-circuits and isPrivate is
                // never read. Example: name null with isPrivate true gives the badge, and name
                // null with isPrivate false gives this empty group.
                composer.startReplaceGroup(766279247)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(765087297)
                val theme = MaterialTheme
                val stable = 0
                val background = AppColors.badgeContainer(composer.callComposable { theme.colorScheme }, composer)
                val content = AppColors.onSurfaceCard(composer.callComposable { theme.colorScheme }, composer)
                val shape = RoundedCornerShape(composer.callComposable { dimensionResource(R.dimen.padding_4) })
                // The badge card takes the fixed NetworkViewSlots.badge body, so nothing is
                // captured per call. Its corner radius comes from a dimension resource rather than
                // the fixed 14 dp of the other two cards.
                composer.callComposable { Card(Modifier, shape, background, content, null, 0.dp, NetworkViewSlots.badge, composer, 1572870, 48) }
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
     * Used as a conditional modifier block: p1 is the Modifier being extended, and the method
     * returns that modifier with a click handler added instead of Unit. It has no skip path and
     * runs in full on every call.
     */
    private fun pathwayClickable(o: Any?, o1: Any?, o2: Any?): Any {
        val onPathwayClick = first as (Any?, Any?) -> Unit
        val pathway = second as Pathway
        val source = third as String
        val modifier = o as Modifier
        val composer = o1 as Composer
        // The group opened here is closed by the endReplaceGroup just before return. The mask it
        // returns is used only for tracing.
        val changed = ComposeHelpers.startConditionalGroup(-929720576, composer, modifier, o2 as Int, "\$this\$conditional")
        if (isTraceInProgress()) {
            traceEventStart(-929720576, changed, -1,
                "com.obdavex.mva.pathways.presentation.view.widgets.PathwayItem.<anonymous> (PathwaysQuizScreen.kt:326)")
        }
        // The click handler binds the pathway and the source string to onPathwayClick. It is
        // rebuilt when the callback or the source changes, or when a different pathway instance
        // arrives.
        val changedDeps = composer.changed(onPathwayClick) or composer.changedInstance(pathway) or composer.changed(source)
        var onClick = composer.rememberedValue()
        if (changedDeps || onClick == Composer.Empty) {
            onClick = PathwayClickAction(onPathwayClick, pathway, source, 0)
            composer.updateRememberedValue(onClick)
        }
        val clickableResult = modifier.clickable(onClick = onClick as () -> Unit)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // This closes the group opened by startConditionalGroup. It must run on every path before
        // the modifier is returned, whether or not tracing is on.
        composer.endReplaceGroup()
        return clickableResult
    }

    /**
     * Scaffold content for payment details. It shows a centred loader while loading. When a
     * transaction is present, it shows the details in a centred box with an optional scrim loader
     * on top. In any other state it shows nothing.
     */
    private fun paymentDetailsContent(o: Any?, o1: Any?, o2: Any?): Any {
        val uiState = first as State<*>
        val billingViewModel = second as BillingViewModel
        val transactionId = third as String
        val values = o as PaddingValues
        val composer = o1 as Composer
        var changed = o2 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(values)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-2135771575, changed, -1,
                    "com.obdavex.mva.profile.billing.presentation.view.widgets.PaymentDetailsScreen.<anonymous> (PaymentDetailsScreen.kt:96)")
            }
            // Loading takes priority: while isLoading is true the details are not shown, even if a
            // transaction is already present.
            if ((uiState.value as PaymentDetailsUiState).isLoading) {
                composer.startReplaceGroup(517886981)
                val modifier = Modifier.padding(values).fillMaxSize()
                val policy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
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
                val updater = Updater<ComposeUiNode>(composer)
                ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, composer, policy, composer, localMap)
                updater.set(materialized, ComposeHelpers.compositeKeyHashSetter(nodeCompanion, composer, hashCode, composer))
                LoadingIndicator.CircularLoader(0, 3, 0L, composer, null)
                composer.endNode()
                composer.endReplaceGroup()
            } else if ((uiState.value as PaymentDetailsUiState).transaction != null) {
                composer.startReplaceGroup(517898465)
                val modifier = Modifier.fillMaxSize()
                val policy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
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
                val updater = Updater<ComposeUiNode>(composer)
                ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, composer, policy, composer, localMap)
                updater.set(materialized, ComposeHelpers.compositeKeyHashSetter(nodeCompanion, composer, hashCode, composer))
                val transaction = (uiState.value as PaymentDetailsUiState).transaction!!
                // The details and the optional scrim are both children of one centred box, and
                // later Box children draw above earlier ones, so the scrim covers the details.
                PaymentWidgets.PaymentDetails(0, billingViewModel, composer, transaction)
                val value = uiState.value as PaymentDetailsUiState
                val invoiceDownload = value.invoiceDownload
                // The scrim loader shows only while the invoice-download pair names this screen's
                // transaction and its flag is true. Example: (transactionId, true) shows it, while
                // the same id with false, or another id with true, shows nothing. The second
                // element is cast to Boolean, so it must hold one.
                if (invoiceDownload.first == transactionId && invoiceDownload.second as Boolean) {
                    // Both outcomes open a group with a distinct key and share the single
                    // endReplaceGroup below, which keeps the scrim's slots apart from the no-scrim
                    // case.
                    composer.startReplaceGroup(-1084865091)
                    PaymentWidgets.ScrimLoader(composer, 0)
                } else {
                    composer.startReplaceGroup(728933042)
                }
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                // Neither loading nor a transaction: an empty keyed group and no content.
                composer.startReplaceGroup(-1124549287)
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
     * Scaffold content for payment history. It shows a centred loader inside the padding while
     * loading; otherwise it hands the whole state value, the captured actions and a load-more
     * callback to PaymentHistory.
     */
    private fun paymentHistoryContent(o: Any?, o1: Any?, o2: Any?): Any {
        val actions = first as PaymentHistoryActions
        val billingViewModel = second as BillingViewModel
        val uiState = third as State<*>
        val values = o as PaddingValues
        val composer = o1 as Composer
        var changed = o2 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(values)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-896007700, changed, -1,
                    "com.obdavex.mva.profile.billing.presentation.view.widgets.PaymentHistoryScreen.<anonymous> (PaymentHistoryScreen.kt:48)")
            }
            if ((uiState.value as PaymentHistoryUiState).isLoading) {
                composer.startReplaceGroup(256419290)
                val modifier = Modifier.fillMaxSize().padding(values)
                val policy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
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
                val updater = Updater<ComposeUiNode>(composer)
                ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, composer, policy, composer, localMap)
                updater.set(materialized, ComposeHelpers.compositeKeyHashSetter(nodeCompanion, composer, hashCode, composer))
                LoadingIndicator.CircularLoader(0, 3, 0L, composer, null)
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(256674451)
                val value = uiState.value as PaymentHistoryUiState
                // onLoadMore is bound to the billing view model and rebuilt only when that
                // instance changes, so PaymentHistory sees a stable callback across runs.
                val changedInstance = composer.changedInstance(billingViewModel)
                var onLoadMore = composer.rememberedValue()
                if (changedInstance || onLoadMore == Composer.Empty) {
                    onLoadMore = BillingAction(billingViewModel, 3)
                    composer.updateRememberedValue(onLoadMore)
                }
                PaymentHistoryWidgets.PaymentHistory(value, actions, onLoadMore as () -> Unit, composer, 0)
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
     * Bottom sheet body that lists media routes: a full-width column with a title and one
     * DeviceRow per route in the captured devices state. The device list and the selected route id
     * are both state values read here, so a change to either recomposes this body.
     */
    private fun playOnSheetContent(o: Any?, o1: Any?, o2: Any?): Any {
        val devices: State<*> = first as MutableState<*>
        val router = second as MediaRouter
        val selectedRouteId: State<*> = third as MutableState<*>
        val composer = o1 as Composer
        val changed = o2 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1198393899, changed, -1,
                    "com.obdavex.mva.audio.presentation.ui.v2.compose.PlayOnBottomSheet.<anonymous> (PlayOnBottomSheet.kt:85)")
            }
            val modifier = Modifier.fillMaxWidth().padding(vertical = Spacing.sheetVertical)
            // The column stacks its children from the top and aligns them to the start edge.
            val policy = composer.callComposable { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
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
            val updater = Updater<ComposeUiNode>(composer)
            ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, composer, policy, composer, localMap)
            updater.set(materialized, ComposeHelpers.compositeKeyHashSetter(nodeCompanion, composer, hashCode, composer))
            // The title uses the sheet title style and a header colour from the theme, with a
            // bottom gap before the first device row.
            val title = composer.callComposable { stringResource(R.string.playing_on) }
            val theme = MaterialTheme
            val stable = 0
            val style = AppTypography.sheetTitle(composer.callComposable { theme.typography })
            val color = ThemeColors.sheetHeader(composer.callComposable { theme.colorScheme })
            Text(title, Modifier.padding(bottom = Spacing.titleGap), color,
                null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131064)
            composer.startReplaceGroup(335869934)
            // The list cast is unchecked, so every element must be a MediaRouter.RouteInfo or the
            // loop throws. The loop emits no key group per item, so rows are matched to slots by
            // position.
            for (info in devices.value as List<MediaRouter.RouteInfo>) {
                val name = info.name
                val deviceType = info.deviceType
                // A separate trace section wraps only the icon choice, so it appears as its own
                // span inside the sheet's trace.
                if (isTraceInProgress()) {
                    traceEventStart(-834323803, 0, -1,
                        "com.obdavex.mva.audio.presentation.ui.v2.compose.deviceIcon (PlayOnBottomSheet.kt:153)")
                }
                // picks the icon for the route's device type
                val iconRes: Int
                // Device type to icon: 1 or 16 gives ic_cast; 20, 22 or 3 gives ic_devices; 4
                // gives ic_cast; 13 or 14 gives ic_devices; any other value, 0 included, gives
                // ic_speaker. Example: type 22 fails the first test and matches the second, so it
                // gets ic_devices.
                if (deviceType != 1 && deviceType != 16) {
                    if (deviceType != 20 && deviceType != 22 && deviceType != 3) {
                        if (deviceType == 4) {
                            iconRes = R.drawable.ic_cast
                        } else if (deviceType != 13 && deviceType != 14) {
                            iconRes = R.drawable.ic_speaker
                        } else {
                            iconRes = R.drawable.ic_devices
                        }
                    } else {
                        iconRes = R.drawable.ic_devices
                    }
                } else {
                    iconRes = R.drawable.ic_cast
                }
                val vector = composer.callComposable { ImageVector.vectorResource(iconRes) }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // A route is selected when its id equals the selected id, so a null selected id
                // leaves every route with a non-null id unselected.
                val isSelected = info.id == (selectedRouteId.value as String?)
                // Because slots in this loop are positional, the changedInstance(info) key is what
                // replaces a row's callback when a different route lands at that position. The
                // router key covers a new router instance.
                val changedDeps = composer.changedInstance(router) or composer.changedInstance(info)
                var onClick = composer.rememberedValue()
                if (changedDeps || onClick == Composer.Empty) {
                    onClick = RouteSelectAction(router, info, 2)
                    composer.updateRememberedValue(onClick)
                }
                PlayOnWidgets.DeviceRow(name, vector, isSelected, onClick as () -> Unit, composer, 0)
            }
            if (ComposeGroupHelpers.closeAndIsTracing(composer)) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body of a two-item dropdown menu with a thin divider between the items. Each item's click
     * handler is built from its own option callback together with onDismiss, and is rebuilt when
     * either of those two callbacks changes.
     */
    private fun popupMenuContent(o: Any?, o1: Any?, o2: Any?): Any {
        val onFirstOption = first as () -> Unit
        val onDismiss = second as () -> Unit
        val onSecondOption = third as () -> Unit
        val composer = o1 as Composer
        val changed = o2 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(576006672, changed, -1,
                    "com.obdavex.mva.eve.presentation.chat.PopupOptionMenu.<anonymous> (PopupOptionMenu.kt:37)")
            }
            val firstText = PopupOptionItems.FirstText
            val changedFirst = composer.changed(onFirstOption) or composer.changed(onDismiss)
            var onFirstClick = composer.rememberedValue()
            if (changedFirst || onFirstClick == Composer.Empty) {
                onFirstClick = ChainedAction(onFirstOption, onDismiss, 8)
                composer.updateRememberedValue(onFirstClick)
            }
            // Item text and icon come from fixed PopupOptionItems slots, so only the click handler
            // changes between calls.
            AndroidMenu_androidKt.DropdownMenuItem(firstText, onFirstClick as () -> Unit, null, PopupOptionItems.FirstIcon, null, false,
                null, null, null, composer, 3078, 500)
            // The divider is 0.5 dp thick and coloured with the theme's outline colour through
            // AppColors.
            HorizontalDivider(null, 0.5.dp,
                AppColors.outline(composer.callComposable { MaterialTheme.colorScheme }, composer), composer,
                48, 1)
            val secondText = PopupOptionItems.SecondText
            val changedSecond = composer.changed(onSecondOption) or composer.changed(onDismiss)
            var onSecondClick = composer.rememberedValue()
            if (changedSecond || onSecondClick == Composer.Empty) {
                onSecondClick = ChainedAction(onSecondOption, onDismiss, 9)
                composer.updateRememberedValue(onSecondClick)
            }
            AndroidMenu_androidKt.DropdownMenuItem(secondText, onSecondClick as () -> Unit, null, PopupOptionItems.SecondIcon, null, false,
                null, null, null, composer, 3078, 500)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Scaffold content for post and comment notification settings, laid out as two sibling columns
     * inside the scaffold padding. The first column shows loading, the settings UI or an error
     * view. The second column holds an optional permission snackbar. Any other ui state throws.
     */
    private fun postCommentSettingsContent(o: Any?, o1: Any?, o2: Any?): Any {
        val uiState = first as PostCommentNotificationUiState
        val controller = third as NotificationSettingsController
        val onEvent = second as (Any?) -> Unit
        val values = o as PaddingValues
        val composer = o1 as Composer
        var changed = o2 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(values)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1032562399, changed, -1,
                    "com.obdavex.connections.features.profile.managenotifications.ui.postcommentnotifications.PostCommentNotificationSettingScreen.<anonymous> (PostCommentNotificationSettingScreen.kt:76)")
            }
            val modifier = Modifier.padding(values).fillMaxSize()
            val centerHorizontally = Alignment.CenterHorizontally
            val policy = composer.callComposable { columnMeasurePolicy(Arrangement.Top, centerHorizontally) }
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
            val updater = Updater<ComposeUiNode>(composer)
            ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, composer, policy, composer, localMap)
            updater.set(materialized, ComposeHelpers.compositeKeyHashSetter(nodeCompanion, composer, hashCode, composer))
            // ColumnScopeInstance is one shared object, so the weight modifier built from it below
            // is read by whichever Column measures the row, here the second column.
            val scope: ColumnScope = ColumnScopeInstance
            if (uiState is PostCommentNotificationLoadingUi) {
                composer.startReplaceGroup(-1721102910)
                LoadingViews.LoadingView(0, null, composer, 1)
                composer.endReplaceGroup()
            } else if (uiState is PostCommentSettings) {
                composer.startReplaceGroup(-1721100947)
                PostCommentWidgets.PostCommentSettingsUI(uiState, controller, onEvent, composer, 0)
                composer.endReplaceGroup()
            } else {
                // Error is the fallback branch. The type test throws before any group is opened,
                // so an unknown state never leaves a half-open group.
                if (uiState !is PostCommentNotificationErrorState) {
                    throw ComposeHelpers.noMatchingBranch(composer, -1721104274)
                }
                composer.startReplaceGroup(-1721098092)
                val errorState = uiState.errorState
                // The dismiss handler wraps onEvent and is rebuilt only when onEvent changes.
                val changedEvent = composer.changed(onEvent)
                var onDismiss = composer.rememberedValue()
                if (changedEvent || onDismiss == Composer.Empty) {
                    onDismiss = EventAction(onEvent, 10)
                    composer.updateRememberedValue(onDismiss)
                }
                ErrorViews.ShowErrorView(errorState, onDismiss as () -> Unit, composer, 0)
                composer.endReplaceGroup()
            }
            // Closes the first column. The banner column that follows is its sibling, not its
            // child.
            composer.endNode()
            val policy1 = composer.callComposable { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
            val hashCode1 = composer.compositeKeyHashCode.hashCode()
            val localMap1 = composer.currentCompositionLocalMap
            val materialized1 = composer.materialize(Modifier)
            val constructor1 = nodeCompanion.Constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor1)
            } else {
                composer.useNode()
            }
            val updater1 = Updater<ComposeUiNode>(composer)
            ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, composer, policy1, composer, localMap1)
            updater1.set(materialized1, ComposeHelpers.compositeKeyHashSetter(nodeCompanion, composer, hashCode1, composer))
            // Only the settings state can show the banner, and only while its permissionBanner is
            // visible. Loading and error states always take the empty group.
            if (uiState is PostCommentSettings && uiState.permissionBanner.visible) {
                composer.startReplaceGroup(-1536782226)
                // weight(1, true) gives the row the column's remaining height and fills it, and
                // the row aligns its child to the bottom, which pins the snackbar to the lower
                // edge.
                val modifier3 = with(scope) { Modifier.weight(1.0f, true) }
                val bottom = Alignment.Bottom
                val policy2 = composer.callComposable { rowMeasurePolicy(Arrangement.Start, bottom) }
                val hashCode2 = composer.compositeKeyHashCode.hashCode()
                val localMap2 = composer.currentCompositionLocalMap
                val materialized2 = composer.materialize(modifier3)
                val constructor2 = nodeCompanion.Constructor
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor2)
                } else {
                    composer.useNode()
                }
                val updater2 = Updater<ComposeUiNode>(composer)
                ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, composer, policy2, composer, localMap2)
                updater2.set(materialized2, ComposeHelpers.compositeKeyHashSetter(nodeCompanion, composer, hashCode2, composer))
                // The snackbar text comes from a string resource, and this snackbar has no action
                // button.
                SnackBarView.ShowErrorSnackBarWithoutAction(composer.callComposable { stringResource(2132018394) }, composer, 0)
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1536528522)
                composer.endReplaceGroup()
            }
            // Closes the banner column. It must come after the banner branch's own endNode, or the
            // row would outlive its column.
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
     * Trailer area for a quest, with p1 as a Boolean that says whether the player is showing. True
     * shows the trailer player. False shows the thumbnail under a half-transparent scrim with a
     * centred play icon, and tapping the scrim acts on the captured isPlaying state.
     */
    private fun questTrailerContent(o: Any?, o1: Any?, o2: Any?): Any {
        val onPlayerEvent = first as (Any?, Any?) -> Unit
        val isPlaying = second as MutableState<*>
        val thumbnailUrl = third as String
        val showPlayer = o as Boolean
        val composer = o1 as Composer
        var changed = o2 as Int
        if ((changed and 6) == 0) {
            // The Boolean argument takes part in skipping: when the caller gave no change bits for
            // it, they are computed by comparing it with the stored value.
            changed = changed or (if (composer.changed(showPlayer)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(2108211745, changed, -1,
                    "com.obdavex.mva.quests.details.presentation.view.widgets.QuestTrailerWidget.<anonymous>.<anonymous> (QuestOverviewWidget.kt:271)")
            }
            if (showPlayer) {
                composer.startReplaceGroup(-1233074542)
                // The player event handler combines onPlayerEvent with the isPlaying state object
                // and is rebuilt when either changes.
                val changedDeps = composer.changed(onPlayerEvent) or composer.changed(isPlaying)
                var onEvent = composer.rememberedValue()
                if (changedDeps || onEvent == Composer.Empty) {
                    onEvent = StateCallback(onPlayerEvent, isPlaying, 19)
                    composer.updateRememberedValue(onEvent)
                }
                TrailerWidgets.TrailerPlayer(onEvent as (Any?) -> Unit, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(429650397)
                val crop = ContentScale.Crop
                // The thumbnail fills the area and is cropped to it instead of letterboxed.
                RemoteImages.UrlImage(thumbnailUrl, Modifier.fillMaxSize(), crop, null, 0.0f, 0, composer, 432, 56)
                // The scrim box fills the area with the scrim colour at half alpha, so the
                // thumbnail stays visible beneath the play icon.
                val modifier = Modifier.fillMaxSize().background(Palette.scrim.copy(alpha = 0.5f))
                // The tap handler depends only on the isPlaying state object and is rebuilt only
                // when a different state instance is passed.
                val changedState = composer.changed(isPlaying)
                var onClick = composer.rememberedValue()
                if (changedState || onClick == Composer.Empty) {
                    onClick = StateAction(7, isPlaying)
                    composer.updateRememberedValue(onClick)
                }
                val modifier1 = modifier.clickable(onClick = onClick as () -> Unit)
                val policy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val hashCode = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(modifier1)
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
                val updater = Updater<ComposeUiNode>(composer)
                ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, composer, policy, composer, localMap)
                updater.set(materialized, ComposeHelpers.compositeKeyHashSetter(nodeCompanion, composer, hashCode, composer))
                val scope: BoxScope = androidx.compose.foundation.layout.BoxScopeInstance
                val iconColor = ThemeColors.overlayIcon(composer.callComposable { MaterialTheme.colorScheme })
                // The play icon is 50 dp and centred in the scrim box through BoxScope.align, and
                // its tint is the theme overlay colour.
                Icon(composer.callComposable { ImageVector.vectorResource(2131231933) }, null,
                    with(scope) { Modifier.size(50.dp).align(Alignment.Center) }, iconColor,
                    composer, 48, 0)
                composer.endNode()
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
     * Scaffold content for quest reminders: a scrollable, centred column holding one
     * SelectableList of the state's reminders. Its click handler, key function and two slot
     * lambdas all come from this body.
     */
    private fun questRemindersContent(o: Any?, o1: Any?, o2: Any?): Any {
        val uiState = first as QuestRemindersUiState
        val onBack = third as () -> Unit
        val onEvent = second as (Any?) -> Unit
        val values = o as PaddingValues
        val composer = o1 as Composer
        var changed = o2 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(values)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-802236327, changed, -1,
                    "com.obdavex.mva.profile.questreminder.QuestRemindersScreen.<anonymous> (QuestRemindersScreen.kt:69)")
            }
            val centerHorizontally = Alignment.CenterHorizontally
            val padding = Spacing.screenPadding
            val vertical = Arrangement.spacedBy(padding)
            // Modifier order matters. The scaffold padding sits outside the scroll, so it never
            // scrolls away, while the last padding is inside the scrolled content. Large screens
            // use Spacing.large for that inner padding, and other screens use
            // Spacing.screenPadding, the same value that spaces the items apart.
            val modifier = Modifier.padding(values).fillMaxSize()
                .verticalScroll(composer.callComposable { rememberScrollState() })
                .padding(if (DeviceLayout.isLargeScreen(composer)) Spacing.large else padding)
            val policy = composer.callComposable { columnMeasurePolicy(vertical, centerHorizontally) }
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
            val updater = Updater<ComposeUiNode>(composer)
            ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, composer, policy, composer, localMap)
            updater.set(materialized, ComposeHelpers.compositeKeyHashSetter(nodeCompanion, composer, hashCode, composer))
            val reminders = uiState.reminders
            // The item click handler captures onBack, onEvent and the whole ui state, so every new
            // state object rebuilds it.
            val changedDeps = composer.changed(onBack) or composer.changed(onEvent) or composer.changedInstance(uiState)
            var onItemClick = composer.rememberedValue()
            if (changedDeps || onItemClick == Composer.Empty) {
                onItemClick = CapturingCallback(onBack, onEvent, uiState, 5)
                composer.updateRememberedValue(onItemClick)
            }
            val onSelect = onItemClick as (Any?) -> Unit
            // The item key function has no dependencies and is created once for this slot.
            var itemKey = composer.rememberedValue()
            if (itemKey == Composer.Empty) {
                itemKey = ConstantMapper(28)
                composer.updateRememberedValue(itemKey)
            }
            // Both slot lambdas are remembered under fixed keys and capture the current ui state.
            // ConstantSelector is created anew on every run rather than cached.
            SelectableLists.SelectableList(null, reminders, onSelect, null, null, itemKey as (Any?) -> Any?, null,
                composer.callComposable { rememberComposableLambda(-408482358, true, QuestReminderSlot(uiState, 0)) },
                ConstantSelector(27),
                composer.callComposable { rememberComposableLambda(-716028468, true, QuestReminderSlot(uiState, 1)) },
                composer, 818085888, 89)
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
     * Header of the quest stories section: a heading line, then a rounded, clickable card row. The
     * row shows the stories title, or a fallback string when the title is empty, followed by a
     * trailing icon. Tapping anywhere on the row calls the captured onOpenStories.
     */
    private fun questStoriesHeader(o: Any?, o1: Any?, o2: Any?): Any {
        val onOpenStories = first as () -> Unit
        val viewState = second as QuestStoriesViewState
        val titleModifier = third as Modifier
        val composer = o1 as Composer
        val changed = o2 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1406767260, changed, -1,
                    "com.obdavex.mva.quests.stories.presentation.ui.QuestStoriesView.<anonymous>.<anonymous>.<anonymous> (QuestStoriesView.kt:83)")
            }
            val heading = composer.callComposable { stringResource(2132019876) }
            val theme = MaterialTheme
            val stable = 0
            val headingColor = AppColors.textPrimary(composer.callComposable { theme.colorScheme }, composer)
            val headingStyle = AppTypography.sectionTitle(composer.callComposable { theme.typography })
            // The heading is start-aligned and limited to one line.
            Text(heading, null, headingColor, null, 0L, null, null, null, 0L, null,
                TextAlign.Start, 0L, 0, false, 1, 0, null, headingStyle, composer, 0,
                24576, 113658)
            val center = Arrangement.Center
            val centerVertically = Alignment.CenterVertically
            // clip comes before background, so the fill follows the rounded card corners. The
            // vertical padding outside the clip spaces the card from its neighbours, and the small
            // padding after the background lies inside the card.
            val modifier = Modifier.fillMaxWidth().padding(vertical = Spacing.medium)
                .clip(RoundedCornerShape(CornerRadius.card))
                .background(AppColors.cardStroke(composer.callComposable { theme.colorScheme }, composer))
                .padding(Spacing.small)
            // The handler forwards to onOpenStories and is rebuilt only when that callback
            // changes.
            val changedAction = composer.changed(onOpenStories)
            var onClick = composer.rememberedValue()
            if (changedAction || onClick == Composer.Empty) {
                onClick = ForwardingAction(onOpenStories, 13)
                composer.updateRememberedValue(onClick)
            }
            val modifier1 = modifier.clickable(onClick = onClick as () -> Unit)
            val policy = composer.callComposable { rowMeasurePolicy(center, centerVertically) }
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(modifier1)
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
            val updater = Updater<ComposeUiNode>(composer)
            ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, composer, policy, composer, localMap)
            updater.set(materialized, ComposeHelpers.compositeKeyHashSetter(nodeCompanion, composer, hashCode, composer))
            val instance: RowScope = RowScopeInstance
            composer.startReplaceGroup(1795404537)
            val title = viewState.title
            // An empty title falls back to a string resource. This conditional lookup runs inside
            // its own replace group, so the slots around it line up whether or not it runs.
            val shownTitle = if (title.length == 0) composer.callComposable { stringResource(2132017231) } else title
            composer.endReplaceGroup()
            val titleColor = AppColors.textSecondary(composer.callComposable { theme.colorScheme }, composer)
            val titleStyle = AppTypography.body(composer.callComposable { theme.typography })
            // The caller's titleModifier gets weight(1) from the row scope, so the one-line title
            // takes all width left after the trailing icon.
            Text(shownTitle, with(instance) { titleModifier.weight(1.0f) }, titleColor, null, 0L, null, null,
                null, 0L, null, TextAlign.Start, 0L, 0, false, 1, 0, null, titleStyle,
                composer, 0, 24576, 113656)
            Icon(composer.callComposable { painterResource(2131231692) }, "", null,
                AppColors.iconSecondary(composer.callComposable { theme.colorScheme }, composer), composer, Painter.`$stable` or 0x30, 4)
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
     * RSVP bottom sheet body: a centred column with a square event image, a row of date and time
     * chips, the title, an RSVP status line, and up to two buttons chosen by the captured RSVP
     * state. Both buttons call into the captured handler and also receive onDismiss.
     */
    private fun rsvpSheetContent(o: Any?, o1: Any?, o2: Any?): Any {
        val data = first as RsvpSheetData
        val handler = second as RsvpHandler
        val onDismiss = third as () -> Unit
        val composer = o1 as Composer
        val changed = o2 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(2019122054, changed, -1,
                    "com.obdavex.connections.views.widgets.rsvpbottomsheet.RSVPBottomSheet.<anonymous> (RSVPBottomSheet.kt:54)")
            }
            val modifier = Modifier.fillMaxWidth()
                .padding(bottom = if (DeviceLayout.isLargeScreen(composer)) Spacing.comfortable else Spacing.extraLarge)
            val centerHorizontally = Alignment.CenterHorizontally
            val policy = composer.callComposable { columnMeasurePolicy(Arrangement.Top, centerHorizontally) }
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
            val updater = Updater<ComposeUiNode>(composer)
            ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, composer, policy, composer, localMap)
            updater.set(materialized, ComposeHelpers.compositeKeyHashSetter(nodeCompanion, composer, hashCode, composer))
            // The image box is 150 dp wide and, with aspect ratio 1, also 150 dp tall.
            val imageBoxModifier = Modifier.width(150.dp).aspectRatio(1.0f)
            val policy1 = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val hashCode1 = composer.compositeKeyHashCode.hashCode()
            val localMap1 = composer.currentCompositionLocalMap
            val materialized1 = composer.materialize(imageBoxModifier)
            val constructor1 = nodeCompanion.Constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor1)
            } else {
                composer.useNode()
            }
            val updater1 = Updater<ComposeUiNode>(composer)
            ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, composer, policy1, composer, localMap1)
            updater1.set(materialized1, ComposeHelpers.compositeKeyHashSetter(nodeCompanion, composer, hashCode1, composer))
            val imageModifier = Modifier.fillMaxSize().clip(RoundedCornerShape(CornerRadius.image))
            val placeholderModifier = Modifier.fillMaxSize()
            // The image fills the square and is clipped to rounded corners. FillBounds stretches
            // it to the box, so an image that is not square is scaled unevenly rather than
            // cropped.
            RemoteImages.FramedUrlImage(data.imageUrl, imageModifier, placeholderModifier, ContentScale.FillBounds, null, 0.0f, 0, composer, 3456,
                112)
            composer.endNode()
            val chipsModifier = Modifier.padding(top = Spacing.medium)
            val policy2 = composer.callComposable { rowMeasurePolicy(Arrangement.Start, Alignment.Top) }
            val hashCode2 = composer.compositeKeyHashCode.hashCode()
            val localMap2 = composer.currentCompositionLocalMap
            val materialized2 = composer.materialize(chipsModifier)
            val constructor2 = nodeCompanion.Constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor2)
            } else {
                composer.useNode()
            }
            val updater2 = Updater<ComposeUiNode>(composer)
            ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, composer, policy2, composer, localMap2)
            updater2.set(materialized2, ComposeHelpers.compositeKeyHashSetter(nodeCompanion, composer, hashCode2, composer))
            val strokeWidth = 1f
            val strokeDp = strokeWidth.dp
            val theme = MaterialTheme
            val stable = 0
            val accent = AppColors.accent(composer.callComposable { theme.colorScheme }, composer)
            val comfortable = Spacing.comfortable
            // The date and time chips share one look: a 1 dp accent border with comfortable-radius
            // corners, horizontal chip padding and compact vertical padding. The border is applied
            // before the padding, so the padding lies inside the border.
            val dateBorder = Modifier.border(strokeDp, accent, RoundedCornerShape(comfortable))
            val chipHorizontal = Spacing.chipHorizontal
            val compact = Spacing.compact
            val dateModifier = dateBorder.padding(horizontal = chipHorizontal, vertical = compact)
            Text(data.date, dateModifier, AppColors.accent(composer.callComposable { theme.colorScheme }, composer), null, 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.caption(composer.callComposable { theme.typography }),
                composer, 0, 0, 131064)
            // The time chip puts compact start padding before its border, which separates it from
            // the date chip.
            val timeModifier = Modifier.padding(start = compact)
                .border(strokeWidth.dp, AppColors.accent(composer.callComposable { theme.colorScheme }, composer), RoundedCornerShape(comfortable))
                .padding(horizontal = chipHorizontal, vertical = compact)
            Text(data.time, timeModifier, AppColors.accent(composer.callComposable { theme.colorScheme }, composer), null, 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.caption(composer.callComposable { theme.typography }),
                composer, 0, 0, 131064)
            composer.endNode()
            val small = Spacing.small
            val titleModifier = Modifier.padding(top = small)
            val title = data.title
            val ellipsis = TextOverflow.Ellipsis
            val centerAlign = TextAlign.Center
            val titleColor = AppColors.textTitle(composer.callComposable { theme.colorScheme }, composer)
            val titleStyle = AppTypography.headline(composer.callComposable { theme.typography })
            // The title is centred, limited to two lines and ends with an ellipsis when longer.
            Text(title, titleModifier, titleColor, null, 0L, null, null, null, 0L, null,
                centerAlign, 0L, ellipsis, false, 2, 0, null, titleStyle, composer, 0,
                24960, 109560)
            val rsvp = data.rsvp
            val isPending = rsvp is RsvpModel.Pending
            val isGoing = rsvp is RsvpModel.Going
            val isNotGoing = rsvp is RsvpModel.NotGoing
            val statusModifier = Modifier.padding(top = small)
            val rsvpStable = RsvpModel.`$stable`
            if (isTraceInProgress()) {
                traceEventStart(1311194594, rsvpStable, -1,
                    "com.obdavex.connections.views.widgets.rsvpbottomsheet.getRsvpStatus (RSVPBottomSheet.kt:154)")
            }
            val status: String
            // Status line: Pending gives rsvp_to_join_this_call, Going gives marked_as_going and
            // NotGoing gives marked_as_not_going. Any other RSVP value gives an empty string and
            // an empty group, so the Text below still emits but shows nothing.
            if (isPending) {
                status = ComposeHelpers.groupedStringResource(composer, -929308095, R.string.rsvp_to_join_this_call, composer, 0)
            } else if (isGoing) {
                status = ComposeHelpers.groupedStringResource(composer, -929218040, R.string.marked_as_going, composer, 0)
            } else if (!isNotGoing) {
                composer.startReplaceGroup(-929059506)
                composer.endReplaceGroup()
                status = ""
            } else {
                status = ComposeHelpers.groupedStringResource(composer, -929131612, R.string.marked_as_not_going, composer, 0)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            Text(status, statusModifier, AppColors.accent(composer.callComposable { theme.colorScheme }, composer), null, 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.caption(composer.callComposable { theme.typography }),
                composer, 0, 0, 131064)
            if (!isPending && !isNotGoing) {
                composer.startReplaceGroup(-1283203342)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1283686198)
                val goingModifier = Modifier.fillMaxWidth().padding(top = comfortable)
                val goingLabel = composer.callComposable { stringResource(R.string.iam_going) }
                val goingIconSize = 28.dp
                // the scheme is read, the colour itself is a fixed constant
                composer.callComposable { theme.colorScheme }
                val goingColor = ThemeColors.going
                val goingIcon: Int = R.drawable.ic_check
                // Both buttons capture the handler, the sheet data and onDismiss and differ only
                // in the last RsvpAction argument, 0 here and 1 for Not going. A new handler or
                // data instance, or a new onDismiss, rebuilds the callback.
                val changedDeps = composer.changedInstance(handler) or composer.changedInstance(data) or composer.changed(onDismiss)
                var onGoing = composer.rememberedValue()
                if (changedDeps || onGoing == Composer.Empty) {
                    onGoing = RsvpAction(handler, data, onDismiss, 0)
                    composer.updateRememberedValue(onGoing)
                }
                Buttons.MVButton(goingModifier, goingLabel, null, goingIconSize, false, null, goingColor, null, null, goingIcon, null, 0, false, null, null,
                    onGoing as () -> Unit, composer, 3072, 0, 32180)
                composer.endReplaceGroup()
            }
            if (!isPending && !isGoing) {
                composer.startReplaceGroup(-1282482158)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1283126462)
                val notGoingModifier = Modifier.fillMaxWidth().padding(top = if (isGoing) comfortable else small)
                val notGoingLabel = composer.callComposable { stringResource(R.string.not_going) }
                val notGoingIconSize = 20.dp
                val notGoingColor = AppColors.textPrimary(composer.callComposable { theme.colorScheme }, composer)
                val style = if (isGoing) ButtonStyle.PRIMARY else ButtonStyle.QUATERNARY
                val notGoingIcon: Int = 2131231514
                val changedDeps = composer.changedInstance(handler) or composer.changedInstance(data) or composer.changed(onDismiss)
                var onNotGoing = composer.rememberedValue()
                if (changedDeps || onNotGoing == Composer.Empty) {
                    onNotGoing = RsvpAction(handler, data, onDismiss, 1)
                    composer.updateRememberedValue(onNotGoing)
                }
                Buttons.MVButton(notGoingModifier, notGoingLabel, null, notGoingIconSize, false, null, notGoingColor, null, style, notGoingIcon, null, 0, false, null, null,
                    onNotGoing as () -> Unit, composer, 3072, 0, 31924)
                composer.endReplaceGroup()
            }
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
     * Dispatches on kind. Composable kinds read p1 as their content argument (padding, scope, item
     * or flag), p2 as the Composer and p3 as the change mask, and return Unit. Kinds 1, 2, 5 and
     * 14 pass the captures and arguments on and return whatever the callee returns.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // Announcement notification settings: the same two-column layout as the post and
                // comment settings body. Here the error state is tested before settings, and
                // settings is the fallback.
                val uiState = first as AnnouncementNotificationUiState
                val onEvent = second as (Any?) -> Unit
                val controller = third as NotificationSettingsController
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(values)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1518332917, changed, -1,
                            "com.obdavex.connections.features.profile.managenotifications.ui.announcementnotifications.AnnouncementNotificationSettingScreen.<anonymous> (AnnouncementNotificationSettingScreen.kt:60)")
                    }
                    val modifier = Modifier.padding(values).fillMaxSize()
                    val centerHorizontally = Alignment.CenterHorizontally
                    val policy = composer.callComposable { columnMeasurePolicy(Arrangement.Top, centerHorizontally) }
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
                    val updater = Updater<ComposeUiNode>(composer)
                    ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, composer, policy, composer, localMap)
                    updater.set(materialized, ComposeHelpers.compositeKeyHashSetter(nodeCompanion, composer, hashCode, composer))
                    val scope: ColumnScope = ColumnScopeInstance
                    if (uiState is AnnouncementNotificationLoading) {
                        composer.startReplaceGroup(1502476686)
                        LoadingViews.LoadingView(0, null, composer, 1)
                        composer.endReplaceGroup()
                    } else if (uiState is AnnouncementNotificationError) {
                        composer.startReplaceGroup(1502479532)
                        val errorState = uiState.errorState
                        val changedEvent = composer.changed(onEvent)
                        var onDismiss = composer.rememberedValue()
                        // The dismiss handler wraps onEvent and is rebuilt only when onEvent
                        // changes.
                        if (changedEvent || onDismiss == Composer.Empty) {
                            onDismiss = DispatchAction(onEvent, 2)
                            composer.updateRememberedValue(onDismiss)
                        }
                        ErrorViews.ShowErrorView(errorState, onDismiss as () -> Unit, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        // Any state class other than loading, error and settings throws before its
                        // group opens.
                        if (uiState !is AnnouncementNotificationSettings) {
                            throw ComposeHelpers.noMatchingBranch(composer, 1502474569)
                        }
                        composer.startReplaceGroup(-667492600)
                        AnnouncementWidgets.AnnouncementSettingsUI(controller, uiState, onEvent, composer, 0)
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                    val policy1 = composer.callComposable { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    val hashCode1 = composer.compositeKeyHashCode.hashCode()
                    val localMap1 = composer.currentCompositionLocalMap
                    val materialized1 = composer.materialize(Modifier)
                    val constructor1 = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor1)
                    } else {
                        composer.useNode()
                    }
                    val updater1 = Updater<ComposeUiNode>(composer)
                    ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, composer, policy1, composer, localMap1)
                    updater1.set(materialized1, ComposeHelpers.compositeKeyHashSetter(nodeCompanion, composer, hashCode1, composer))
                    // The permission snackbar follows the same rule as in the other settings
                    // bodies: only the settings state with a visible banner shows it, pinned to
                    // the bottom by the weighted row.
                    if (uiState is AnnouncementNotificationSettings && uiState.permissionBanner.visible) {
                        composer.startReplaceGroup(94424572)
                        val modifier3 = with(scope) { Modifier.weight(1.0f, true) }
                        val bottom = Alignment.Bottom
                        val policy2 = composer.callComposable { rowMeasurePolicy(Arrangement.Start, bottom) }
                        val hashCode2 = composer.compositeKeyHashCode.hashCode()
                        val localMap2 = composer.currentCompositionLocalMap
                        val materialized2 = composer.materialize(modifier3)
                        val constructor2 = nodeCompanion.Constructor
                        if (composer.applier == null) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor2)
                        } else {
                            composer.useNode()
                        }
                        val updater2 = Updater<ComposeUiNode>(composer)
                        ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, composer, policy2, composer, localMap2)
                        updater2.set(materialized2, ComposeHelpers.compositeKeyHashSetter(nodeCompanion, composer, hashCode2, composer))
                        SnackBarView.ShowErrorSnackBarWithoutAction(composer.callComposable { stringResource(2132018394) }, composer, 0)
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(94745546)
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // Forwards the two composable slots and the row-scoped slot together with the call
                // arguments, cast to RowScope, Composer and Int, and returns the callee's result.
                return AppBarKt.b(first as (Composer, Int) -> Unit, second as (Composer, Int) -> Unit,
                    third as Function3<RowScope, Composer, Int, Unit>, p1 as RowScope, p2 as Composer, p3 as Int)
            }
            2 -> {
                // Forwards the captured scope, shape and density together with the call's Path,
                // Size and LayoutDirection, and returns the result as is.
                return CarouselItemScopeImpl.a(first as CarouselItemScopeImpl, second as Shape, third as Density, p1 as Path,
                    p2 as Size, p3 as LayoutDirection)
            }
            3 -> {
                // Header above the recent searches section: an upper-cased title and a clear
                // action flag that is true only when there are more than six recents.
                val recents = first as List<*>
                val onEvent = second as (Any?) -> Unit
                val selectedUser = third as MutableState<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1414281814, changed, -1,
                            "com.obdavex.connections.features.chat.ui.search.ChatSearchScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ChatSearchScreen.kt:178)")
                    }
                    // Locale.ROOT makes the upper-casing independent of the device locale, so
                    // locale-specific case rules such as the Turkish dotted i do not change the
                    // header.
                    val header = composer.callComposable { stringResource(2132020215) }.uppercase(Locale.ROOT)
                    // Example: seven recents gives showClear true, and six or fewer gives false.
                    val showClear = recents.size > 6
                    // The clear handler binds onEvent and the selected-user state and is rebuilt
                    // when either changes.
                    val changedDeps = composer.changed(onEvent) or composer.changed(selectedUser)
                    var onClick = composer.rememberedValue()
                    if (changedDeps || onClick == Composer.Empty) {
                        onClick = SearchAction(onEvent, selectedUser, 2)
                        composer.updateRememberedValue(onClick)
                    }
                    ChatSectionHeaders.ChatSectionHeader(0, composer, null, header, onClick as () -> Unit, showClear)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                // Search error snackbar. It maps the view model's current search status to a
                // message, then shows a snackbar with an action only while the snackbar state is
                // visible and a message exists.
                val viewModel = first as ChatSearchViewModel
                val onEvent = second as (Any?) -> Unit
                val selectedUser = third as MutableState<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1835111372, changed, -1,
                            "com.obdavex.connections.features.chat.ui.search.ChatSearchScreen.<anonymous> (ChatSearchScreen.kt:114)")
                    }
                    val value = viewModel.newChatErrorType.value as SearchStatus?
                    val message: String?
                    if (value == SearchingStatus) {
                        composer.startReplaceGroup(-1689524519)
                        message = composer.callComposable { stringResource(2132019305, *arrayOf<Any>(composer.callComposable { stringResource(2132018367) })) }
                        composer.endReplaceGroup()
                    } else if (value == EmptyStatus) {
                        composer.startReplaceGroup(-1689516917)
                        message = composer.callComposable { stringResource(2132019305, *arrayOf<Any>(composer.callComposable { stringResource(2132020338) })) }
                        composer.endReplaceGroup()
                    } else if (value != ErrorStatus && value != OfflineStatus) {
                        if (value != null) {
                            throw ComposeHelpers.noMatchingBranch(composer, -1689528365)
                        }
                        composer.startReplaceGroup(-835048687)
                        composer.endReplaceGroup()
                        message = null
                    } else {
                        message = ComposeHelpers.groupedStringResource(composer, -1689507554, 2132019306, composer, 0)
                    }
                    // The snackbar state's value must be a FriendStatusUiMessage. Example: visible
                    // with a null status gives an empty inner group and no snackbar, while visible
                    // with ErrorStatus shows the snackbar with that message and the action label.
                    if ((viewModel.snackBarState.value as FriendStatusUiMessage).visible) {
                        composer.startReplaceGroup(-1689500713)
                        if (message == null) {
                            composer.startReplaceGroup(-834914550)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-834914549)
                            val actionLabel = composer.callComposable { stringResource(2132019661) }
                            val changedDeps = composer.changed(onEvent) or composer.changed(selectedUser)
                            var onAction = composer.rememberedValue()
                            if (changedDeps || onAction == Composer.Empty) {
                                // The snackbar action uses the same onEvent and selected-user
                                // captures as the clear action of kind 3, but with a different
                                // SearchAction tag.
                                onAction = SearchAction(onEvent, selectedUser, 3)
                                composer.updateRememberedValue(onAction)
                            }
                            SnackBarView.ShowErrorSnackBarWithAction(message, actionLabel, onAction as () -> Unit, composer, 0)
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-834701610)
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
            5 -> {
                // Layout-phase forwarder: p1 to p3 are the measure scope, the measurable and the
                // constraints, and the captures are the drag-handle sizes and two state values.
                // The measure result is returned unchanged.
                return DragHandleKt.f(first as DragHandleSizes, second as State<*>, third as MutableState<*>, p1 as MeasureScope,
                    p2 as Measurable, p3 as Constraints)
            }
            6 -> {
                // Body of a quest recommendation card inside a Column, with p1 as the ColumnScope.
                // It shows a tag, a 16:9 cover image, a text block with the title and an optional
                // author row, then a weighted spacer, the footer and the recommendation's reason.
                val quest = first as EveQuest
                val recommendation = second as EveRecommendation.QuestRecommendation
                val author = third as Author?
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // When the caller gave no change bits for the scope, they are computed by
                    // comparing it with the stored value.
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1430445508, changed, -1,
                            "com.obdavex.mva.today.presentation.view.widgets.EveAiProgramCard.<anonymous> (EveAiRecommendationCards.kt:101)")
                    }
                    EveAiCardParts.EveAiCardTag(null, composer.callComposable { stringResource(2132019500) }, composer,
                        R.drawable.ic_program_video, 390)
                    val imageUrl = quest.imageUrl
                    val crop = ContentScale.Crop
                    // 1.7777778 is 16/9, so the cover is as wide as the card and 9/16 of that
                    // width tall.
                    RemoteImages.UrlImage(imageUrl, Modifier.fillMaxWidth().aspectRatio(1.7777778f).clip(EveAiCardParts.imageShape),
                        crop, null, 0.0f, 0, composer, 432, 56)
                    val vertical = Arrangement.spacedBy(Spacing.compact)
                    val policy = composer.callComposable { columnMeasurePolicy(vertical, Alignment.Start) }
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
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
                    val updater = Updater<ComposeUiNode>(composer)
                    ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, composer, policy, composer, localMap)
                    updater.set(materialized, ComposeHelpers.compositeKeyHashSetter(nodeCompanion, composer, hashCode, composer))
                    val title = quest.title
                    // The quest title also serves as the test tag, so tests can find the card by
                    // its title text.
                    val titleModifier = Modifier.testTag(quest.title)
                    val theme = MaterialTheme
                    val stable = 0
                    val titleStyle = AppTypography.cardTitle(composer.callComposable { theme.typography })
                    val titleColor = AppColors.textPrimary(composer.callComposable { theme.colorScheme }, composer)
                    Text(title, titleModifier, titleColor, null, 0L, null, null, null, 0L, null, null, 0L,
                        TextOverflow.Ellipsis, false, 1, 0, null, titleStyle, composer, 0, 24960, 110584)
                    // Without an author, the whole author row is skipped, including the lesson
                    // count.
                    if (author != null) {
                        composer.startReplaceGroup(964374927)
                        val policy1 = composer.callComposable { rowMeasurePolicy(Arrangement.spacedBy(Spacing.small), Alignment.CenterVertically) }
                        val hashCode1 = composer.compositeKeyHashCode.hashCode()
                        val localMap1 = composer.currentCompositionLocalMap
                        val materialized1 = composer.materialize(Modifier)
                        val constructor1 = nodeCompanion.Constructor
                        if (composer.applier == null) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor1)
                        } else {
                            composer.useNode()
                        }
                        val updater1 = Updater<ComposeUiNode>(composer)
                        ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, composer, policy1, composer, localMap1)
                        updater1.set(materialized1, ComposeHelpers.compositeKeyHashSetter(nodeCompanion, composer, hashCode1, composer))
                        val avatarUrl = author.avatarUrl
                        val avatarCrop = ContentScale.Crop
                        // The avatar is 32 dp and clipped to a circle before its hairline border
                        // is drawn, so the outline follows the circle.
                        RemoteImages.UrlImage(avatarUrl,
                            Modifier.size(32.dp).clip(CircleShape).border(Spacing.hairline,
                                AppColors.outline(composer.callComposable { theme.colorScheme }, composer),
                                CircleShape), avatarCrop, null, 0.0f, 0, composer, 384, 56)
                        val policy2 = composer.callComposable { columnMeasurePolicy(Arrangement.spacedBy(Spacing.tight), Alignment.Start) }
                        val hashCode2 = composer.compositeKeyHashCode.hashCode()
                        val localMap2 = composer.currentCompositionLocalMap
                        val materialized2 = composer.materialize(Modifier)
                        val constructor2 = nodeCompanion.Constructor
                        if (composer.applier == null) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor2)
                        } else {
                            composer.useNode()
                        }
                        val updater2 = Updater<ComposeUiNode>(composer)
                        ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, composer, policy2, composer, localMap2)
                        updater2.set(materialized2, ComposeHelpers.compositeKeyHashSetter(nodeCompanion, composer, hashCode2, composer))
                        val authorName = author.name
                        val nameStyle = AppTypography.label(composer.callComposable { theme.typography })
                        Text(authorName, null, AppColors.onSurfaceCard(composer.callComposable { theme.colorScheme }, composer), null,
                            0L, null, null, null, 0L, null, null, 0L, TextOverflow.Ellipsis, false,
                            1, 0, null, nameStyle, composer, 0, 24960, 110586)
                        // prefers the lesson count and falls back to the total when it is not positive
                        val lessons = quest.lessonsCount
                        var preferred: Int? = lessons
                        if (lessons <= 0) {
                            preferred = null
                        }
                        // Examples: lessonsCount 5 gives 5; lessonsCount 0 with totalLessonsCount
                        // 12 gives 12; lessonsCount -1 with totalLessonsCount 0 gives 0, which
                        // hides the meta line.
                        val lessonCount: Int
                        if (preferred != null) {
                            lessonCount = preferred
                        } else {
                            lessonCount = quest.totalLessonsCount
                        }
                        if (lessonCount > 0) {
                            composer.startReplaceGroup(315087966)
                            EveAiCardParts.EveAiCardMeta(composer.callComposable { stringResource(R.string.program_lessons_x, *arrayOf<Any>(Integer.valueOf(lessonCount))) }, composer, 0)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(315221545)
                            composer.endReplaceGroup()
                        }
                        // The two endNode calls close the inner text column and then the author
                        // row. The endNode after the group closes the title column.
                        composer.endNode()
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(965702068)
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                    // The weighted spacer takes the card column's remaining height and pushes the
                    // footer and reason to the bottom. It needs the ColumnScope passed as p1.
                    composer.callComposable { Spacer(with(scope) { Modifier.weight(1.0f) }) }
                    EveAiCardParts.EveAiCardFooter(composer, 0)
                    EveAiCardParts.EveAiCardReason(recommendation.reason, recommendation.label, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                // Row of tab chips for the onboarding recommendations header. It has no
                // shouldExecute check, so it runs in full every time it is invoked.
                val options = first as List<*>
                val selectedTab = third as EveOnboardingRecommendation.Tab?
                val onTabSelected = second as (Any?) -> Unit
                val composer = p2 as Composer
                val changed = p3 as Int
                if (isTraceInProgress()) {
                    traceEventStart(-1377555656, changed, -1,
                        "com.obdavex.mva.eve.presentation.recommendation.HeaderSection.<anonymous>.<anonymous> (EveOnboardingRecommendationsScreen.kt:477)")
                }
                val spacing = Spacing.small
                val modifier = Modifier.fillMaxWidth()
                // The selection predicate is keyed on the selected tab's ordinal, with -1 for no
                // tab, so it is rebuilt only when the selection changes. With a null tab,
                // TabMatcher is built with null.
                val changedTab = composer.changed(if (selectedTab != null) selectedTab.ordinal else -1)
                var isSelected = composer.rememberedValue()
                if (changedTab || isSelected == Composer.Empty) {
                    isSelected = TabMatcher(selectedTab, 8)
                    composer.updateRememberedValue(isSelected)
                }
                // Each option's label comes from a ConstantLabeler created anew on every run, and
                // chip taps go straight to onTabSelected.
                PillChip.MVChipsRow(options, modifier, spacing, isSelected as (Any?) -> Boolean, null, null, ConstantLabeler(24), null, null, onTabSelected, composer,
                    48, 432)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            8 -> {
                // Event notification settings: the same two-column layout as kinds 0 and 24, with
                // loading, settings and, as the fallback, error states.
                val uiState = first as EventNotificationUiState
                val controller = third as NotificationSettingsController
                val onEvent = second as (Any?) -> Unit
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(values)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(2124009365, changed, -1,
                            "com.obdavex.connections.features.profile.managenotifications.ui.eventnotifications.EventNotificationSettingScreen.<anonymous> (EventNotificationSettingScreen.kt:65)")
                    }
                    val modifier = Modifier.padding(values).fillMaxSize()
                    val centerHorizontally = Alignment.CenterHorizontally
                    val policy = composer.callComposable { columnMeasurePolicy(Arrangement.Top, centerHorizontally) }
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
                    val updater = Updater<ComposeUiNode>(composer)
                    ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, composer, policy, composer, localMap)
                    updater.set(materialized, ComposeHelpers.compositeKeyHashSetter(nodeCompanion, composer, hashCode, composer))
                    val scope: ColumnScope = ColumnScopeInstance
                    if (uiState is EventNotificationLoading) {
                        composer.startReplaceGroup(59238072)
                        LoadingViews.LoadingView(0, null, composer, 1)
                        composer.endReplaceGroup()
                    } else if (uiState is EventNotificationSettings) {
                        composer.startReplaceGroup(1836440715)
                        EventNotificationWidgets.EventSettingsUI(controller, uiState, onEvent, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        if (uiState !is EventNotificationError) {
                            throw ComposeHelpers.noMatchingBranch(composer, 59235992)
                        }
                        composer.startReplaceGroup(59247568)
                        val errorState = uiState.errorState
                        val changedEvent = composer.changed(onEvent)
                        var onDismiss = composer.rememberedValue()
                        if (changedEvent || onDismiss == Composer.Empty) {
                            // The error dismiss handler wraps onEvent and is rebuilt only when
                            // onEvent changes.
                            onDismiss = DispatchAction(onEvent, 24)
                            composer.updateRememberedValue(onDismiss)
                        }
                        ErrorViews.ShowErrorView(errorState, onDismiss as () -> Unit, composer, 0)
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                    val policy1 = composer.callComposable { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    val hashCode1 = composer.compositeKeyHashCode.hashCode()
                    val localMap1 = composer.currentCompositionLocalMap
                    val materialized1 = composer.materialize(Modifier)
                    val constructor1 = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor1)
                    } else {
                        composer.useNode()
                    }
                    val updater1 = Updater<ComposeUiNode>(composer)
                    ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, composer, policy1, composer, localMap1)
                    updater1.set(materialized1, ComposeHelpers.compositeKeyHashSetter(nodeCompanion, composer, hashCode1, composer))
                    // Only the settings state with a visible permission banner gets the
                    // bottom-pinned snackbar row.
                    if (uiState is EventNotificationSettings && uiState.permissionBanner.visible) {
                        composer.startReplaceGroup(-269566414)
                        val modifier3 = with(scope) { Modifier.weight(1.0f, true) }
                        val bottom = Alignment.Bottom
                        val policy2 = composer.callComposable { rowMeasurePolicy(Arrangement.Start, bottom) }
                        val hashCode2 = composer.compositeKeyHashCode.hashCode()
                        val localMap2 = composer.currentCompositionLocalMap
                        val materialized2 = composer.materialize(modifier3)
                        val constructor2 = nodeCompanion.Constructor
                        if (composer.applier == null) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor2)
                        } else {
                            composer.useNode()
                        }
                        val updater2 = Updater<ComposeUiNode>(composer)
                        ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, composer, policy2, composer, localMap2)
                        updater2.set(materialized2, ComposeHelpers.compositeKeyHashSetter(nodeCompanion, composer, hashCode2, composer))
                        SnackBarView.ShowErrorSnackBarWithoutAction(composer.callComposable { stringResource(2132018394) }, composer, 0)
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-269245440)
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                // Friend notification settings: the same structure as kind 8, using the friend
                // state classes. Any other class throws.
                val uiState = first as FriendNotificationUiState
                val controller = third as NotificationSettingsController
                val onEvent = second as (Any?) -> Unit
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(values)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-84980402, changed, -1,
                            "com.obdavex.connections.features.profile.managenotifications.ui.friendnotifications.FriendNotificationSettingScreen.<anonymous> (FriendNotificationSettingScreen.kt:73)")
                    }
                    val modifier = Modifier.padding(values).fillMaxSize()
                    val centerHorizontally = Alignment.CenterHorizontally
                    val policy = composer.callComposable { columnMeasurePolicy(Arrangement.Top, centerHorizontally) }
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
                    val updater = Updater<ComposeUiNode>(composer)
                    ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, composer, policy, composer, localMap)
                    updater.set(materialized, ComposeHelpers.compositeKeyHashSetter(nodeCompanion, composer, hashCode, composer))
                    val scope: ColumnScope = ColumnScopeInstance
                    if (uiState is FriendsUiStateLoading) {
                        composer.startReplaceGroup(2029955141)
                        LoadingViews.LoadingView(0, null, composer, 1)
                        composer.endReplaceGroup()
                    } else if (uiState is FriendsSettings) {
                        composer.startReplaceGroup(-1495838005)
                        FriendSettingsWidgets.FriendsSettingUI(uiState, controller, onEvent, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        if (uiState !is FriendsErrorState) {
                            throw ComposeHelpers.noMatchingBranch(composer, 2029953980)
                        }
                        composer.startReplaceGroup(2029964285)
                        val errorState = uiState.errorState
                        val changedEvent = composer.changed(onEvent)
                        var onDismiss = composer.rememberedValue()
                        if (changedEvent || onDismiss == Composer.Empty) {
                            onDismiss = DispatchAction(onEvent, 26)
                            composer.updateRememberedValue(onDismiss)
                        }
                        ErrorViews.ShowErrorView(errorState, onDismiss as () -> Unit, composer, 0)
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                    val policy1 = composer.callComposable { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    val hashCode1 = composer.compositeKeyHashCode.hashCode()
                    val localMap1 = composer.currentCompositionLocalMap
                    val materialized1 = composer.materialize(Modifier)
                    val constructor1 = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor1)
                    } else {
                        composer.useNode()
                    }
                    val updater1 = Updater<ComposeUiNode>(composer)
                    ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, composer, policy1, composer, localMap1)
                    updater1.set(materialized1, ComposeHelpers.compositeKeyHashSetter(nodeCompanion, composer, hashCode1, composer))
                    if (uiState is FriendsSettings && uiState.permissionBanner.visible) {
                        composer.startReplaceGroup(-959876845)
                        val modifier3 = with(scope) { Modifier.weight(1.0f, true) }
                        val bottom = Alignment.Bottom
                        val policy2 = composer.callComposable { rowMeasurePolicy(Arrangement.Start, bottom) }
                        val hashCode2 = composer.compositeKeyHashCode.hashCode()
                        val localMap2 = composer.currentCompositionLocalMap
                        val materialized2 = composer.materialize(modifier3)
                        val constructor2 = nodeCompanion.Constructor
                        if (composer.applier == null) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor2)
                        } else {
                            composer.useNode()
                        }
                        val updater2 = Updater<ComposeUiNode>(composer)
                        ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, composer, policy2, composer, localMap2)
                        updater2.set(materialized2, ComposeHelpers.compositeKeyHashSetter(nodeCompanion, composer, hashCode2, composer))
                        SnackBarView.ShowErrorSnackBarWithoutAction(composer.callComposable { stringResource(2132018394) }, composer, 0)
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-959555871)
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                // Language settings body: passes the scaffold padding as a modifier, together with
                // the ui state and both callbacks, to ContentWidget.
                val uiState = first as LangSettingsUiState
                val onLanguageSelected = second as (Any?) -> Unit
                val onEvent = third as (Any?) -> Unit
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(values)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(991578951, changed, -1,
                            "com.obdavex.mva.profile.settings.presentation.view.widgets.LangSettingsScreen.<anonymous> (LangSettingsScreen.kt:57)")
                    }
                    LangSettingsWidgets.ContentWidget(Modifier.padding(values), uiState, onLanguageSelected, onEvent, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                // Trailing content of the message list header. Channel, user and the action
                // handler are passed through unchanged.
                val channel = first as Channel
                val user = third as User
                val onHeaderAction = second as (Any?) -> Unit
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-2026445992, changed, -1,
                            "com.obdavex.connections.features.chat.customviews.message.MVMessageListHeader.<anonymous> (MVMessageListHeader.kt:102)")
                    }
                    MessageListHeaderWidgets.DefaultMessageListHeaderTrailingContent(channel, user, onHeaderAction, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                // Message list inside a BoxScope. It reads the view model's current messages state
                // on each run and hands it, with the scroll state and action callback, to
                // Messages.
                val viewModel = first as ChannelMessagesViewModel
                val scrollState = third as MessageListScrollState
                val onMessageAction = second as (Any?) -> Unit
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1705619123, changed, -1,
                            "com.obdavex.connections.features.chat.customviews.message.MVMessageList.<anonymous> (MVMessageList.kt:88)")
                    }
                    val messagesState = viewModel.currentMessagesState()
                    val saver = MessageListScrollState.Saver
                    // (changed and 0xe) forwards the scope's own change bits into Messages' first
                    // parameter slot, and 0x240 is ORed in as fixed bits for the other parameters.
                    MessageListWidgets.Messages(scope, messagesState, scrollState, onMessageAction, composer, (changed and 0xe) or 0x240)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kinds 13 and 15 to 28 hand the raw arguments to the private methods above, and each
            // of those casts the arguments itself.
            13 -> return masteryListContent(p1, p2, p3)
            14 -> {
                // Message bottom sheet content: the message plus two callbacks, with p1 as the
                // ColumnScope, and the callee's result is returned.
                return invokeMessageBottomSheetContent(first as Message, second as () -> Unit, third as () -> Unit, p1 as ColumnScope,
                    p2 as Composer, p3 as Int)
            }
            15 -> return moreSearchChannelItem(p1, p2, p3)
            16 -> return moreSearchResultsContent(p1, p2, p3)
            17 -> return networkDiscussionTab(p1, p2, p3)
            18 -> return networkViewTags(p1, p2, p3)
            19 -> return pathwayClickable(p1, p2, p3)
            20 -> return paymentDetailsContent(p1, p2, p3)
            21 -> return paymentHistoryContent(p1, p2, p3)
            22 -> return playOnSheetContent(p1, p2, p3)
            23 -> return popupMenuContent(p1, p2, p3)
            24 -> return postCommentSettingsContent(p1, p2, p3)
            25 -> return questTrailerContent(p1, p2, p3)
            26 -> return questRemindersContent(p1, p2, p3)
            27 -> return questStoriesHeader(p1, p2, p3)
            28 -> return rsvpSheetContent(p1, p2, p3)
            else -> {
                // Any kind not listed, including values above 28 and negatives, ends up here: the
                // channel row of the recent chats list, with p1 as the ChannelItemState.
                val user = first as User
                val onChannelAction = second as (Any?, Any?, Any?) -> Unit
                val selectedChannel = third as MutableState<*>
                val channelItem = p1 as ChannelItemState
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(channelItem) else composer.changedInstance(channelItem)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1992390903, changed, -1,
                            "com.obdavex.connections.features.chat.ui.recentchats.RecentChatsScreen.<anonymous>.<anonymous>.<anonymous> (RecentChatsScreen.kt:171)")
                    }
                    val modifier = Modifier.padding(vertical = composer.callComposable { dimensionResource(R.dimen.padding_2) })
                    // The click handler captures the action callback, the selected-channel state
                    // and the user. It is rebuilt when any of the three changes, with the user
                    // compared by identity.
                    val changedDeps = composer.changedInstance(user) or composer.changed(onChannelAction) or composer.changed(selectedChannel)
                    var onClick = composer.rememberedValue()
                    if (changedDeps || onClick == Composer.Empty) {
                        onClick = CapturingCallback(onChannelAction, selectedChannel, user, 8)
                        composer.updateRememberedValue(onClick)
                    }
                    val onItemClick = onClick as (Any?) -> Unit
                    // The long-click handler is created once for this slot and never rebuilt.
                    var onLongClick = composer.rememberedValue()
                    if (onLongClick == Composer.Empty) {
                        onLongClick = ConstantKeyMapper(13)
                        composer.updateRememberedValue(onLongClick)
                    }
                    // The slot lambdas use their own fixed keys, different from the search-result
                    // rows, and capture the current item and user. RecentChatSlots.trailing
                    // supplies the trailing content.
                    ChannelItemWidget.ChannelItem(channelItem, user, onItemClick, onLongClick as (Any?) -> Unit, modifier,
                        composer.callComposable { rememberComposableLambda(2087658722, true, ChannelItemSlot(channelItem, user, 6)) },
                        composer.callComposable { rememberComposableLambda(1872980929, true, ChannelItemSlot(channelItem, user, 7)) },
                        RecentChatSlots.trailing, composer, 0xdb0c08 or (changed and 0xe), 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * Takes the captures in their natural order with kind last. Unlike the first constructor, it
     * accepts any value as second.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }
}
