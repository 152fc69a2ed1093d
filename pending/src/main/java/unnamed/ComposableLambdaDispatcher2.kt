/*
 * Holds the bodies of many small composable lambdas behind one integer-keyed dispatcher. Each
 * instance keeps the lambdaId it was built with, and every invoke call routes its three untyped
 * arguments to the matching branch. Most branches read the arguments as a receiver scope or item,
 * the Composer and a changed-bits Int. They ask the composer whether to run, open an optional
 * trace section, emit Material text, icons, spacers, progress indicators or a Row/Column node, and
 * otherwise skip to the group end. No state is kept between calls except the fixed lambdaId.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.core.content.ContextCompat
import com.obdavex.mva.core.R
import io.getstream.chat.android.models.Message
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.materialize
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size

/**
 * Used wherever a three-argument composable function is expected; lambdaId picks the body, so one
 * class can stand in for many lambdas, and an id outside 0..28, negative ones included, falls into
 * the last branch.
 */
class ComposableLambdaDispatcher2(val lambdaId: Int) : Function3<Any?, Any?, Any?, Any> {
    /**
     * Each branch casts its arguments with `as`, so passing the wrong types, or null where a
     * non-null type is expected, throws before anything is emitted; the result is always Unit.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        // Ids 0 to 28 each have a branch; ids 19 to 23 also merge their own parameter-change bits
        // before deciding whether to run, and 28 and the fallback skip that decision.
        when (lambdaId) {
            0 -> { p1 as RowScope
                p2 as Composer
                p3 as Int

                // The first argument is true when the bits selected by 0x11 differ from 16, and
                // bit 0 is passed as the force flag; for example, p3 = 16 gives false and 0, so a
                // skipping composer may reuse the previous output, while p3 = 17 forces execution.
                if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
                    // Tracing is checked separately at the start and at the end, so a start event
                    // is only recorded together with its matching end inside the same executed
                    // body.
                    if (isTraceInProgress()) traceEventStart(275363389, p3, -1, "com.obdavex.mva.eve.presentation.recommendation.ComposableSingletons\$EveOnboardingRecommendationsScreenKt.lambda\$275363389.<anonymous> (EveOnboardingRecommendationsScreen.kt:392)")
                    val companion = Modifier.Companion
                    // Lets the row take only the width its icon and label need; the trailing 3 and
                    // null are the default-argument mask and marker of the synthetic call.
                    val modifier = SizeKt.`wrapContentWidth$default`(companion, null, false, 3, null)
                    val centerVertically = Alignment.Companion.getCenterVertically()
                    // The row places its children vertically centred and spaces them by
                    // SpacingTokens.toolbarItemSpacing.
                    val policy = p2.callComposable { rowMeasurePolicy(Arrangement.INSTANCE.spacedBy_0680j_4(SpacingTokens.toolbarItemSpacing), centerVertically) }
                    // The hash is stored on the node so saved state can be matched to this
                    // position in the composition.
                    val hashCode = p2.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap = p2.getCurrentCompositionLocalMap()
                    // Materializing resolves composed modifiers against this composer before the
                    // result is attached to the node.
                    val materializedModifier = p2.materialize(modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.getConstructor()
                    // If there is no applier, invalidApplier is called before any node work
                    // starts.
                    if (p2.getApplier() == null) invalidApplier()
                    // startReusableNode must be balanced by the endNode below; any emission
                    // between them becomes a child of this row.
                    p2.startReusableNode()
                    // On first composition a new UI node is built with the companion constructor;
                    // on recomposition the existing node is reused instead.
                    if (p2.getInserting()) p2.createNode(constructor) else p2.useNode()
                    val nodeComposer = Updater.constructor_impl(p2)
                    // The measure policy and the composition-local map are written to the node
                    // before the modifier, in the same order on every pass.
                    ComposeNodeHelpers.setMeasurePolicyAndLocals(nodeCompanion, nodeComposer, policy, nodeComposer, currentCompositionLocalMap)
                    // The modifier is set together with the composite key hash, so the node
                    // carries both for layout and state restoration.
                    Updater.set_impl_2(nodeComposer, materializedModifier, ComposeNodeHelpers.setCompositeKeyHash(nodeCompanion, nodeComposer, hashCode, nodeComposer))
                    // A 16 dp image drawn from the ic_eve_ai drawable, placed before the label so
                    // it appears first in the row.
                    ImageComposables.painterImage(companion.size(Dp(16.0f)), null, p2.callComposable { painterResource(R.drawable.ic_eve_ai) }, null, 0.0f, null, p2, Painter.`$stable` shl 6 or 6, 58)
                    val theme = MaterialTheme
                    val stable = 0
                    // The label colour comes from CommonUtils3.getZeebra on the current Material
                    // colour scheme.
                    val textColor = CommonUtils3.getZeebra(p2.callComposable { theme.colorScheme }, p2)
                    val style = p2.callComposable { theme.typography }.headline4
                    // The label is a string resource styled with the headline4 typography entry,
                    // so it follows the current theme.
                    p2.callComposable { Text(stringResource(R.string.eve_recommendation), color = textColor, style = style) }
                    // Closes the row opened by startReusableNode; without it later emissions would
                    // nest inside this node.
                    p2.endNode()
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    // Reached when shouldExecute returns false; skipToGroupEnd keeps the content
                    // from the last composition.
                    p2.skipToGroupEnd()
                }
            }
            // Column-scoped body that only records trace events when it runs and emits no UI.
            1 -> { p1 as ColumnScope
                p2 as Composer
                p3 as Int

                if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
                    if (isTraceInProgress()) traceEventStart(-574595507, p3, -1, "com.obdavex.mva.eve.presentation.assistant.components.ComposableSingletons\$EveQuizCardKt.lambda\$-574595507.<anonymous> (EveQuizCard.kt:155)")
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    p2.skipToGroupEnd()
                }
            }
            // Same shape as id 1: a column-scoped body with no content besides the optional trace
            // events.
            2 -> { p1 as ColumnScope
                p2 as Composer
                p3 as Int

                if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
                    if (isTraceInProgress()) traceEventStart(39958256, p3, -1, "com.obdavex.mva.eve.presentation.assistant.components.ComposableSingletons\$EveQuizResultCardKt.lambda\$39958256.<anonymous> (EveQuizResultCard.kt:176)")
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    p2.skipToGroupEnd()
                }
            }
            // Row-scoped text built from a string resource looked up through a held Context
            // instead of a composable resource call.
            3 -> { p1 as RowScope
                p2 as Composer
                p3 as Int

                if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
                    if (isTraceInProgress()) traceEventStart(1709914104, p3, -1, "com.obdavex.connections.features.events.guestlists.presentation.compose.ComposableSingletons\$EventGuestsContainerScreenKt.lambda\$1709914104.<anonymous> (EventGuestsContainerScreen.kt:51)")
                    // If contextReference is null or its get() returns null, the later let block
                    // is not run and the text falls back to empty.
                    val context = ContextHolder.contextReference?.get() as Context?
                    val text = context?.let { ContextCompat.getString(it, R.string.followers_count_format) } ?: ""
                    val theme = MaterialTheme
                    val stable = 0
                    val textColor = CommonUtils3.getZeebra(p2.callComposable { theme.colorScheme }, p2)
                    val modifier = Modifier.padding(Dp(8.0f))
                    val style = p2.callComposable { theme.typography }.headline4
                    // The text is padded by 8 dp and limited to one line, with an ellipsis when it
                    // overflows.
                    p2.callComposable { Text(text, modifier = modifier, color = textColor, overflow = TextOverflow.Companion.getEllipsis_gIe3tQ8(), maxLines = 1, style = style) }
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    p2.skipToGroupEnd()
                }
            }
            // Lazy-list item showing a progress indicator centred horizontally across the full row
            // width.
            4 -> { p1 as LazyItemScope
                p2 as Composer
                p3 as Int

                if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
                    if (isTraceInProgress()) traceEventStart(1654745154, p3, -1, "com.obdavex.connections.features.search.screens.ComposableSingletons\$EventsTabWidgetKt.lambda\$1654745154.<anonymous> (EventsTabWidget.kt:112)")
                    // fillMaxWidth and padding of SpacingTokens.space14 are applied first, then
                    // wrapContentWidth centres the indicator in that space; the colour is
                    // getZeebra on the colour scheme and the third argument is
                    // SpacingTokens.space1.
                    ProgressIndicatorKt.CircularProgressIndicator_4lLiAd8(SizeKt.`wrapContentWidth$default`((Modifier.fillMaxWidth()).padding(SpacingTokens.space14), Alignment.Companion.getCenterHorizontally(), false, 2, null), CommonUtils3.getZeebra(p2.callComposable { MaterialTheme.colorScheme }, p2), SpacingTokens.space1, 0L, 0, 0.0f, p2, 0, 56)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    p2.skipToGroupEnd()
                }
            }
            // Row-scoped body that shows the common error-description title string.
            5 -> { p1 as RowScope
                p2 as Composer
                p3 as Int

                if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
                    if (isTraceInProgress()) traceEventStart(1415633377, p3, -1, "com.obdavex.connections.features.community.newsfeed.presentation.view.compose.ComposableSingletons\$FaqFeedItemKt.lambda\$1415633377.<anonymous> (FaqFeedItem.kt:254)")
                    p2.callComposable { Text(stringResource(R.string.smart_assistant_common_error_description_title)) }
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    p2.skipToGroupEnd()
                }
            }
            // Reads the Boolean, String and nullable String arguments and emits nothing; the cast
            // fails if the types do not match.
            6 -> { p1 as Boolean
                p2 as String
                p3 as String?
            }
            // Row-scoped body that shows the ask-a-question title string.
            7 -> { p1 as RowScope
                p2 as Composer
                p3 as Int

                if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
                    if (isTraceInProgress()) traceEventStart(1822656863, p3, -1, "com.obdavex.connections.features.community.newsfeed.presentation.view.compose.ComposableSingletons\$FaqFeedItemKt.lambda\$1822656863.<anonymous> (FaqFeedItem.kt:250)")
                    p2.callComposable { Text(stringResource(R.string.smart_assistant_ask_a_question_title)) }
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    p2.skipToGroupEnd()
                }
            }
            // Row-scoped caption taken from a numeric string id and coloured with getZeebra.
            8 -> { p1 as RowScope
                p2 as Composer
                p3 as Int

                if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
                    if (isTraceInProgress()) traceEventStart(1672817437, p3, -1, "com.obdavex.mva.profile.viewprofile.presentation.view.ComposableSingletons\$FeatureFlagsScreenKt.lambda\$1672817437.<anonymous> (FeatureFlagsScreen.kt:116)")
                    // The string is resolved by its raw numeric resource id, so it depends on the
                    // generated R values of this build.
                    val text = p2.callComposable { stringResource(2132017223) }
                    val theme = MaterialTheme
                    val stable = 0
                    val style = p2.callComposable { theme.typography }.caption1
                    p2.callComposable { Text(text, color = CommonUtils3.getZeebra(p2.callComposable { theme.colorScheme }, p2), style = style) }
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    p2.skipToGroupEnd()
                }
            }
            // Lazy-list item that builds a full-width column node holding one centred progress
            // indicator, using the same node-creation steps as id 0.
            9 -> { p1 as LazyItemScope
                p2 as Composer
                p3 as Int

                if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
                    if (isTraceInProgress()) traceEventStart(-1369082246, p3, -1, "com.obdavex.connections.features.chat.ui.groupchat.ui.ComposableSingletons\$GroupChatInfoViewKt.lambda\$-1369082246.<anonymous> (GroupChatInfoView.kt:119)")
                    val companion = Modifier.Companion
                    // Vertical padding uses the padding_10 dimension resource, then the column
                    // fills the width.
                    val modifier = (companion.padding(vertical = p2.callComposable { dimensionResource(R.dimen.padding_10) })).fillMaxWidth()
                    val alignmentCompanion = Alignment.Companion
                    val centerHorizontally = alignmentCompanion.getCenterHorizontally()
                    // The column centres its children both vertically (Arrangement center) and
                    // horizontally.
                    val policy = p2.callComposable { columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally) }
                    val hashCode = p2.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap = p2.getCurrentCompositionLocalMap()
                    val materializedModifier = p2.materialize(modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.getConstructor()
                    if (p2.getApplier() == null) invalidApplier()
                    p2.startReusableNode()
                    // As in id 0, a node is created only while inserting; otherwise the existing
                    // one is reused.
                    if (p2.getInserting()) p2.createNode(constructor) else p2.useNode()
                    val nodeComposer = Updater.constructor_impl(p2)
                    ComposeNodeHelpers.setMeasurePolicyAndLocals(nodeCompanion, nodeComposer, policy, nodeComposer, currentCompositionLocalMap)
                    Updater.set_impl_2(nodeComposer, materializedModifier, ComposeNodeHelpers.setCompositeKeyHash(nodeCompanion, nodeComposer, hashCode, nodeComposer))
                    // The Material (not Material3) indicator is aligned centre-horizontally inside
                    // the column and sized by padding_5x; its colour comes from getBox and its
                    // third argument is the padding_3 dimension.
                    androidx.compose.material.ProgressIndicatorKt.CircularProgressIndicator_LxG7B9w((ColumnScopeInstance.INSTANCE.align(companion, alignmentCompanion.getCenterHorizontally())).size(p2.callComposable { dimensionResource(R.dimen.padding_5x) }), CommonUtils3.getBox(p2.callComposable { MaterialTheme.colorScheme }, p2), p2.callComposable { dimensionResource(R.dimen.padding_3) }, 0L, 0, p2, 0, 24)
                    // Matches startReusableNode above, closing the column.
                    p2.endNode()
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    p2.skipToGroupEnd()
                }
            }
            // Lazy-list item with a centred large title, set SpacingTokens.space36 below the
            // previous item.
            10 -> { p1 as LazyItemScope
                p2 as Composer
                p3 as Int

                if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
                    if (isTraceInProgress()) traceEventStart(-1504341580, p3, -1, "com.obdavex.mva.onramp.presentation.compose.ComposableSingletons\$GrowthAreasScreenKt.lambda\$-1504341580.<anonymous> (GrowthAreasScreen.kt:68)")
                    val modifier = (Modifier.padding(top = SpacingTokens.space36)).fillMaxWidth()
                    // The title text comes from a raw numeric string id.
                    val text = p2.callComposable { stringResource(2132019728) }
                    val center = TextAlign.Companion.getCenter_e0LSkKk()
                    val theme = MaterialTheme
                    val stable = 0
                    val style = p2.callComposable { theme.typography }.largeTitle
                    // The centre alignment is boxed before being passed to Text; the colour comes
                    // from getPotent on the scheme.
                    p2.callComposable { Text(text, modifier = modifier, color = CommonUtils3.getPotent(p2.callComposable { theme.colorScheme }, p2), textAlign = TextAlign.box_impl(center), style = style) }
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    p2.skipToGroupEnd()
                }
            }
            // Lazy-list item with centred body text, set SpacingTokens.space16 below the title and
            // coloured with getDelicate.
            11 -> { p1 as LazyItemScope
                p2 as Composer
                p3 as Int

                if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
                    if (isTraceInProgress()) traceEventStart(-2140703381, p3, -1, "com.obdavex.mva.onramp.presentation.compose.ComposableSingletons\$GrowthAreasScreenKt.lambda\$-2140703381.<anonymous> (GrowthAreasScreen.kt:80)")
                    val modifier = (Modifier.padding(top = SpacingTokens.space16)).fillMaxWidth()
                    val text = p2.callComposable { stringResource(2132020333) }
                    val center = TextAlign.Companion.getCenter_e0LSkKk()
                    val theme = MaterialTheme
                    val stable = 0
                    val style = p2.callComposable { theme.typography }.body2
                    p2.callComposable { Text(text, modifier = modifier, color = CommonUtils3.getDelicate(p2.callComposable { theme.colorScheme }, p2), textAlign = TextAlign.box_impl(center), style = style) }
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    p2.skipToGroupEnd()
                }
            }
            // Lazy-list spacer whose height depends on the current window width.
            12 -> { p1 as LazyItemScope
                p2 as Composer
                p3 as Int

                if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
                    if (isTraceInProgress()) traceEventStart(-587616020, p3, -1, "com.obdavex.mva.onramp.presentation.compose.ComposableSingletons\$GrowthAreasScreenKt.lambda\$-587616020.<anonymous> (GrowthAreasScreen.kt:105)")
                    // isCompactWidth selects SpacingTokens.space40 on compact widths and
                    // SpacingTokens.space48 on all others.
                    p2.callComposable { Spacer(Modifier.height(if (ComposeHelpersKt.isCompactWidth(p2)) SpacingTokens.space40 else SpacingTokens.space48)) }
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    p2.skipToGroupEnd()
                }
            }
            // Row-scoped 24 dp icon from a raw numeric drawable id, tinted with
            // MvColorTokens.getBlack.
            13 -> { p1 as RowScope
                p2 as Composer
                p3 as Int

                if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
                    if (isTraceInProgress()) traceEventStart(1380682398, p3, -1, "com.obdavex.mva.onramp.presentation.compose.ComposableSingletons\$LaborIllusionScreenKt.lambda\$1380682398.<anonymous> (LaborIllusionScreen.kt:219)")
                    val modifier = Modifier.size(Dp(24.0f))
                    // The empty content description is passed as it stands.
                    p2.callComposable { Icon(ImageVector.vectorResource(2131231425), "", modifier = modifier, tint = MvColorTokens.getBlack(p2.callComposable { MaterialTheme.colorScheme })) }
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    p2.skipToGroupEnd()
                }
            }
            // Row-scoped body that delegates to MediaRouterButton with no changed bits set.
            14 -> { p1 as RowScope
                p2 as Composer
                p3 as Int

                if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
                    if (isTraceInProgress()) traceEventStart(1233667647, p3, -1, "com.obdavex.mva.audio.presentation.ui.ComposableSingletons\$MVAudioPlayerViewKt.lambda\$1233667647.<anonymous> (MVAudioPlayerView.kt:267)")
                    // Passing 0 as changed bits leaves MediaRouterButton to compare its own
                    // parameters.
                    AudioPlayerComposables.MediaRouterButton(p2, 0)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    p2.skipToGroupEnd()
                }
            }
            // Box-scoped body with no content besides the optional trace events.
            15 -> { p1 as BoxScope
                p2 as Composer
                p3 as Int

                if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
                    if (isTraceInProgress()) traceEventStart(-375038663, p3, -1, "com.obdavex.connections.features.chat.customviews.ComposableSingletons\$MVChannelKt.lambda\$-375038663.<anonymous> (MVChannel.kt:42)")
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    p2.skipToGroupEnd()
                }
            }
            // Lazy-list item that renders DummyFirstChannelItem.
            16 -> { p1 as LazyItemScope
                p2 as Composer
                p3 as Int

                if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
                    if (isTraceInProgress()) traceEventStart(-674817762, p3, -1, "com.obdavex.connections.features.chat.customviews.ComposableSingletons\$MVChannelKt.lambda\$-674817762.<anonymous> (MVChannel.kt:57)")
                    // Called with changed bits 0, so the callee decides on its own whether to
                    // skip.
                    MVChannelKt.DummyFirstChannelItem(p2, 0)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    p2.skipToGroupEnd()
                }
            }
            // Box-scoped body with no content besides the optional trace events.
            17 -> { p1 as BoxScope
                p2 as Composer
                p3 as Int

                if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
                    if (isTraceInProgress()) traceEventStart(917242362, p3, -1, "com.obdavex.connections.features.chat.customviews.ComposableSingletons\$MVChannelListKt.lambda\$917242362.<anonymous> (MVChannelList.kt:89)")
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    p2.skipToGroupEnd()
                }
            }
            // Box-scoped body with no content besides the optional trace events.
            18 -> { p1 as BoxScope
                p2 as Composer
                p3 as Int

                if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
                    if (isTraceInProgress()) traceEventStart(1760530474, p3, -1, "com.obdavex.connections.features.chat.customviews.ComposableSingletons\$MVChannelListKt.lambda\$1760530474.<anonymous> (MVChannelList.kt:176)")
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    p2.skipToGroupEnd()
                }
            }
            // Shows a check icon when the Boolean is true and an equally sized empty box when it
            // is false.
            19 -> { p1 as Boolean
                p2 as Composer
                var changed = p3 as Int

                // Bits 1 and 2 are empty when the caller did not say whether p1 changed, so the
                // composer is asked here.
                if ((changed and 6) == 0) {
                    // 4 marks p1 as different and 2 as same; for example, changed = 16 with an
                    // unchanged p1 becomes 18, and 18 and 0x13 equals 18, so the body may be
                    // skipped.
                    changed = changed or (if (p2.changed(p1)) 4 else 2)
                }
                // The mask now also covers p1's bits; if p1 changed, 16 or 4 gives 20, 20 and 0x13
                // gives 16, which is not 18, so the body runs.
                if (p2.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) traceEventStart(770865052, changed, -1, "com.obdavex.uicomponents.compose.view.ComposableSingletons\$MVDialogsKt.lambda\$770865052.<anonymous> (MVDialogs.kt:476)")
                    // Each branch opens its own replace group with a distinct key, so switching
                    // the flag replaces that group's content and the two branches' slots are not
                    // mixed.
                    if (p1) {
                        p2.startReplaceGroup(-349269060)
                        val modifier = Modifier.size(Dp(24.0f))
                        val iconColor = CommonUtils3.getZeebra(p2.callComposable { MaterialTheme.colorScheme }, p2)
                        p2.callComposable { Icon(ImageVector.vectorResource(R.drawable.ic_circle_check), null, modifier = modifier, tint = iconColor) }
                        p2.endReplaceGroup()
                    } else {
                        p2.startReplaceGroup(2066953376)
                        // The empty 24 dp box keeps the same footprint as the icon, so the layout
                        // does not shift when the flag changes.
                        BoxKt.Box(Modifier.size(Dp(24.0f)), p2, 6)
                        p2.endReplaceGroup()
                    }
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    p2.skipToGroupEnd()
                }
            }
            // Renders the composer input for the given MVComposerState, merging its change bit
            // first.
            20 -> { p1 as MVComposerState
                p2 as Composer
                var changed = p3 as Int

                if ((changed and 6) == 0) {
                    // When bit 8 is clear p1 is compared with changed, which uses equals;
                    // otherwise changedInstance compares it by identity. A true result adds 4 and
                    // a false one adds 2.
                    changed = changed or (if (if ((changed and 8) == 0) p2.changed(p1) else p2.changedInstance(p1)) 4 else 2)
                }
                // As in id 19, the body is skipped only when the masked bits equal 18, meaning p1
                // is unchanged and nothing forces execution.
                if (p2.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) traceEventStart(-295270652, changed, -1, "com.obdavex.connections.features.chat.customviews.message.ComposableSingletons\$MVMessageComposerKt.lambda\$-295270652.<anonymous> (MVMessageComposer.kt:184)")
                    // Only inputState is passed on, so the callee compares that field rather than
                    // the whole state.
                    MVMessageComposerParts.ComposerInput(p1.inputState, p2, 0)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    p2.skipToGroupEnd()
                }
            }
            // Renders a date separator for a DateSeparatorItem, merging the item's change bit
            // first, as in id 20.
            21 -> { p1 as DateSeparatorItem
                p2 as Composer
                var changed = p3 as Int

                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) p2.changed(p1) else p2.changedInstance(p1)) 4 else 2)
                }
                if (p2.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) traceEventStart(-2091591244, changed, -1, "com.obdavex.connections.features.chat.customviews.message.ComposableSingletons\$MVMessageContainerKt.lambda\$-2091591244.<anonymous> (MVMessageContainer.kt:65)")
                    // The bits 1 to 3 describing p1 are forwarded and bit 8 is set; for example,
                    // changed = 20 gives 20 and 0xe = 4, so the callee receives 12.
                    MVMessageContainerContent.DateSeparator(p1, p2, 8 or (changed and 0xe))
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    p2.skipToGroupEnd()
                }
            }
            // Same flow as id 21, but for a ThreadSeparatorItem drawn by ThreadSeparator with the
            // same forwarded bits.
            22 -> { p1 as ThreadSeparatorItem
                p2 as Composer
                var changed = p3 as Int

                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) p2.changed(p1) else p2.changedInstance(p1)) 4 else 2)
                }
                if (p2.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) traceEventStart(346375726, changed, -1, "com.obdavex.connections.features.chat.customviews.message.ComposableSingletons\$MVMessageContainerKt.lambda\$346375726.<anonymous> (MVMessageContainer.kt:68)")
                    MVMessageContainerContent.ThreadSeparator(p1, p2, 8 or (changed and 0xe))
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    p2.skipToGroupEnd()
                }
            }
            // Same flow as id 21 for a SystemMessageItem, drawn by SystemMessage with the same
            // forwarded bits.
            23 -> { p1 as SystemMessageItem
                p2 as Composer
                var changed = p3 as Int

                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) p2.changed(p1) else p2.changedInstance(p1)) 4 else 2)
                }
                if (p2.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) traceEventStart(-1652381578, changed, -1, "com.obdavex.connections.features.chat.customviews.message.ComposableSingletons\$MVMessageContainerKt.lambda\$-1652381578.<anonymous> (MVMessageContainer.kt:71)")
                    MVMessageContainerContent.SystemMessage(p1, p2, 8 or (changed and 0xe))
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    p2.skipToGroupEnd()
                }
            }
            // Takes a TypingUsersItem but emits nothing besides the optional trace events; its
            // change bits are not checked.
            24 -> { p1 as TypingUsersItem
                p2 as Composer
                p3 as Int

                if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
                    if (isTraceInProgress()) traceEventStart(1095509931, p3, -1, "com.obdavex.connections.features.chat.customviews.message.ComposableSingletons\$MVMessageContainerKt.lambda\$1095509931.<anonymous> (MVMessageContainer.kt:87)")
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    p2.skipToGroupEnd()
                }
            }
            // Takes an ErrorMessageItem and, like id 24, emits nothing besides the trace events.
            25 -> { p1 as ErrorMessageItem
                p2 as Composer
                p3 as Int

                if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
                    if (isTraceInProgress()) traceEventStart(-1644867591, p3, -1, "com.obdavex.connections.features.chat.customviews.message.ComposableSingletons\$MVMessageContainerKt.lambda\$-1644867591.<anonymous> (MVMessageContainer.kt:88)")
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    p2.skipToGroupEnd()
                }
            }
            // Row-scoped body with no content besides the optional trace events.
            26 -> { p1 as RowScope
                p2 as Composer
                p3 as Int

                if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
                    if (isTraceInProgress()) traceEventStart(-1880467200, p3, -1, "com.obdavex.connections.features.chat.customviews.message.ComposableSingletons\$MVMessageInputKt.lambda\$-1880467200.<anonymous> (MVMessageInput.kt:52)")
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    p2.skipToGroupEnd()
                }
            }
            // Row-scoped body with no content besides the optional trace events.
            27 -> { p1 as RowScope
                p2 as Composer
                p3 as Int

                if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
                    if (isTraceInProgress()) traceEventStart(488821000, p3, -1, "com.obdavex.connections.features.chat.customviews.message.ComposableSingletons\$MVMessageInputKt.lambda\$488821000.<anonymous> (MVMessageInput.kt:53)")
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    p2.skipToGroupEnd()
                }
            }
            // Takes a chat Message; there is no shouldExecute check or skip, only the trace start
            // and end.
            28 -> { p1 as Message
                p2 as Composer
                p3 as Int

                if (isTraceInProgress()) traceEventStart(-1405116591, p3, -1, "com.obdavex.connections.features.chat.customviews.message.ComposableSingletons\$MVQuotedMessageKt.lambda\$-1405116591.<anonymous> (MVQuotedMessage.kt:63)")
                if (isTraceInProgress()) traceEventEnd()
            }
            else -> { p1 as Message
                // Fallback for every other id, and shaped like id 28: it reads a chat Message and
                // records only trace events.
                p2 as Composer
                p3 as Int

                if (isTraceInProgress()) traceEventStart(-1812044833, p3, -1, "com.obdavex.connections.features.chat.customviews.message.ComposableSingletons\$MVQuotedMessageKt.lambda\$-1812044833.<anonymous> (MVQuotedMessage.kt:87)")
                if (isTraceInProgress()) traceEventEnd()
            }
        }
        // Every branch ends here, so callers always get Unit back whatever the id or the body
        // emitted.
        return Unit
    }
}
