/*
 * Bundles ten composable bodies behind one four-argument function object, and switchId, fixed at
 * construction, picks which body runs. Three values are captured at construction, and each branch
 * casts them and the call's arguments to the types its body needs, so a mismatched pairing throws
 * ClassCastException. In every branch the third argument is the Composer and the fourth is an Int
 * of change flags. The first two arguments vary by branch: a lazy item scope with an index, a
 * Boolean, a page index or a navigation entry. Most branches cache their callbacks through
 * rememberedValue and updateRememberedValue, rebuilding a callback only when one of its inputs
 * changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.paging.compose.LazyPagingItems
import com.obdavex.connections.features.community.networks.domain.model.NetworkTopicModel
import com.obdavex.mva.authors.domain.model.Author
import com.obdavex.mva.database.entities.cxn.entities.network.CommunityEntity
import com.obdavex.mva.eve.presentation.memory.ManageMemoryActivity
import com.obdavex.mva.meditation.tabs.modalities.domain.model.ModalityMeditation
import com.obdavex.mva.profile.library.completed.domain.model.CompletedQuest

// Composable lambda shared by several screens; switchId selects which body runs.
class ComposeLambdaWrapper8 : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke: 0 to 8 each have their own body, and any other value falls
     * through to the else branch.
     */
    @JvmField
    val switchId: Int
    /**
     * The three captures have no fixed type; each branch reads them under different casts, so
     * which value goes in which slot must match the switchId passed alongside.
     */
    @JvmField
    val capture0: Any?
    @JvmField
    val capture1: Any?
    @JvmField
    val capture2: Any?

    constructor(capture2: Any?, param1: Any?, param2: Any?, switchId: Int) {
        // The second and third constructor arguments are stored crosswise: param1 lands in
        // capture1 and param2 in capture0, while capture2 keeps its own name.
        this.switchId = switchId
        this.capture2 = capture2
        this.capture1 = param1
        this.capture0 = param2
    }

    /**
     * Same field layout as the first constructor, but the third argument must be a Function and
     * goes to capture1. param2 still lands in capture0.
     */
    constructor(capture2: Any?, param2: Any?, capture1: Function<*>, switchId: Int) {
        this.switchId = switchId
        this.capture2 = capture2
        this.capture0 = param2
        this.capture1 = capture1
    }

    /**
     * Returns Unit from every branch except 4, which passes back whatever memoryNavContent
     * returns. The fourth argument is always read as Int flags, never as a Modifier.
     */
    override fun invoke(item: Any?, index: Any?, extra: Any?, modifier: Any?): Any? {
        when (switchId) {
            0 -> {
                val items = capture2 as LazyPagingItems<*>
                val function = capture1 as Function2<*, *, *>
                val context = capture0 as Context
                val scope = item as LazyGridItemScope
                val intValue = index as Int
                val composer = extra as Composer
                val intValue1 = modifier as Int
                // Bits under mask 6 carry the scope's change state. If the caller left them at 0,
                // they are filled in here: 4 means the scope changed and 2 means it did not.
                var dirty = if ((intValue1 and 6) == 0) {
                    intValue1 or (if (composer.changed(scope)) 4 else 2)
                } else {
                    intValue1
                }
                // Bits under mask 0x30 do the same for the index: 32 means changed and 16 means
                // unchanged.
                if ((intValue1 and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(intValue)) 32 else 16)
                }
                // Example: scope unchanged (2), index unchanged (16) and a caller flag of 0x80
                // with bit 0 clear give 0x92 = 146 under mask 0x93. That passes false, so the body
                // is skipped; bit 0 is passed on separately as the second argument.
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2127175678, dirty, -1,
                            "com.obdavex.mva.authors.presentation.view.widgets.ResultsSection.<anonymous>.<anonymous>.<anonymous> (AuthorsScreen.kt:267)"
                        )
                    }
                    // The paged item may be null when it is not loaded yet; AuthorWidget receives
                    // it as nullable.
                    val author = items[intValue] as Author?
                    val invalid = composer.changed(function) or composer.changedInstance(context)
                    // Remembered slots are read by position, so this remember must stay at the
                    // same place in the body on every recomposition.
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = DispatchFunction(function, context, 8)
                        composer.updateRememberedValue(onClick)
                    }
                    // dirty and 0xe forwards only the scope's change bits to AuthorWidget as its
                    // flags.
                    AuthorWidgetKt.AuthorWidget(scope, author, onClick as Function1<*, *>, composer, dirty and 0xe, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Reached when the flags show no change: the group's previously composed
                    // content is kept as is.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Has no skip check, so this body runs on every invocation. The Boolean argument
            // switches between a success view and the checklist.
            1 -> {
                val function = capture2 as Function1<*, *>
                val list = capture1 as List<*>
                val state = capture0 as State<*>
                val booleanValue = index as Boolean
                val composer = extra as Composer
                val intValue = modifier as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        1998869839, intValue, -1,
                        "com.obdavex.mva.today.presentation.view.widgets.SheetContent.<anonymous> (ChecklistBottomSheet.kt:106)"
                    )
                }
                if (booleanValue) {
                    // Each side of the if opens a replace group with a distinct key, so switching
                    // the Boolean replaces the old content instead of reusing its slots.
                    composer.startReplaceGroup(-1390118956)
                    // The state's value is read as any Number and narrowed to Float, so an integer
                    // state value also works here.
                    val floatValue = (state.value as Number).toFloat()
                    val changed = composer.changed(function)
                    // The dismiss callback is keyed only on the captured function, and the list is
                    // not part of its key.
                    var onDismiss = composer.rememberedValue()
                    if (changed || onDismiss === Composer.Empty) {
                        onDismiss = ActionLambda4(function, 4)
                        composer.updateRememberedValue(onDismiss)
                    }
                    checklistWidgetKt.successWidget(floatValue, onDismiss as Function0<*>, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    if (booleanValue) {
                        throw ComposeHelpers.noWhenBranch(composer, 1063535095)
                    }
                    composer.startReplaceGroup(-1389938350)
                    val changed = composer.changed(function)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        onClick = MappingFunction2(function, 12)
                        composer.updateRememberedValue(onClick)
                    }
                    checklistWidgetKt.checklistWidget(0, composer, list, onClick as Function1<*, *>)
                    composer.endReplaceGroup()
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }

            // Same skip logic as branch 0, but a null paged item ends the body early and emits no
            // card.
            2 -> {
                val items = capture2 as LazyPagingItems<*>
                val context = capture0 as Context
                val function = capture1 as Function1<*, *>
                val scope = item as LazyGridItemScope
                val intValue = index as Int
                val composer = extra as Composer
                val intValue1 = modifier as Int
                var dirty = if ((intValue1 and 6) == 0) {
                    intValue1 or (if (composer.changed(scope)) 4 else 2)
                } else {
                    intValue1
                }
                if ((intValue1 and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(intValue)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            418147128, dirty, -1,
                            "com.obdavex.mva.profile.library.completed.presentation.widgets.QuestsWidget.<anonymous>.<anonymous>.<anonymous> (CompletedQuestScreen.kt:137)"
                        )
                    }
                    val quest = items[intValue] as CompletedQuest?
                    if (quest == null) {
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        return Unit
                    }
                    val name = quest.name
                    val lessons = quest.lessons
                    val authors = quest.authors
                    val language = quest.language
                    val enrollmentsCount = quest.enrollmentsCount
                    // The item modifier animates placement inside the grid, spans the full width
                    // and is tagged with the quest id for lookup in UI tests.
                    val questModifier = with(scope) { Modifier.animateItem() }
                        .fillMaxWidth()
                        .testTag(quest.id.toString())
                    // The click callback captures the quest itself, so a different quest instance
                    // at this index also rebuilds it.
                    val changed = composer.changedInstance(context) or composer.changedInstance(quest) or
                            composer.changed(function)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        onClick = MultiActionLambda8(context, quest, function, 19)
                        composer.updateRememberedValue(onClick)
                    }
                    // Most arguments are fixed literals; the last three Ints are the flag words
                    // QuestCard expects and are passed through unchanged.
                    localeProvider.QuestCard(
                        questModifier, name, lessons, language, false, authors, null, enrollmentsCount, null, null,
                        0.0f, null, true, true, false, onClick as Function0<*>, composer, 0, 3456, 20304
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Has no skip check; only the index, Composer and flags arguments are read, and the
            // first argument is ignored.
            3 -> {
                val function = capture2 as Function4<Any?, Any?, Any?, Any?, Any?>
                val state = capture1 as PagerState
                val list = capture0 as List<*>
                val intValue = index as Int
                val composer = extra as Composer
                val intValue1 = modifier as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        1410066270, intValue1, -1,
                        "com.obdavex.mva.today.presentation.view.widgets.PagerWidget.<anonymous> (FeatureBannerRow.kt:127)"
                    )
                }
                // Forwards the pager's current page and the list element at this index to the
                // captured composable with flags 0. An index outside the list throws.
                function.invoke(state.currentPage, list[intValue], composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }

            // Delegates all seven values straight to memoryNavContent and returns its result
            // unchanged.
            4 -> return ManageMemoryActivity.memoryNavContent(
                capture2 as ManageMemoryActivity,
                capture1 as NavHostController,
                capture0 as State<*>,
                item as AnimatedContentScope,
                index as NavBackStackEntry,
                extra as Composer,
                modifier as Int
            )

            // Same structure as branch 0, but the grid item is a nullable ModalityMeditation and
            // its click goes through the captured handler and context.
            5 -> {
                val items = capture2 as LazyPagingItems<*>
                val handler = capture1 as ModalityTabHandler
                val context = capture0 as Context
                val scope = item as LazyGridItemScope
                val intValue = index as Int
                val composer = extra as Composer
                val intValue1 = modifier as Int
                // The operands are written in the other order, but the result is the same bitwise
                // OR as in branches 0 and 2.
                var dirty = if ((intValue1 and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or intValue1
                } else {
                    intValue1
                }
                if ((intValue1 and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(intValue)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1308371099, dirty, -1,
                            "com.obdavex.mva.meditation.tabs.modalities.presentation.view.widgets.GridSection.<anonymous>.<anonymous>.<anonymous> (ModalityTabScreen.kt:199)"
                        )
                    }
                    val meditation = items[intValue] as ModalityMeditation?
                    val changed = composer.changedInstance(handler) or composer.changedInstance(context)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        onClick = ModalityClickLambda(handler, context, 28)
                        composer.updateRememberedValue(onClick)
                    }
                    ModalityMeditationItemKt.ModalityMeditationItem(
                        scope, meditation, onClick as Function1<*, *>, composer, dirty and 0xe, 0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // A list, not a grid, variant: each non-null search state is wrapped in a Box-like
            // layout node before it is drawn.
            6 -> {
                val items = capture2 as LazyPagingItems<*>
                val controller = capture1 as NewChatViewState
                val addMembers = capture0 as Function0<*>
                val scope = item as LazyItemScope
                val intValue = index as Int
                val composer = extra as Composer
                val intValue1 = modifier as Int
                var dirty = if ((intValue1 and 6) == 0) {
                    intValue1 or (if (composer.changed(scope)) 4 else 2)
                } else {
                    intValue1
                }
                if ((intValue1 and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(intValue)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            590325195, dirty, -1,
                            "com.obdavex.connections.features.chat.ui.search.MoreSearchResultsScreenView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MoreSearchResultsScreen.kt:96)"
                        )
                    }
                    // Null shows as an empty replace group. Its key differs from the non-null
                    // group's, so the slot table keeps the two cases apart.
                    val state = items[intValue] as ChatSearchUiState?
                    if (state == null) {
                        composer.startReplaceGroup(-1513109639)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1513109638)
                        val itemModifier = with(scope) {
                            Modifier.animateItem(fadeInSpec = null, fadeOutSpec = null)
                        }
                        // The layout aligns to the top start with the second argument false; the
                        // policy may be shared between calls.
                        val policy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                        val keyHash = composer.compositeKeyHashCode.hashCode()
                        val currentCompositionLocalMap = composer.currentCompositionLocalMap
                        val materialized = composer.materialize(itemModifier)
                        val companion = ComposeUiNode.Companion
                        val nodeFactory = companion.Constructor
                        // invalidApplier is reached only when the composer has no applier, so a
                        // node is never created without one.
                        if (composer.applier == null) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        // A node is created while inserting new content; on recomposition the
                        // existing node is reused through useNode.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        // Box node: measure policy, composition locals, key hash and modifier
                        val updater = Updater<ComposeUiNode>(composer)
                        ComposeHelpers.applyMeasurePolicyAndLocals(
                            companion, composer, policy, composer, currentCompositionLocalMap
                        )
                        // The materialized modifier is applied after the measure policy and locals
                        // have been set on the node.
                        updater.set(materialized, ComposeHelpers.updateKeyHash(companion, composer, keyHash, composer))
                        val changed = composer.changedInstance(controller) or composer.changed(addMembers)
                        var onClickHandler = composer.rememberedValue()
                        if (changed || onClickHandler === Composer.Empty) {
                            onClickHandler = ChatMemberCollector(controller, addMembers, 2)
                            composer.updateRememberedValue(onClickHandler)
                        }
                        // The click handler collects members into the controller and then calls
                        // the captured addMembers function.
                        ChatUtils.renderChatSearchUsers(
                            state, false, false, null, onClickHandler as Function1<*, *>, composer, 384, 10
                        )
                        // endNode closes the node opened by startReusableNode and must come before
                        // endReplaceGroup, or the groups no longer nest.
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

            // The first argument is unused here, so only the index slot (0x30) is checked and the
            // skip mask is 0x91, not 0x93.
            7 -> {
                val memberList = capture2 as List<*>
                val itemHash = capture0 as String?
                val lambda = capture1 as Function2<*, *, *>
                val pageIndex = index as Int
                val composer = extra as Composer
                var dirty = modifier as Int
                if ((dirty and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(pageIndex)) 32 else 16)
                }
                // With the index unchanged (16) and 0x80 set with bit 0 clear, 0x91 gives 144, so
                // the body is skipped.
                if (composer.shouldExecute((dirty and 0x91) != 144, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -181004583, dirty, -1,
                            "com.obdavex.connections.features.community.networks.networkdetails.screens.NetworkDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NetworkDetailScreen.kt:248)"
                        )
                    }
                    // The row is shown as selected when the topic's id equals the captured string;
                    // a null capture never matches.
                    val isSelected = (memberList[pageIndex] as NetworkTopicModel).id == itemHash
                    val iconRes: Int? = 2131231447
                    val title = (memberList[pageIndex] as NetworkTopicModel).name
                    // (dirty and 0x70) == 32 is true only when the index changed, so the callback,
                    // which captures pageIndex, is rebuilt for a new page.
                    val changed = composer.changed(lambda) or composer.changedInstance(memberList) or
                            ((dirty and 0x70) == 32)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        onClick = MultiItemDragHandler(lambda, memberList, pageIndex, 4)
                        composer.updateRememberedValue(onClick)
                    }
                    AddNetworkItemKt.AddNetworkItem(isSelected, iconRes, null, title, onClick as Function0<*>, composer, 0, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Has no skip check; only the Composer and flags are read, and the first two arguments
            // are ignored.
            8 -> {
                val details = capture2 as NetworkDetailsState
                val controller = capture0 as NavHostController
                val function = capture1 as Function2<*, *, *>
                val composer = extra as Composer
                val intValue = modifier as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        1701700533, intValue, -1,
                        "com.obdavex.connections.features.community.networks.networkdetails.navigation.NetworkDetailsNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NetworkDetailsNavigation.kt:103)"
                    )
                }
                val id = details.id
                val community: CommunityEntity? = details.community
                // A missing id becomes an empty string, and each community URL below also falls
                // back to an empty string when the community is null.
                val networkId = id ?: ""
                val name = details.name
                val description = details.description
                val imageUrl = details.imageUrl
                val guidelineBannerUrl = community?.guidelineBannerUrl ?: ""
                val supportBannerUrl = community?.supportBannerUrl ?: ""
                val supportUrl = community?.supportUrl ?: ""
                val guidelineUrl = community?.guidelineUrl ?: ""
                // This callback and onNavigate are both keyed on the same controller, but each
                // keeps its own remembered slot. The three remember steps must keep this order so
                // each reads its own value.
                val changedInstance = composer.changedInstance(controller)
                var onBack = composer.rememberedValue()
                if (changedInstance || onBack === Composer.Empty) {
                    // The two NavControllerAction instances differ only by their second argument,
                    // 7 for back and 8 for navigate.
                    onBack = NavControllerAction(controller, 7)
                    composer.updateRememberedValue(onBack)
                }
                val changed = composer.changed(function)
                var onAction = composer.rememberedValue()
                if (changed || onAction === Composer.Empty) {
                    onAction = ForwardingLambda(14, function)
                    composer.updateRememberedValue(onAction)
                }
                val changedInstance1 = composer.changedInstance(controller)
                var onNavigate = composer.rememberedValue()
                if (changedInstance1 || onNavigate === Composer.Empty) {
                    onNavigate = NavControllerAction(controller, 8)
                    composer.updateRememberedValue(onNavigate)
                }
                NetworkDetailsScreenKt.NetworkDetailsScreen(
                    networkId, name, description, imageUrl, guidelineBannerUrl, supportBannerUrl, supportUrl,
                    guidelineUrl, onBack as Function0<*>, onAction as Function2<*, *, *>, onNavigate as Function0<*>,
                    composer, 0, 0
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }

            else -> {
                // Runs when switchId is not 0 to 8. The index argument is read as the quiz content
                // state, and the other arguments apart from the Composer and flags are unused.
                val fragmentManager = capture2 as Function0<*>
                val adapter = capture0 as PathwaysQuizUiState
                val scope = capture1 as Function2<*, *, *>
                val signup = index as QuizContentState
                val composer = extra as Composer
                val intValue = modifier as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        700740989, intValue, -1,
                        "com.obdavex.mva.pathways.presentation.view.widgets.SelectPathways.<anonymous>.<anonymous> (PathwaysQuizScreen.kt:285)"
                    )
                }
                // Only ERROR shows the error content with the captured function; every other state
                // lists the pathways from the captured UI state.
                if (signup == QuizContentState.ERROR) {
                    // The two outcomes use different replace group keys, so moving into or out of
                    // the error state swaps the content instead of reusing its slots.
                    composer.startReplaceGroup(-897772930)

                    PathwaysCompKt.ErrorContent(fragmentManager, composer, 0)

                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-2061098617)

                    PathwaysCompKt.PathwaysList(adapter.pathways, scope, composer, 0)

                    composer.endReplaceGroup()
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
        }
    }
}
