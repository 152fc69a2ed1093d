/*
 * Routes calls of a three-argument function object to one of twenty numbered behaviours plus a
 * fallback, chosen by an integer kind fixed at construction, each using one captured receiver
 * value. Each branch casts the untyped captured value and the three arguments to the types it
 * expects. It then forwards them to an activity handler, a view model, an analytics call, a layout
 * step or a composable body. The composable branches follow the Compose runtime protocol: they
 * open and close groups and nodes in matched pairs, test the changed-bit mask to decide whether to
 * run or skip, and emit trace events only while tracing is active. Pairing a kind with arguments
 * of other types fails with an exception at the first cast.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextFieldSizeKt
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.SelectionManager_androidKt
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import androidx.compose.ui.util.lerp
import androidx.navigation.NavType
import androidx.navigation.serialization.RouteBuilder
import androidx.navigation.serialization.RouteSerializerKt

import com.bitmovin.player.api.deficiency.ErrorCode
import com.obdavex.connections.features.community.singlecomment.presentation.SingleCommentActivity
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.YoutubePlayerComposeViewKt
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import com.obdavex.mva.masterclass.domain.model.Masterclass
import com.obdavex.mva.meditation.quest.domain.model.QuestMeditations
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab
import com.obdavex.mva.quests.details.presentation.view.widgets.data.ResourceCategoryModel
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionActivity
import com.obdavex.mva.quests.stories.domain.model.StoryInfoViewState

import kotlin.jvm.functions.Function3
import kotlin.math.abs
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.materialize

/**
 * One class serves many call sites: captured holds the receiver each branch needs, such as an
 * activity, a UI state or a view model, and kind selects the branch. Both are set once and read on
 * every invoke, so a given instance always runs the same branch.
 */
