/*
 * Renders four unrelated Compose UI pieces through a single three-argument function object,
 * picking the piece from an integer `kind` that each constructor fixes. Kind 0 lays out a paged
 * list of live classes with a filter button, loading, empty and error states, a filter sheet and a
 * details sheet. Kind 1 hands a message item and seven callbacks to
 * `MessageContainerContent.render`. Kind 2 builds a message input: an optional reply preview and
 * attachment preview, then a row with leading content, a weighted text-field box and trailing
 * content. Kind 3 draws download, share and bookmark toolbar buttons in a row scope. The six
 * untyped fields are shared slots whose meaning depends on `kind`, so each branch of `invoke`
 * casts them back to the types its constructor stored.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.obdavex.connections.features.community.networks.networkliveclass.domain.LiveClassItem
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.quest.QuestState
import kotlinx.coroutines.CoroutineScope

/**
 * Implements `Function3` so one instance can be passed wherever a composable lambda taking
 * (argument, Composer, changed flags) is expected; the first argument is PaddingValues for kind 0,
 * a MessageItem2 for kind 1, the inner text field for kind 2 and a RowScope for kind 3.
 */
class ComposableLambdaHost : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch of `invoke`; the four constructors set it to 2, 3, 0 and 1, so the `else`
     * branch of `invoke` only ever sees kind 3.
     */
    val kind: Int
    /**
     * This and the other `Any?` slots below hold different objects per kind, and `invoke` reads
     * each slot with the cast its constructor implies; storing a different type under a kind makes
     * the cast in `invoke` fail with ClassCastException.
     */
    val source: Any?
    val holder: Any?
    val isEnabled: Boolean
    /**
     * Holds a list for kind 2, an OVMedia for kind 3, a MutableState for kind 0 and a callback for
     * kind 1.
     */
    val items: Any?
    val onAction: Function1<Any?, Unit>?
    val content: Any?
    val builder: Any?
    val label: Any?
    val slot: Any?

    constructor(
        source: ChannelEvent2,
        holder: ChatUiState2,
        isEnabled: Boolean,
        items: List<Any?>,
        onAction: Function1<Any?, Unit>,
        content: ComposableLambda,
        builder: ComposableLambda,
        label: String,
        slot: Function3<Any?, Any?, Any?, Any?>,
    ) {
        // Kind 2, the message input: a channel event and chat state decide whether reply and
        // attachment previews appear, the three ComposableLambda and Function3 values fill the
        // row, and `label` carries the current text used to decide on the placeholder.
        this.kind = 2
        this.source = source
        this.holder = holder
        this.isEnabled = isEnabled
        this.items = items
        this.onAction = onAction
        this.content = content
        this.builder = builder
        this.label = label
        this.slot = slot
    }

    /**
     * Kind 3, the toolbar actions; the three MutableIntState values and the MutableState are only
     * handed on to the click handlers built in `invoke`.
     */
    constructor(
        isEnabled: Boolean,
        source: DownloadListener,
        items: OVMedia,
        onAction: Function1<Any?, Unit>?,
        content: State<*>,
        holder: MutableState<*>,
        builder: MutableIntState,
        label: MutableIntState,
        slot: MutableIntState,
    ) {
        // `onAction` is nullable only in this constructor, and it is passed unchecked into
        // `CallbackLambda` in the kind 3 branch.
        this.kind = 3
        this.isEnabled = isEnabled
        this.source = source
        this.items = items
        this.onAction = onAction
        this.content = content
        this.holder = holder
        this.builder = builder
        this.label = label
        this.slot = slot
    }

    /**
     * Kind 0, the live classes screen; `label` keeps the QuestState and `slot` the error state, so
     * the field names do not match their contents here.
     */
    constructor(
        isEnabled: Boolean,
        source: LiveClassesViewModel,
        holder: MutableState<*>,
        label: QuestState,
        onAction: Function1<Any?, Unit>,
        items: MutableState<*>,
        content: MutableState<*>,
        builder: MutableState<*>,
        slot: ErrorState3,
    ) {
        // Parameter order differs from the assignment order; the mapping that matters is the one
        // `invoke` casts back in its kind 0 branch.
        this.kind = 0
        this.isEnabled = isEnabled
        this.source = source
        this.holder = holder
        this.label = label
        this.onAction = onAction
        this.items = items
        this.content = content
        this.builder = builder
        this.slot = slot
    }

    /**
     * Kind 1, the message container; the seven extra callbacks are spread across the six shared
     * slots and `source`, in the order `render` expects them.
     */
    constructor(
        isEnabled: Boolean,
        onAction: Function1<Any?, Unit>,
        f1: Function1<Any?, Unit>,
        f2: Function1<Any?, Unit>,
        f3: Function1<Any?, Unit>,
        f4: Function1<Any?, Unit>,
        f5: Function1<Any?, Unit>,
        f6: Function1<Any?, Unit>,
        f7: Function1<Any?, Unit>,
    ) {
        // `f1` to `f7` land in source, holder, items, content, builder, label and slot, and
        // `invoke` reads them back in that same order.
        this.kind = 1
        this.isEnabled = isEnabled
        this.onAction = onAction
        this.source = f1
        this.holder = f2
        this.items = f3
        this.content = f4
        this.builder = f5
        this.label = f6
        this.slot = f7
    }

    /**
     * Dispatches on `kind`, casts the shared slots back to their real types and emits the matching
     * UI into the composer; every branch either runs its body or calls `skipToGroupEnd`, and the
     * result is always Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each branch first fills in the low change bits of `changed` for `p1` if the caller left
        // them as 0, then lets the composer decide whether to run or skip.
        when (this.kind) {
            0 -> {
                val viewModel = this.source as LiveClassesViewModel
                val showFilterMenu = this.holder as MutableState<Boolean>
                val questState = this.label as QuestState
                val showDetails = this.items as MutableState<Boolean>
                val selectedClass = this.content as MutableState<LiveClassItem?>
                val filter = this.builder as MutableState<LiveClassFilter>
                val errorState = this.slot as ErrorState3
                // The padding from the enclosing scaffold arrives as the first argument and is
                // compared for changes before anything is drawn.
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // If bits 1 and 2 are both clear, the caller did not say whether `paddingValues`
                // changed, so the composer is asked and 4 (changed) or 2 (same) is recorded.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                // Runs the body unless the masked flags equal 18 (bits 2 and 16 set, bit 1 clear)
                // and bit 1 is not forcing it; for example changed 16 with unchanged padding
                // becomes 18 and is skipped, while changed 0 with unchanged padding becomes 2 and
                // runs.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -642627715,
                            changed,
                            -1,
                            "com.example.connections.features.community.networks.networklivecalls.LiveClassesWidget.<anonymous> (LiveClassesWidget.kt:126)",
                        )
                    }
                    // The column starts from a full-size modifier, then gets the conditional
                    // padding, horizontal screen padding and a top spacing, in that order, since
                    // modifier order decides where padding applies.
                    val fillModifier = Modifier.fillMaxSize()
                    val paddingLambda = CapturingLambda(paddingValues, 17)
                    val isEnabled = this.isEnabled
                    // `ModifierUtils.conditional` receives the base modifier, the `isEnabled`
                    // flag, a lambda capturing the padding values and the composer, and its result
                    // is padded horizontally.
                    val horizontalPadded = ModifierUtils.conditional(
                        fillModifier, isEnabled, null, paddingLambda, composer, 6, 2,
                    ).padding(horizontal = Dimensions.screenHorizontalPadding)
                    val spacing = Dimensions.defaultSpacing
                    // A second conditional pass with a different lambda wraps the already padded
                    // modifier, so both conditions stack on the same chain.
                    val columnModifier = ModifierUtils.conditional(
                        horizontalPadded.padding(top = spacing), isEnabled, null, SwitchLambda(4), composer, 0, 2,
                    )
                    // The column measure policy is built once here and reused by the node setup
                    // below.
                    val columnPolicy = composer.callComposable { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    // The modifier is materialized against the current composer before the node
                    // exists, so composition locals it reads are resolved at this point.
                    val materialized = materializeModifier(composer, columnModifier)
                    val constructor = ComposeUiNode.Constructor
                    // A node cannot be emitted without an applier; `invalidApplier` fails
                    // immediately rather than letting node creation proceed.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // On first composition a new layout node is created; on later passes the
                    // existing node is reused, and `endNode` near the end of this branch closes
                    // it, so every child below becomes a child of this column.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The updater writes the measure policy, composition locals, materialized
                    // modifier and key hash onto the node; these writes only take effect when the
                    // values differ from what the node already holds.
                    val nodeComposer = Updater<ComposeUiNode>(composer)
                    ComposeNodeHelpers.applyMeasurePolicyAndLocals(
                        ComposeUiNode, nodeComposer, columnPolicy, nodeComposer, localMap,
                    )
                    nodeComposer.set(
                        materialized,
                        ComposeNodeHelpers.compositeKeyHashSetter(ComposeUiNode, nodeComposer, keyHash, nodeComposer),
                    )
                    // The paged live classes flow is collected inside composition, so load state
                    // and item count below reflect the latest page snapshot on each recomposition.
                    val liveClasses = composer.callComposable { viewModel.liveClasses.collectAsLazyPagingItems() }
                    // The filter button is aligned to the end of the column, and the condition
                    // passed to `conditional` is true when the filter is PAST or the widget is
                    // enabled.
                    val filterModifier = ModifierUtils.conditional(
                        with(ColumnScopeInstance) { Modifier.align(Alignment.End) },
                        filter.value == LiveClassFilter.PAST || isEnabled,
                        null,
                        SwitchLambda(5),
                        composer,
                        0,
                        2,
                    )
                    val upcoming = LiveClassFilter.UPCOMING
                    val groupKey: Int
                    val titleRes: Int
                    // The group key and title string resource are picked together, so each filter
                    // value keeps its own group in the slot table.
                    if (filter.value == upcoming) {
                        groupKey = -1318177964
                        titleRes = 2132020289
                    } else {
                        groupKey = -1318039890
                        titleRes = 2132019326
                    }
                    val filterTitle = ComposeNodeHelpers.stringResourceInGroup(composer, groupKey, titleRes, composer, 0)
                    // The leading icon also follows the filter: UPCOMING uses one drawable id, any
                    // other filter uses the past calendar icon.
                    val iconRes: Int = if (filter.value == upcoming) {
                        2131231461
                    } else {
                        com.obdavex.mva.core.R.drawable.ic_calendar_past
                    }
                    val iconTint = ThemeColors.iconTint(MaterialTheme.colorScheme, composer)
                    val trailingIconRes = 2131231500
                    val trailingTint = ThemeColors.iconTint(MaterialTheme.colorScheme, composer)
                    val style = ButtonStyle.DEFAULT
                    // The click lambda is remembered and rebuilt only when `showFilterMenu`
                    // changes identity, so recompositions do not allocate a new lambda each time.
                    val menuStateChanged = composer.changed(showFilterMenu)
                    var onFilterClick = composer.rememberedValue()
                    if (menuStateChanged || onFilterClick == Composer.Empty) {
                        onFilterClick = StateLambda(16, showFilterMenu)
                        composer.updateRememberedValue(onFilterClick)
                    }
                    // The remembered lambda is cast to `() -> Unit` for the button's click
                    // parameter; the trailing integers are flag arguments passed through
                    // unchanged.
                    DropdownButtons.iconTextButton(
                        filterModifier, filterTitle, null, null, iconRes, iconTint, trailingIconRes, trailingTint,
                        null, style, null, 0.0f, null, false, false, null, onFilterClick as () -> Unit, composer,
                        805306368, 0, 64780,
                    )
                    // The three-way choice below is driven by the refresh load state: Loading
                    // shows the loader, Error shows the error message, anything else inspects item
                    // count.
                    val refresh = liveClasses.loadState.refresh
                    if (refresh is LoadState.Loading) {
                        composer.startReplaceGroup(-1317354759)
                        LiveClassesComponents.loadingState(composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        // `noEventsDescription` is shared by the error branch and the empty branch
                        // for the UPCOMING filter.
                        val isError = refresh is LoadState.Error
                        val noEventsDescription = com.obdavex.mva.core.R.string.no_events_description
                        if (!isError) {
                            composer.startReplaceGroup(-1316786684)
                            // With zero items and pagination not yet at its end a loader is still
                            // shown; for example itemCount 0 and endOfPaginationReached false
                            // shows loading, itemCount 0 and true shows the empty state, and
                            // itemCount 3 shows the list.
                            if (liveClasses.itemCount == 0 && !liveClasses.loadState.append.endOfPaginationReached) {
                                composer.startReplaceGroup(-1316563639)
                                LiveClassesComponents.loadingState(composer, 0)
                                composer.endReplaceGroup()
                            } else if (liveClasses.itemCount != 0) {
                                composer.startReplaceGroup(-1315488900)
                                // The list's bottom padding adds the navigation bar inset to the
                                // default spacing so the last item can scroll clear of the system
                                // bar.
                                val contentPadding = PaddingValues(
                                    bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() +
                                        spacing,
                                )
                                val onAction = this.onAction
                                // `or` is used rather than `||` so every `changed` call runs and
                                // records its value, keeping the composer's slots in step on each
                                // pass.
                                val listChanged = composer.changedInstance(liveClasses) or
                                    composer.changedInstance(questState) or
                                    composer.changed(onAction) or
                                    composer.changed(showDetails) or
                                    composer.changed(selectedClass)
                                var listContent = composer.rememberedValue()
                                // The list content lambda is rebuilt only when one of the five
                                // captured values changes, otherwise the remembered instance is
                                // reused.
                                if (listChanged || listContent == Composer.Empty) {
                                    listContent = LiveClassListContent(
                                        liveClasses, questState, onAction, showDetails, selectedClass,
                                    )
                                    composer.updateRememberedValue(listContent)
                                }
                                // The remembered object is cast to the `LazyListScope.() -> Unit`
                                // type that LazyColumn needs for its item content.
                                LazyColumn(
                                    contentPadding = contentPadding,
                                    content = listContent as LazyListScope.() -> Unit,
                                )
                                composer.endReplaceGroup()
                            } else {
                                // Reached only when refresh is not loading or failing, the list is
                                // empty and pagination has finished, so the empty message reflects
                                // a real empty result.
                                composer.startReplaceGroup(-1316398874)
                                LiveClassesComponents.emptyState(
                                    stringResource(
                                        if (filter.value == upcoming) {
                                            com.obdavex.mva.core.R.string.upcoming_live_classes_empty_title
                                        } else {
                                            com.obdavex.mva.core.R.string.past_live_classes_empty_title
                                        },
                                    ),
                                    stringResource(
                                        if (filter.value != upcoming) {
                                            // Title and message are chosen with opposite-looking
                                            // tests on `filter.value`, but both pick the UPCOMING
                                            // text for UPCOMING and the past text for every other
                                            // filter.
                                            com.obdavex.mva.core.R.string.past_live_classes_empty_message
                                        } else {
                                            noEventsDescription
                                        },
                                    ),
                                    composer,
                                    0,
                                )
                                composer.endReplaceGroup()
                            }
                            composer.endReplaceGroup()
                        } else {
                            // The error branch always shows the no-events title; the message
                            // depends on the filter as in the empty branch.
                            composer.startReplaceGroup(-1317237207)
                            LiveClassesComponents.emptyState(
                                stringResource(com.obdavex.mva.core.R.string.no_events),
                                stringResource(if (filter.value != upcoming) 2132019327 else noEventsDescription),
                                composer,
                                0,
                            )
                            composer.endReplaceGroup()
                        }
                    }
                    // The filter sheet is shown while `showFilterMenu` is true; the empty group in
                    // the `else` keeps both branches as groups so toggling replaces one group with
                    // the other.
                    if (showFilterMenu.value) {
                        composer.startReplaceGroup(-1313699363)
                        val currentFilter = filter.value
                        val filters = LiveClassFilter.entries
                        // All `LiveClassFilter.entries` become the sheet's options with the
                        // current filter preselected.
                        val filterLabel = SwitchLambda(6)
                        // The selection handler is remembered per `filter` state object and closes
                        // over it, so the chosen option is applied through that state.
                        val filterChanged = composer.changed(filter)
                        var onFilterSelected = composer.rememberedValue()
                        if (filterChanged || onFilterSelected == Composer.Empty) {
                            onFilterSelected = StateSetterLambda(26, filter)
                            composer.updateRememberedValue(onFilterSelected)
                        }
                        val onSelected = onFilterSelected as Function1<Any?, Unit>
                        // The dismiss handler is remembered separately from the selection handler,
                        // keyed on the menu state it closes over.
                        val menuChanged = composer.changed(showFilterMenu)
                        var onDismiss = composer.rememberedValue()
                        if (menuChanged || onDismiss == Composer.Empty) {
                            onDismiss = StateLambda(17, showFilterMenu)
                            composer.updateRememberedValue(onDismiss)
                        }
                        // The sheet receives the options, the current value, a label lambda, the
                        // selection and dismiss handlers, and flag integers passed through
                        // unchanged.
                        SelectionSheets.optionsBottomSheet(
                            null, filters, currentFilter, filterLabel, 0L, null, null, onSelected,
                            onDismiss as () -> Unit, composer, 6, 112,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1312883877)
                        composer.endReplaceGroup()
                    }
                    // The details sheet needs both the flag and a selected class; if either is
                    // missing an empty group is emitted instead.
                    if (showDetails.value && selectedClass.value != null) {
                        composer.startReplaceGroup(-1312813476)
                        // `selectedClass.value` is read once here, so the sheet gets the value
                        // that passed the null check above.
                        val liveClass = selectedClass.value
                        // The dismiss lambda is keyed on `showDetails`, the state it closes over.
                        val detailsChanged = composer.changed(showDetails)
                        var onDismiss = composer.rememberedValue()
                        if (detailsChanged || onDismiss == Composer.Empty) {
                            onDismiss = StateLambda(18, showDetails)
                            composer.updateRememberedValue(onDismiss)
                        }
                        // The error state stored in `slot` is passed through to the details sheet.
                        LiveClassesComponents.liveClassDetailsSheet(
                            liveClass, errorState, onDismiss as () -> Unit, composer, 0,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1312568421)
                        composer.endReplaceGroup()
                    }
                    // Closes the column node opened earlier; every child group above must already
                    // be closed for this to match.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Nothing relevant changed, so the composer keeps the previous output for this
                    // whole group.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                // The message item arrives as the first argument; the seven callbacks come from
                // the shared slots.
                val messageItem = p1 as MessageItem2
                val composer = p2 as Composer
                var changed = p3 as Int
                // When the caller gives no change bits, bit 8 chooses the comparison: clear uses
                // `changed` (equality), set uses `changedInstance` (identity).
                if ((changed and 6) == 0) {
                    // Either way the outcome is recorded as 4 for changed or 2 for unchanged in
                    // the item's bits.
                    val itemChanged = if ((changed and 8) == 0) {
                        composer.changed(messageItem)
                    } else {
                        composer.changedInstance(messageItem)
                    }
                    changed = changed or if (itemChanged) 4 else 2
                }
                // The same skip rule as in kind 0 applies, driven by the message item's change
                // bits.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1740680953,
                            changed,
                            -1,
                            "com.example.connections.features.chat.customviews.message.MVMessageContainer.<anonymous> (MVMessageContainer.kt:74)",
                        )
                    }
                    // The item's change bits are shifted left by 3 into the next parameter's
                    // position, masked with 0x70 and combined with 0x40; for changed 4 this gives
                    // 32 or 64, which is 96.
                    MessageContainerContent.render(
                        this.isEnabled,
                        messageItem,
                        this.onAction,
                        this.source as Function1<Any?, Unit>,
                        this.holder as Function1<Any?, Unit>,
                        this.items as Function1<Any?, Unit>,
                        this.content as Function1<Any?, Unit>,
                        this.builder as Function1<Any?, Unit>,
                        this.label as Function1<Any?, Unit>,
                        this.slot as Function1<Any?, Unit>,
                        composer,
                        0x40 or ((changed shl 3) and 0x70),
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                // Kind 2 recovers the event, chat state, attachments, two content lambdas, current
                // text and placeholder from the shared slots.
                val event = this.source as ChannelEvent2
                val chatState = this.holder as ChatUiState2
                val attachments = this.items as List<Any?>
                val leadingContent = this.content as Function3<Any?, Any?, Any?, Any?>
                val trailingContent = this.builder as Function3<Any?, Any?, Any?, Any?>
                val text = this.label as String
                val placeholder = this.slot as Function3<Any?, Any?, Any?, Any?>
                // The first argument is the inner text field lambda, which is drawn inside the
                // weighted box below.
                val innerTextField = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                // The value 6 is passed as the flags argument to the leading, trailing and
                // attachment preview content.
                val stableFlag = 6
                // Change bits for the inner text field are filled in by identity comparison only
                // when the caller left them as 0.
                val changed = if ((changedFlags and 6) == 0) {
                    changedFlags or if (composer.changedInstance(innerTextField)) 4 else 2
                } else {
                    changedFlags
                }
                // Same skip rule as the other branches, based on the inner text field's change
                // bits.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2081866036,
                            changed,
                            -1,
                            "com.example.connections.features.chat.customviews.message.MVMessageInput.<anonymous> (MVMessageInput.kt:68)",
                        )
                    }
                    // An outer column holds the optional previews and then the input row, in that
                    // vertical order.
                    val columnPolicy = composer.callComposable { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocalMap = composer.currentCompositionLocalMap
                    // The outer column has no modifiers of its own, so only the empty Modifier is
                    // materialized.
                    val columnModifier = materializeModifier(composer, Modifier)
                    val columnConstructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // Opens the outer column node; the matching `endNode` is the last of the three
                    // at the end of this branch.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(columnConstructor)
                    } else {
                        composer.useNode()
                    }
                    val columnComposer = Updater<ComposeUiNode>(composer)
                    ComposeNodeHelpers.applyMeasurePolicyAndLocals(
                        ComposeUiNode, columnComposer, columnPolicy, columnComposer, columnLocalMap,
                    )
                    columnComposer.set(
                        columnModifier,
                        ComposeNodeHelpers.compositeKeyHashSetter(
                            ComposeUiNode, columnComposer, columnKeyHash, columnComposer,
                        ),
                    )
                    // A reply preview and a 16 dp spacer are shown only when the event is a
                    // ReplyMode; any other event leaves an empty group.
                    if (event is ReplyMode) {
                        composer.startReplaceGroup(-1515542485)
                        val replyModifier = Modifier.padding(horizontal = 4.dp)
                        val message = event.message
                        val currentUser = chatState.currentUser
                        // Both handlers are remembered with no keys, so each is created once and
                        // reused for as long as this group stays in composition.
                        var firstHandler = composer.rememberedValue()
                        if (firstHandler == Composer.Empty) {
                            firstHandler = MessageLambda(18)
                            composer.updateRememberedValue(firstHandler)
                        }
                        val onFirst = firstHandler as Function1<Any?, Unit>
                        var secondHandler = composer.rememberedValue()
                        if (secondHandler == Composer.Empty) {
                            secondHandler = MessageLambda(19)
                            composer.updateRememberedValue(secondHandler)
                        }
                        // The preview receives the replied-to message, the current user, the two
                        // handlers and the `isEnabled` flag.
                        QuotedMessagePreview.show(
                            message, currentUser, onFirst, secondHandler as Function1<Any?, Unit>, replyModifier,
                            this.isEnabled, null, null, null, null, composer, 1600896,
                        )
                        // The spacer separates the reply preview from whatever follows.
                        composer.callComposable { Spacer(Modifier.size(16.dp)) }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1515026428)
                        composer.endReplaceGroup()
                    }
                    // The attachment preview needs at least one attachment and is suppressed in
                    // EditMode.
                    if (!attachments.isEmpty() && event !is EditMode) {
                        composer.startReplaceGroup(-1514939008)
                        if (isTraceInProgress()) {
                            traceEventStart(
                                -1999052241,
                                0,
                                -1,
                                "io.getstream.chat.android.compose.ui.theme.ChatTheme.<get-attachmentFactories> (ChatTheme.kt:270)",
                            )
                        }
                        // The trace events wrap only the composition-local read, which supplies
                        // the list searched below.
                        val factories = composer.consume(ir2.e) as List<*>
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        // First factory whose predicate accepts the current attachments
                        val factory = factories.firstOrNull {
                            ((it as cd0).a as Function1<Any?, Boolean>).invoke(attachments)
                        } as cd0?
                        val previewContent = factory?.b
                        // When no entry matches, or the match has no preview content, an empty
                        // group is emitted and nothing is drawn for the attachments.
                        if (previewContent == null) {
                            composer.startReplaceGroup(-1514780010)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-1849979189)
                            // The chosen preview fills the width, wraps its height and gets the
                            // attachments and the shared `onAction` callback.
                            previewContent.invoke(
                                Modifier.fillMaxWidth().wrapContentHeight(),
                                attachments,
                                this.onAction,
                                composer,
                                stableFlag,
                            )
                            composer.endReplaceGroup()
                        }
                        // This spacer is inside the attachment group, so it appears even when no
                        // preview was drawn.
                        composer.callComposable { Spacer(Modifier.size(16.dp)) }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1514473884)
                        composer.endReplaceGroup()
                    }
                    // The input row spans the full width and centers its children vertically.
                    val rowModifier = Modifier.fillMaxWidth()
                    val rowPolicy = composer.callComposable { rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically) }
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowMaterialized = materializeModifier(composer, rowModifier)
                    val nodeConstructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // Opens the row node; its `endNode` is the second of the three closing calls.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val rowComposer = Updater<ComposeUiNode>(composer)
                    ComposeNodeHelpers.applyMeasurePolicyAndLocals(
                        ComposeUiNode, rowComposer, rowPolicy, rowComposer, rowLocalMap,
                    )
                    rowComposer.set(
                        rowMaterialized,
                        ComposeNodeHelpers.compositeKeyHashSetter(ComposeUiNode, rowComposer, rowKeyHash, rowComposer),
                    )
                    val rowScope = RowScopeInstance
                    // Leading content is drawn first, so it sits at the start of the row.
                    leadingContent.invoke(rowScope, composer, stableFlag)
                    // The box takes weight 1, so it fills the width left after leading and
                    // trailing content are measured.
                    val boxModifier = with(rowScope) { Modifier.weight(1.0f) }
                    // The box stacks its children at top-start, which puts the placeholder over
                    // the text field.
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocalMap = composer.currentCompositionLocalMap
                    val boxMaterialized = materializeModifier(composer, boxModifier)
                    val boxConstructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // Opens the box node; the first of the three `endNode` calls closes it before
                    // the trailing content is drawn.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(boxConstructor)
                    } else {
                        composer.useNode()
                    }
                    val boxComposer = Updater<ComposeUiNode>(composer)
                    ComposeNodeHelpers.applyMeasurePolicyAndLocals(
                        ComposeUiNode, boxComposer, boxPolicy, boxComposer, boxLocalMap,
                    )
                    boxComposer.set(
                        boxMaterialized,
                        ComposeNodeHelpers.compositeKeyHashSetter(ComposeUiNode, boxComposer, boxKeyHash, boxComposer),
                    )
                    // Passing `changed and 0xe` gives the text field only its own change bits; for
                    // changed 4 it receives 4.
                    innerTextField.invoke(composer, changed and 0xe)
                    // The placeholder is drawn only while the current text is empty, and gets the
                    // chat state with flags 8.
                    if (text.length == 0) {
                        composer.startReplaceGroup(860154011)
                        placeholder.invoke(chatState, composer, 8)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(860233774)
                        composer.endReplaceGroup()
                    }
                    // Closes the box so the trailing content becomes a sibling in the row, not a
                    // child of the box.
                    composer.endNode()
                    trailingContent.invoke(rowScope, composer, stableFlag)
                    // These two calls close the row and then the outer column; the order must
                    // mirror the order the nodes were opened.
                    composer.endNode()
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Kind 3 reaches this `else` branch; its slots hold the download listener, media,
                // download state, selection state and three int states.
                val downloadListener = this.source as DownloadListener
                val media = this.items as OVMedia
                val downloadState = this.content as State<*>
                val selectionState = this.holder as MutableState<*>
                // The three int states and the selection state are not read here; they are only
                // captured by the click handlers.
                val primaryIndex = this.builder as MutableIntState
                val secondaryIndex = this.label as MutableIntState
                val tertiaryIndex = this.slot as MutableIntState
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // No parameter check is done for the row scope; the body is skipped only when the
                // masked flags equal 16 and bit 1 does not force a run.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1932381793,
                            changed,
                            -1,
                            "com.example.mva.meditation.mixer.presentation.widgets.MeditationPlayerToolBar.<anonymous>.<anonymous>.<anonymous> (MixerMeditationScreen.kt:333)",
                        )
                    }
                    // The current Android Context is read from composition locals and captured by
                    // the click handlers.
                    val context: Context = composer.consume(LocalContext)
                    val downloadModifier = Modifier.testTag("download_button")
                        .padding(end = Dimensions.defaultSpacing)
                    // The download state is read on each composition, so a change to it recomposes
                    // these buttons; a null value is passed to the button as is.
                    val state = downloadState.value as DownloadState?
                    val iconSize = 20.dp
                    val iconColor: Long = ColorSchemeTokens.iconColor(MaterialTheme.colorScheme)
                    val indicatorColor: Long = ColorSchemeTokens.iconColor(MaterialTheme.colorScheme)
                    val isEnabled = this.isEnabled
                    // The download handler is rebuilt when the context, `isEnabled` or the
                    // listener changes, since it captures all three.
                    val downloadChanged = composer.changedInstance(context) or
                        composer.changed(isEnabled) or
                        composer.changedInstance(downloadListener)
                    var onDownloadClick = composer.rememberedValue()
                    if (downloadChanged || onDownloadClick == Composer.Empty) {
                        onDownloadClick = DownloadClickHandler(
                            context, isEnabled, downloadListener, selectionState, primaryIndex, secondaryIndex,
                            tertiaryIndex, 1,
                        )
                        composer.updateRememberedValue(onDownloadClick)
                    }
                    // The button gets the state, two colors from the theme, a 20 dp icon and the
                    // remembered click handler.
                    DownloadButton.show(
                        downloadModifier, state, indicatorColor, 0L, 0.0f, iconSize, iconColor,
                        onDownloadClick as Function1<Any?, Unit>, composer, 196608, 24,
                    )
                    val shareModifier = Modifier.testTag("share_button")
                    // The share handler is keyed on context and listener only; changes to the int
                    // states do not rebuild it because it holds the state objects, not their
                    // values.
                    val shareChanged = composer.changedInstance(context) or composer.changedInstance(downloadListener)
                    var onShareClick = composer.rememberedValue()
                    if (shareChanged || onShareClick == Composer.Empty) {
                        onShareClick = ShareClickHandler(
                            context, downloadListener, selectionState, primaryIndex, secondaryIndex, tertiaryIndex, 1,
                        )
                        composer.updateRememberedValue(onShareClick)
                    }
                    ToolbarIconButton.show(
                        com.obdavex.mva.core.R.drawable.ic_share, shareModifier, null, onShareClick as () -> Unit,
                        composer, 48, 4,
                    )
                    // The favourite flag is remembered with no keys, so it starts from
                    // `media.isFavourite` on first composition and keeps its own value afterwards.
                    var favouriteHolder = composer.rememberedValue()
                    if (favouriteHolder == Composer.Empty) {
                        favouriteHolder = mutableStateOf(media.isFavourite)
                        composer.updateRememberedValue(favouriteHolder)
                    }
                    val isFavourite = favouriteHolder as MutableState<Boolean>
                    // `media.isFavourite` keys the effect below; when it changes, LaunchedEffect
                    // cancels the running block and starts the current one.
                    val favouriteKey = media.isFavourite
                    val mediaChanged = composer.changedInstance(media)
                    var syncEffect = composer.rememberedValue()
                    // The effect block is rebuilt when the media instance changes, so the
                    // relaunched effect uses the current media and the remembered flag.
                    if (mediaChanged || syncEffect == Composer.Empty) {
                        syncEffect = FavouriteSyncEffect(media, isFavourite, null, 1)
                        composer.updateRememberedValue(syncEffect)
                    }
                    composer.callComposable { LaunchedEffect(favouriteKey, syncEffect as suspend CoroutineScope.() -> Unit) }
                    // The bookmark icon is one of two drawable ids, chosen by the locally
                    // remembered favourite flag rather than by the media directly.
                    val bookmarkIcon = if (isFavourite.value) 2131231448 else 2131231449
                    val bookmarkModifier = Modifier.testTag("bookmark_button")
                    val onAction = this.onAction
                    // The toggle lambda wraps `onAction` and is rebuilt only when `onAction`
                    // changes.
                    val actionChanged = composer.changed(onAction)
                    var onBookmarkToggle = composer.rememberedValue()
                    if (actionChanged || onBookmarkToggle == Composer.Empty) {
                        onBookmarkToggle = CallbackLambda(onAction, 22)
                        composer.updateRememberedValue(onBookmarkToggle)
                    }
                    val toggle = onBookmarkToggle as Function1<Any?, Unit>
                    // The bookmark click handler also captures the remembered favourite state, but
                    // is rebuilt only on context or listener changes, since the state object stays
                    // the same.
                    val bookmarkChanged = composer.changedInstance(context) or
                        composer.changedInstance(downloadListener)
                    var onBookmarkClick = composer.rememberedValue()
                    if (bookmarkChanged || onBookmarkClick == Composer.Empty) {
                        onBookmarkClick = BookmarkClickHandler(
                            context, downloadListener, selectionState, primaryIndex, secondaryIndex, tertiaryIndex,
                            isFavourite, 1,
                        )
                        composer.updateRememberedValue(onBookmarkClick)
                    }
                    // The bookmark button receives both the toggle lambda and the click handler.
                    ToolbarIconButton.show(
                        bookmarkIcon, bookmarkModifier, toggle, onBookmarkClick as () -> Unit, composer, 48, 0,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch emits UI as a side effect; the return value is Unit regardless of kind.
        return Unit
    }
}