class LambdaDispatcher5(
    val captured: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Returns whatever the chosen branch yields: Unit for composable bodies and side effects, the
     * layout result for kind 1, a label string for kind 2, and the forwarded call's result for the
     * pass-through kinds.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // Always true, so the && enabled term in the skip tests below never changes their outcome.
        val enabled = true
        val target = captured

        // Any integer outside 0 to 19, including negative ones, falls through to the else branch.
        return when (kind) {
            0 -> {
                val a = first as String
                val b = second as String
                val c = third as Long
                // Forwards a consumption event, given as two strings and a long, to the activity's
                // handler; a null or differently typed argument throws at the casts above.
                QuestConsumptionActivity.handleConsumptionEvent(target as QuestConsumptionActivity, a, b, c)
            }
            1 -> {
                val state = target as CollapsingHeaderState
                val scope = first as MeasureScope
                val measurable = second as Measurable
                val constraints = third as Constraints

                val fade = state.collapseDistance()
                // Only the magnitude of the scroll offset counts, so an offset of -100 or 100
                // collapses the header by the same amount.
                val absOffset = abs(state.scrollOffset)

                // Fraction of the collapse distance scrolled so far, divisor kept at least 1
                val normalized = (absOffset / if (fade < 1.0f) 1.0f else fade).coerceIn(0.0f, 1.0f)
                // Interpolates from initialOffset toward minus the collapse distance. Example:
                // initialOffset 0, collapse distance 200 and scrollOffset -100 give normalized 0.5
                // and shrinkY = 0 + (-200 - 0) * 0.5 = -100; toInt truncates toward zero. With a
                // collapse distance below 1 the divisor is 1, so any offset of at least 1 gives
                // full collapse.
                val shrinkY = lerp(state.initialOffset, -state.collapseDistance(), normalized).toInt()

                // Offsetting by -shrinkY raises the bounded height constraints by the collapsed
                // amount (100 in the example), so the child measures taller than the space it
                // finally shows; Constraints.offset clamps at zero and leaves an infinite maximum
                // as it is.
                val placeable = measurable.measure(
                    constraints.offset(vertical = -shrinkY)
                )

                // Reports a height reduced by the collapsed amount and places the child shifted up
                // by the same amount, so the top of the child slides out of view as the header
                // collapses; placeWithLayer draws it in its own graphics layer.
                scope.layout(
                    width = placeable.width,
                    height = placeable.height + shrinkY,
                    placementBlock = { placeable.placeWithLayer(0, shrinkY) }
                )
            }
            2 -> {
                val ui = target as QuestUiState
                val index = first as Int
                val composer = second as Composer
                val bits = third as Int

                // This replace group must be closed by endReplaceGroup below on every path,
                // otherwise the composer's group structure goes out of step.
                composer.startReplaceGroup(273452200)
                // Start and end of the trace are guarded by the same check, so they pair up as
                // long as tracing does not toggle during this call.
                if (isTraceInProgress()) {
                    traceEventStart(
                        273452200, bits, -1,
                        "com.obdavex.mva.quests.details.presentation.view.widgets.TabsContent.<anonymous>.<anonymous> (QuestDetailsWidget.kt:496)"
                    )
                }

                // Throws if index is outside tabs or if the tab at that index is not an
                // InitialTab.
                val tab = ui.tabs[index] as InitialTab
                // The label is resolved from the tab's string resource id for the current
                // configuration and becomes this branch's return value.
                val label = composer.callComposable { stringResource(tab.title) }

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                label
            }
            3 -> {
                val data = target as QuestMeditations
                val gridScope = first as LazyGridItemScope
                val composer = second as Composer
                val bits = third as Int

                // (bits and 0x11) != 16 is true unless bit 4 is set and bit 0 is clear. With bits
                // = 16 the test gives false, so the composer may skip; with bits = 17 the force
                // bit is set and the body runs. When the composer does not execute, skipToGroupEnd
                // keeps the previously emitted content.
                if (composer.shouldExecute(bits and 0x11 != 16 && enabled, bits and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            376537151, bits, -1,
                            "com.obdavex.mva.meditation.quest.presentation.view.widget.ContentWidget.<anonymous>.<anonymous>.<anonymous> (QuestMeditationsScreen.kt:147)"
                        )
                    }

                    // Renders the grid header from the captured meditation data; the item scope
                    // argument is not read.
                    HeaderWidget(data, composer, 0)

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            4 -> {
                val category = target as ResourceCategoryModel
                val itemScope = first as LazyItemScope
                val composer = second as Composer
                val bits = third as Int

                // Same skip rule as the grid header: only a mask with bit 4 set and bit 0 clear
                // lets the composer skip.
                if (composer.shouldExecute(bits and 0x11 != 16 && enabled, bits and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2114646473, bits, -1,
                            "com.obdavex.mva.quests.details.presentation.view.widgets.questResourceWidgets.QuestResourcesScreen.<anonymous>.<anonymous>.<anonymous> (QuestResourcesScreen.kt:83)"
                        )
                    }

                    // An empty title emits nothing, yet each branch still opens its own replace
                    // group with a distinct key, so the composer can tell which branch ran in the
                    // previous composition.
                    if (category.title.isNotEmpty()) {
                        composer.startReplaceGroup(1147332714)

                        val modifier = Modifier.padding(
                            top = SpacingTokens.space24,
                            bottom = SpacingTokens.space16
                        )

                        // Colour and style come from theme extension functions; the colour lookup
                        // takes the composer because it reads composition state.
                        Text(
                            text = category.title,
                            modifier = modifier,
                            color = MaterialTheme.colorScheme.getZeebra(composer),
                            style = MaterialTheme.typography.body1()
                        )

                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1147697739)
                        composer.endReplaceGroup()
                    }

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            5 -> {
                val state = target as RatedMeditationUiState
                val padding = first as PaddingValues
                val composer = second as Composer
                val bits = third as Int

                var changedBits = bits
                // Bits 1 and 2 carry what the caller already knows about padding; when both are
                // clear, the composer is asked directly and 4 is recorded for changed or 2 for
                // unchanged.
                if (bits and 0x6 == 0) {
                    changedBits = changedBits or if (composer.changed(padding)) 4 else 2
                }

                // 0x13 keeps bits 0, 1 and 4, and the body may skip only when the result is 18.
                // Example: bits 16 with unchanged padding becomes 18, so it may skip; with changed
                // padding it becomes 20, and 20 and 0x13 = 16, so it runs.
                if (composer.shouldExecute(changedBits and 0x13 != 18 && enabled, changedBits and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -548729131, changedBits, -1,
                            "com.obdavex.mva.meditation.rated.presentation.view.widget.RatedMeditationsScreen.<anonymous> (RatedMeditationsScreen.kt:66)"
                        )
                    }

                    val revampEnabled = state.isAudioRevampEnabled
                    val modifier = Modifier.padding(padding)

                    // The width checks read composition state, so they sit in their own replace
                    // group.
                    composer.startReplaceGroup(952290270)
                    // Grid column count follows the width class: compact gives 2, medium 4,
                    // anything wider 5. The checks run in that order, so a width that passes both
                    // checks gets 2.
                    val column = when {
                        isCompactWidth(composer) -> 2
                        isMediumWidth(composer) -> 4
                        else -> 5
                    }
                    composer.endReplaceGroup()

                    // The state's audio revamp flag decides whether the education pool is shown,
                    // and the padding from the scaffold reaches the content through modifier.
                    ContentWidget(
                        column = column,
                        modifier = modifier,
                        uiState = state,
                        shouldShowEducationPool = revampEnabled,
                        composer = composer,
                        changed = 0
                    )

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            6 -> {
                val channel = target as ChannelsEntity.Channel?
                val itemScope = first as LazyItemScope
                val composer = second as Composer
                val bits = third as Int

                // This branch has no enabled term, but its skip rule is the same as the others.
                if (composer.shouldExecute(bits and 0x11 != 16, bits and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -53681384, bits, -1,
                            "com.obdavex.mva.programs.presentation.view.widgets.RecordingsScreen.<anonymous>.<anonymous>.<anonymous> (RecordingsScreen.kt:172)"
                        )
                    }

                    // Passes only whether the captured channel is null; neither the channel itself
                    // nor the item scope is used.
                    customSpacer(channel == null, composer, 0)

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            7 -> {
                val route = target as RouteBuilder
                val start = first as Int?
                val end = second as String
                val type = third as NavType<*>

                // Forwards the captured route builder with a nullable int, a string and a NavType
                // to a top-level function and returns its result.
                RouteSerializerKt.d(route, start, end, type)
            }
            8 -> {
                // Passes the captured selection manager with the modifier, composer and nullable
                // int through to a top-level function and returns its result.
                val manager = target as SelectionManager
                val modifier = first as Modifier
                val composer = second as Composer
                val bits = third as Int?

                SelectionManager_androidKt.d(manager, modifier, composer, bits)
            }
            9 -> {
                val viewModel = target as ShortsViewModel
                val scope = first as AnimatedVisibilityScope
                val composer = second as Composer
                val bits = third as Int

                if (isTraceInProgress()) {
                    traceEventStart(
                        1531905710, bits, -1,
                        "com.obdavex.mva.shorts.presentation.view.widgets.ShortsLastPageWidget.<anonymous>.<anonymous> (ShortsLastPageWidget.kt:190)"
                    )
                }

                // The button text comes from a fixed string resource id.
                val text = composer.callComposable { stringResource(2132017306) }
                // On compact widths the button fills the width; otherwise it keeps its natural
                // size.
                val modifier = if (isCompactWidth(composer)) Modifier.fillMaxWidth() else Modifier

                // Despite its name, onClick holds a Boolean that is true when the view model
                // instance differs from the one recorded in the previous composition.
                val onClick = composer.changedInstance(viewModel)
                val next: Any? = composer.rememberedValue()
                // A new click lambda is created and stored when the view model changed or when the
                // slot is still empty on first composition. Otherwise the stored lambda is reused,
                // so the button receives the same function object across recompositions.
                val clickAction = if (onClick || next === Composer.Empty) {
                    // Each press sends CheckMoreShortsClicked to the view model.
                    val created = { viewModel.onEvent(ShortsLastPageClickAction.CheckMoreShortsClicked) }
                    composer.updateRememberedValue(created)
                    created
                } else {
                    next
                }

                button(
                    modifier = modifier,
                    text = text,
                    onClick = clickAction as () -> Unit,
                )

                if (isTraceInProgress()) {
                    traceEventEnd()
                }

                Unit
            }
            10 -> {
                val activity = target as SingleCommentActivity
                val oldReaction = first as ReactionType
                val newReaction = second as ReactionType
                val comment = third as CommentData

                // Forwards the old and new reaction and the comment to the activity's static
                // handler; the casts are to non-null types, so a null argument throws before the
                // call.
                SingleCommentActivity.onReactionChanged(activity, oldReaction, newReaction, comment)
            }
            11 -> {
                val progress = target as MutableFloatState
                val scope = first as AnimatedVisibilityScope
                val composer = second as Composer
                val bits = third as Int

                if (isTraceInProgress()) {
                    traceEventStart(
                        554125346, bits, -1,
                        "com.obdavex.connections.features.community.singlecomment.presentation.ui.WriteCommentWithCharacterCountView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SingleCommentScreen.kt:445)"
                    )
                }

                // Reading floatValue inside this body subscribes it to the state, so each new
                // progress value recomposes the indicator.
                CircularProgressIndicator(
                    progress = progress.floatValue,
                    modifier = Modifier.size(size = dimensionResource(id = R.dimen.padding_11dp)),
                    color = ConnectionsColors.progressColor,
                    strokeWidth = dimensionResource(id = R.dimen.padding_2),
                    backgroundColor = MaterialTheme.colorScheme.getThin(composer)
                )

                if (isTraceInProgress()) {
                    traceEventEnd()
                }

                Unit
            }
            12 -> {
                val postData = target as SinglePostData
                val scope = first as LazyItemScope
                val composer = second as Composer
                val bits = third as Int

                // Same skip rule as the other list items: the body may be skipped only for a mask
                // with bit 4 set and bit 0 clear.
                if (composer.shouldExecute(bits and 0x11 != 16 && enabled, bits and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1753370277, bits, -1,
                            "com.obdavex.connections.features.community.singlepost.presentation.screen.SingleFeedUI.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SinglePostScreen.kt:227)"
                        )
                    }

                    // The heading formats the size of the captured post's comment list into a
                    // string resource, so an empty list shows a count of 0.
                    androidx.compose.material.Text(
                        text = composer.callComposable { stringResource(R.string.comments_x, *arrayOf<Any>(postData.comments.size)) },
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 20.dp, bottom = 4.dp),
                        color = MaterialTheme.colorScheme.getModest(composer),
                        style = MaterialTheme.typography.headline4()
                    )

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            13 -> {
                val hostState = target as SnackbarHostState
                val snackbarData = first as SnackbarData
                val composer = second as Composer
                val bits = third as Int

                if (isTraceInProgress()) {
                    traceEventStart(
                        1301573383, bits, -1,
                        "com.obdavex.uicomponents.compose.view.ShowSuccessSnackBarWithDoneAction.<anonymous> (SnackBarView.kt:144)"
                    )
                }

                // Here onClick holds the slot's stored value, not a Boolean.
                val onClick = composer.rememberedValue()
                // The dismiss lambda is stored once, when the slot is empty, and reused afterwards
                // with no key check. It reads currentSnackbarData at click time, and ?. makes a
                // click do nothing when no snackbar is showing.
                val clickAction = if (onClick === Composer.Empty) {
                    val created = {
                        hostState.currentSnackbarData?.dismiss()
                    }
                    composer.updateRememberedValue(created)
                    created
                } else {
                    onClick
                }

                // The changed mask keeps bits 1 to 3 of the incoming mask and sets 48; for bits =
                // 6 this passes 6 or 48 = 54.
                SnackBarSuccessWithAction(
                    snackbarData = snackbarData,
                    onClick = clickAction as () -> Unit,
                    composer = composer,
                    changed = 48 or (bits and 14),
                )

                if (isTraceInProgress()) {
                    traceEventEnd()
                }

                Unit
            }
            14 -> {
                val analytics = target as MeditationAnalyticsEvents
                val destination = first as String
                val extra = second as String?
                val category = third as String

                // Argument order differs from the order received: the third argument goes first,
                // the first goes second, the sound-scape tab is fixed, and the nullable second
                // argument goes last.
                analytics.trackMeditationTabSeeAll(
                    category,
                    destination,
                    MeditationTab.SOUND_SCAPE,
                    extra
                )

                Unit
            }
            15 -> {
                val state = target as StoryInfoViewState
                val scope = first as LazyItemScope
                val composer = second as Composer
                val bits = third as Int

                // Body may be skipped only for a mask with bit 4 set and bit 0 clear; otherwise
                // the whole story column is rebuilt.
                if (composer.shouldExecute(bits and 0x11 != 16, bits and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -235574922, bits, -1,
                            "com.obdavex.mva.quests.stories.presentation.ui.StoriesInfoScreen.<anonymous>.<anonymous>.<anonymous> (StoriesInfoScreen.kt:92)"
                        )
                    }
                    val companion = Modifier
                    val space = SpacingTokens.space16
                    val mod = companion.padding(start = space, end = space, bottom = space)
                    // Measure policy for a column that stacks children from the top, aligned to
                    // the start.
                    val arrangement = composer.callComposable { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    // Node construction needs the composite key hash, the current locals and the
                    // modifier resolved against the composer, so all are gathered before the node
                    // is opened.
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(mod)
                    val layoutNodeFactory = ComposeUiNode.Constructor
                    // A null applier stops composition through invalidApplier before any node is
                    // created.
                    if (composer.applier == null) {
                        invalidApplier()
                    }

                    // Column node
                    composer.startReusableNode()
                    // A new node is created only while the composer is inserting new content; on
                    // recomposition the existing node is reused. In both cases the node stays open
                    // until the endNode call near the end of this branch.
                    if (composer.inserting) {
                        composer.createNode(layoutNodeFactory)
                    } else {
                        composer.useNode()
                    }

                    val newComposer = Updater.constructor_impl(composer)
                    // Measure policy and locals are applied first, then the key hash is updated
                    // and the resolved modifier set, so the node is configured before its children
                    // are composed inside it.
                    applyMeasurePolicyAndLocals(ComposeUiNode.Companion, newComposer, arrangement, newComposer, localMap)
                    Updater.set_impl_2(
                        newComposer,
                        materialized,
                        updateCompositeKeyHash(ComposeUiNode.Companion, newComposer, compositeKeyHash, newComposer)
                    )

                    // A small rounded bar, centred by wrapContentSize, sits above the content; its
                    // width and height come from dimension resources and its corners are rounded
                    // by the 16 spacing token.
                    val mod2 = companion
                        .fillMaxWidth()
                        .wrapContentSize()
                        .padding(top = space, bottom = SpacingTokens.space24)
                    val barHeight = composer.callComposable { dimensionResource(R.dimen.padding_5) }
                    BoxKt.Box(
                        mod2
                            .size(composer.callComposable { dimensionResource(R.dimen.padding_60) }, barHeight)
                            .clip(RoundedCornerShape(space))
                            .background(MaterialTheme.colorScheme.getThin(composer)),
                        composer,
                        0
                    )

                    // A null video id counts as empty, so the media area falls back to photos or a
                    // banner.
                    val videoId = state.data.videoId ?: ""
                    if (videoId.isNotEmpty()) {
                        composer.startReplaceGroup(750954697)
                        // A non-empty id shows the embedded video player in place of photos.
                        YoutubePlayerComposeViewKt.AndroidYoutubePlayer(null, videoId, composer, 0, 1)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(751089454)
                        // Media height: on compact widths it is the screen width in dp minus the
                        // 16 and 8 spacing tokens, so a 360dp screen gives 360dp minus their sum;
                        // on wider screens it is a fixed 628dp.
                        val height = if (isCompactWidth(composer)) {
                            composer.startReplaceGroup(24235010)
                            // Reading LocalConfiguration subscribes this group to configuration
                            // changes such as rotation.
                            val deviceWidth = composer.consume(LocalConfiguration)
                            val adjustedWidth = deviceWidth.screenWidthDp.dp - (space + SpacingTokens.space8)
                            composer.endReplaceGroup()
                            adjustedWidth
                        } else {
                            composer.startReplaceGroup(24235394)
                            composer.endReplaceGroup()
                            628.dp
                        }

                        val listDisplayed = state.data.photos
                        // More than one photo switches to the pager. Null photos count as zero, so
                        // null, empty and single-photo lists all take the banner path.
                        if ((listDisplayed?.size ?: 0) > 1) {
                            composer.startReplaceGroup(751454324)
                            // The pager receives the photo list and a square size equal to the
                            // computed media height.
                            StoryInfoWithPager(
                                null, 0.0f, null, listDisplayed, companion.size(height), null,
                                composer, 0, 39
                            )
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(751711500)
                            // The banner sits centred in a full-width box padded by the 8 spacing
                            // token, built as a node in the same steps as the column above.
                            val boxMod = companion.fillMaxWidth().padding(SpacingTokens.space8)
                            val policy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                            val tagCompose = composer.compositeKeyHashCode.hashCode()
                            val tagLayout = composer.currentCompositionLocalMap
                            val boxMaterialized = composer.materialize(boxMod)
                            val useNew = ComposeUiNode.Constructor
                            if (composer.applier == null) {
                                invalidApplier()
                            }

                            // Box node around the banner image
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(useNew)
                            } else {
                                composer.useNode()
                            }

                            val adjuster = Updater.constructor_impl(composer)
                            applyMeasurePolicyAndLocals(ComposeUiNode.Companion, adjuster, policy, adjuster, tagLayout)
                            Updater.set_impl_2(
                                adjuster,
                                boxMaterialized,
                                updateCompositeKeyHash(ComposeUiNode.Companion, adjuster, tagCompose, adjuster)
                            )
                            // The banner is clipped to rounded corners and sized square to the
                            // media height; a null image url is passed as an empty string.
                            val sizeMod = companion.clip(RoundedCornerShape(space)).size(height)
                            val banner = state.data.imageUrl
                            StoryBannerImage(0, composer, sizeMod, banner ?: "")
                            // Closes the box node before its replace group, so node and group
                            // nesting stay matched.
                            composer.endNode()
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    }

                    // Every text field of the story falls back to an empty string when null, so
                    // each text widget below always receives a non-null string.
                    val headline = state.data.title ?: ""
                    StoryInfoTitle(
                        companion.padding(top = space).padding(top = SpacingTokens.titleSpacing),
                        headline,
                        null,
                        composer,
                        0,
                        4
                    )

                    val infoText = state.data.description ?: ""
                    StoryInfoReview(companion.padding(top = space), infoText, composer, 0, 0)

                    val nameText = state.data.authorName ?: ""
                    StoryInfoAuthorName(companion.padding(top = space), nameText, null, composer, 0, 4)

                    val roleText = state.data.authorRole ?: ""
                    val small = SpacingTokens.space4
                    // Role and details use the same widget with a smaller top gap from the 4
                    // spacing token; only the details add bottom spacing, which closes the
                    // section.
                    StoryInfoAuthorDetailsText(companion.padding(top = small), roleText, null, composer, 0, 4)

                    val detailText = state.data.authorDetails ?: ""
                    StoryInfoAuthorDetailsText(
                        companion.padding(top = small).padding(bottom = SpacingTokens.sectionBottomSpacing),
                        detailText,
                        null,
                        composer,
                        0,
                        4
                    )

                    // Closes the column node opened before its children; it must come after the
                    // last child and before the trace end.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            16 -> {
                // Passes the captured tab position with the modifier, composer and nullable int
                // through to a static function and returns its result.
                val position = target as TabPosition
                val modifier = first as Modifier
                val composer = second as Composer
                val bits = third as Int?

                TabRowDefaults.b(position, modifier, composer, bits)
            }
            17 -> {
                // Passes the captured text field node with two nullable ints and a nullable
                // Boolean through to a static function and returns its result.
                val node = target as TextFieldDecoratorModifierNode
                val start = first as Int?
                val end = second as Int?
                val from = third as Boolean?

                TextFieldDecoratorModifierNode.h(node, start, end, from)
            }
            18 -> {
                // Passes the captured text style with the modifier, composer and nullable int
                // through to a top-level function and returns its result.
                val style = target as TextStyle
                val modifier = first as Modifier
                val composer = second as Composer
                val bits = third as Int?

                TextFieldSizeKt.b(style, modifier, composer, bits)
            }
            19 -> {
                val viewModel = target as TodayViewModel
                val start = first as Int
                val end = second as String
                val masterclass = third as Masterclass

                // Id and slug are read from the masterclass before it is mapped, and the view
                // model receives them next to the mapped value.
                val id = masterclass.id
                val slug = masterclass.slug
                val mapped = MasterclassMapper.map(masterclass)

                // The integer first argument goes third, the source is the fixed string "today",
                // and the string second argument goes last.
                viewModel.onMasterclassClicked(mapped, id, start, "today", slug, end)

                val referrer = masterclass.id
                // The referral opens only after the click handler returns, with a fixed page name
                // and the masterclass id.
                viewModel.openReferral("masterclass_sales_page", referrer)

                Unit
            }
            else -> {
                // Every kind outside 0 to 19 lands here. The captured value, a string, an error
                // code and the third argument cast to an array of strings are passed to b.b, and
                // its result is returned.
                val logger = target as com.bitmovin.player.offline.service.b
                val event = first as String
                val error = second as ErrorCode
                com.bitmovin.player.offline.service.b.b(logger, event, error, third as Array<String>)
            }
        }
    }
}
