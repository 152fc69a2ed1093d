/*
 * Implements one Function3 whose invoke picks a body by dispatchId and runs it with the two values
 * captured at construction plus the three call arguments. Most bodies render Compose content. They
 * read p2 as the Composer and p3 as the changed-flags Int, may skip through shouldExecute, open
 * and close trace events, emit layout nodes or call child composables, and return Unit; case 12
 * returns a transformed Modifier instead. Ids 4, 13, 15, 22, 23, 24 and every value outside 0..24
 * only cast their inputs and forward them to another function, returning its result. Every branch
 * casts first and second to the types it expects, so a caller must pair each dispatchId with
 * captures of those types or the cast fails. Ids 19 to 21 go to private helper methods that follow
 * the same composer protocol.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.SnackbarData
import androidx.compose.material.TabKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SearchBarKt
import androidx.compose.material3.`TabRowKt$ScrollableTabRowImpl$1$scope$1$1`
import androidx.compose.material3.`TabRowKt$TabRowImpl$1$scope$1$1`
import androidx.compose.material3.adaptive.layout.PaneExpansionState
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldKt
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldScopeImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.NavType
import androidx.navigation.serialization.RouteBuilder
import androidx.navigation.serialization.RouteSerializerKt
import com.obdavex.mva.audio.presentation.ui.v2.MVAudioPlayerUIStates
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import com.obdavex.mva.eve.presentation.assistant.models.QuizAnswerData
import com.obdavex.mva.meditation.quest.domain.model.QuestMeditations
import com.obdavex.mva.onboarding.domain.model.EveOnboardingChat
import com.obdavex.mva.pathways.domain.model.Pathway
import com.obdavex.mva.sales.domain.model.SalesSuccessData
import com.obdavex.mva.search.domain.model.SearchTab
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function4
import kotlin.reflect.KFunction
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.materialize
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.Text

/**
 * Holds two captured values and runs one of several merged lambda bodies, chosen by [dispatchId].
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambdaDispatcher(
    val first: Any?,
    val second: Any?,
    val dispatchId: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Takes the function first and reorders the arguments for the primary constructor. For
     * example, ComposeLambdaDispatcher(f, 4, ctx) stores first = ctx, second = f and dispatchId =
     * 4, so a branch that reads second as a function receives f and one that reads first receives
     * ctx.
     */
    constructor(function: Function1<*, *>, dispatchId: Int, other: Any?) : this(other, function, dispatchId)

    /**
     * Emits a full-width column holding a banner image, then a row with an optional square icon
     * and a weighted text column with a one-line title and an optional one-line subtitle. first
     * must be the widget data and second the fallback image URL; p1 is not read, and the method
     * returns Unit.
     */
    private fun ctaWidgetContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val widget = first as CtaWidgetData
        val fallbackImageUrl = second as String
        val composer = p2 as Composer
        val changedFlags = p3 as Int
        // The test (changedFlags and 0x11) != 16 is false only when, of bits 0x11, exactly 0x10 is
        // set. Flags 16 give false, so the composer may skip; flags 17 or 0 give true.
        // shouldExecute also gets the low bit, and when it returns false the else branch calls
        // skipToGroupEnd, which keeps the previously composed content in place.
        if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
            // The trace start is guarded by isTraceInProgress, and the matching traceEventEnd near
            // the end sits behind the same check. Both must stay paired on every path that does
            // not skip.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1580474833, changedFlags, -1,
                    "com.obdavex.mva.shorts.presentation.view.widgets.CtaWidget.<anonymous> (ShortsLastPageWidget.kt:252)"
                )
            }
            val companion = Modifier
            val modifier = companion.fillMaxWidth()
            val arrangement = Arrangement
            val top = arrangement.Top
            val alignments = Alignment.Companion
            // The outer column stacks its children from the top and aligns them to the start edge.
            // The policy is obtained through the composer so it can be reused across
            // recompositions.
            val policy = composer.callComposable { columnMeasurePolicy(top, alignments.Start) }
            // The composite key hash, the current composition locals and the materialized modifier
            // are all captured before the node is opened, because the Updater writes them into
            // that node right after it is created or reused.
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val modifier1 = composer.materialize(modifier)
            val nodes = ComposeUiNode.Companion
            val constructor = nodes.Constructor
            // When no applier is attached, invalidApplier is called before any node is touched;
            // node emission below relies on an applier being present.
            if (composer.applier == null) {
                invalidApplier()
            }
            // startReusableNode opens the node group. While inserting, a new UI node is built from
            // ComposeUiNode's constructor; otherwise the node already in this slot is reused. This
            // column, the row and the inner column each open one node, and the three endNode calls
            // at the end close them in reverse order.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // The Updater first stores the measure policy and composition locals, then the
            // materialized modifier and the key hash, on the node that was just created or reused.
            val composer1 = Updater.`constructor-impl`(composer)
            ComposeNodeSupport.setMeasurePolicyAndLocals(nodes, composer1, policy, composer1, currentCompositionLocalMap)
            Updater.`set-impl`(composer1, modifier1, ComposeNodeSupport.applyKeyHash(nodes, composer1, hashCode, composer1))
            // A null imageUrl is replaced by an empty string, so StringChecks.isBlank always
            // receives a non-null value. When that check is true, fallbackImageUrl is loaded
            // instead.
            var imageUrl = widget.imageUrl
            if (imageUrl == null) {
                imageUrl = ""
            }
            // The banner is full width with aspect ratio 1.7777778, so a width of 320 gives a
            // height of 180. It is rounded with radius argument 16.
            RemoteImage.load(
                if (!StringChecks.isBlank(imageUrl)) imageUrl else fallbackImageUrl,
                RoundedModifiers.rounded(companion.fillMaxWidth().aspectRatio(1.7777778f), 16),
                null, null, 0.0f, 0, composer, 0, 60
            )
            // The same itemSpacing value sets both the gap above the row and the horizontal
            // spacing between the row's children.
            val gap = Spacing.itemSpacing
            val modifier2 = companion.padding(top = gap)
            // The row spaces its children by gap and centers the group horizontally when they
            // leave free space; children are aligned to the top.
            val policy1 = composer.callComposable { rowMeasurePolicy(arrangement.spacedBy(gap, alignments.CenterHorizontally), alignments.Top) }
            val hashCode1 = composer.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap1 = composer.currentCompositionLocalMap
            val modifier3 = composer.materialize(modifier2)
            val constructor1 = nodes.Constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor1)
            } else {
                composer.useNode()
            }
            val composer2 = Updater.`constructor-impl`(composer)
            ComposeNodeSupport.setMeasurePolicyAndLocals(nodes, composer2, policy1, composer2, currentCompositionLocalMap1)
            Updater.`set-impl`(composer2, modifier3, ComposeNodeSupport.applyKeyHash(nodes, composer2, hashCode1, composer2))
            val rowScope = RowScopeInstance
            var iconUrl = widget.iconUrl
            // A null or blank icon URL is turned into null so that one check below decides whether
            // the icon is shown.
            if (iconUrl == null || StringChecks.isBlank(iconUrl)) {
                iconUrl = null
            }
            if (iconUrl == null) {
                // Each branch opens a replace group with its own key, and the no-icon branch keeps
                // an empty group. This lets the composer tell the two shapes apart when iconUrl
                // switches between null and a value.
                composer.startReplaceGroup(1707348183)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1707348184)
                // The icon takes 15% of the row width and is square because of aspect ratio 1.0.
                // For example, a row width of 300 gives a 45 by 45 icon, rounded with radius
                // argument 4.
                RemoteImage.load(
                    iconUrl,
                    RoundedModifiers.rounded(companion.fillMaxWidth(0.15f).aspectRatio(1.0f), 4),
                    null, null, 0.0f, 0, composer, 0, 60
                )
                composer.endReplaceGroup()
            }
            // Weight 1 gives the text column all row width left over after the icon and the
            // spacing. With no icon, it takes the whole row.
            val modifier4 = with(rowScope) { companion.fillMaxWidth().weight(1.0f) }
            val policy2 = composer.callComposable { columnMeasurePolicy(arrangement.Top, alignments.Start) }
            val hashCode2 = composer.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
            val modifier5 = composer.materialize(modifier4)
            val constructor2 = nodes.Constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor2)
            } else {
                composer.useNode()
            }
            val composer3 = Updater.`constructor-impl`(composer)
            ComposeNodeSupport.setMeasurePolicyAndLocals(nodes, composer3, policy2, composer3, currentCompositionLocalMap2)
            Updater.`set-impl`(composer3, modifier5, ComposeNodeSupport.applyKeyHash(nodes, composer3, hashCode2, composer3))
            val title = widget.title
            val theme = MaterialTheme
            val themeStable = 0
            val style = TypographyStyles.title(composer.callComposable { theme.typography })
            // The title is limited to one line and uses the primary text color from the current
            // theme's color scheme.
            composer.callComposable { Text(title, color = ThemeColors.textPrimary(theme.colorScheme, composer), maxLines = 1, style = style) }
            var subtitle = widget.subtitle
            // The subtitle goes through the same null-or-blank normalization as the icon URL, and
            // its two branches use distinct replace-group keys.
            if (subtitle == null || StringChecks.isBlank(subtitle)) {
                subtitle = null
            }
            if (subtitle == null) {
                composer.startReplaceGroup(1516297086)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1516297087)
                val style1 = TypographyStyles.caption(composer.callComposable { theme.typography })
                composer.callComposable { Text(subtitle, color = ThemeColors.textSecondary(theme.colorScheme, composer), maxLines = 1, style = style1) }
                composer.endReplaceGroup()
            }
            // These three calls close the inner text column, then the row, then the outer column.
            // They must match the three startReusableNode calls above.
            composer.endNode()
            composer.endNode()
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
     * Draws a half-transparent scrim over the whole area with a centered animation and a hint text
     * beneath it. This helper has no shouldExecute check, so it composes fully every time it is
     * invoked. first must be the animation state and second the composition result.
     */
    private fun scrollHintScrimContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val animationState = first as HintAnimationState
        val compositionResult = second as HintCompositionResult
        val composer = p2 as Composer
        val changedFlags = p3 as Int
        if (isTraceInProgress()) {
            traceEventStart(
                -460222182, changedFlags, -1,
                "com.obdavex.mva.shorts.presentation.view.widgets.ScrollHintScrim.<anonymous> (ShortsPlayerPager.kt:874)"
            )
        }
        val companion = Modifier
        val modifier = companion.fillMaxSize()
        val theme = MaterialTheme
        val themeStable = 0
        // The scrim color is taken from the theme's color scheme and its alpha is replaced with
        // 0.5. Content behind it stays partly visible.
        val modifier1 = modifier.background(
            ThemeColors.scrim(composer.callComposable { theme.colorScheme }, composer).copy(alpha = 0.5f)
        )
        val alignments = Alignment.Companion
        // The outer box places children at the top start and fills the whole area; the column
        // inside it is the only child.
        val policy = maybeCachedBoxMeasurePolicy(alignments.TopStart, false)
        val hashCode = composer.compositeKeyHashCode.hashCode()
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val modifier2 = composer.materialize(modifier1)
        val nodes = ComposeUiNode.Companion
        val constructor = nodes.Constructor
        if (composer.applier == null) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val composer1 = Updater.`constructor-impl`(composer)
        ComposeNodeSupport.setMeasurePolicyAndLocals(nodes, composer1, policy, composer1, currentCompositionLocalMap)
        Updater.`set-impl`(composer1, modifier2, ComposeNodeSupport.applyKeyHash(nodes, composer1, hashCode, composer1))
        val center = Arrangement.Center
        val centerHorizontally = alignments.CenterHorizontally
        val modifier3 = companion.fillMaxSize()
        // The inner column also fills the area and centers its children on both axes, so the
        // animation and the text sit in the middle of the scrim.
        val policy1 = composer.callComposable { columnMeasurePolicy(center, centerHorizontally) }
        val hashCode1 = composer.compositeKeyHashCode.hashCode()
        val currentCompositionLocalMap1 = composer.currentCompositionLocalMap
        val modifier4 = composer.materialize(modifier3)
        val constructor1 = nodes.Constructor
        if (composer.applier == null) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor1)
        } else {
            composer.useNode()
        }
        val composer2 = Updater.`constructor-impl`(composer)
        ComposeNodeSupport.setMeasurePolicyAndLocals(nodes, composer2, policy1, composer2, currentCompositionLocalMap1)
        Updater.`set-impl`(composer2, modifier4, ComposeNodeSupport.applyKeyHash(nodes, composer2, hashCode1, composer2))
        // The composition is read as nullable, and whatever compositionResult currently holds,
        // including null, is passed to AnimationView.play.
        val composition = compositionResult.value as HintComposition?
        val changed = composer.changed(animationState)
        // The progress provider is remembered and rebuilt only when animationState changes, as
        // reported by composer.changed, or on first composition. Recompositions therefore reuse
        // the same Function0 for the playing animation.
        var progress = composer.rememberedValue()
        if (changed || progress === Composer.Empty) {
            progress = AnimationProgressProvider(animationState, 4)
            composer.updateRememberedValue(progress)
        }
        // The animation is 38% of the parent width with aspect ratio 0.78, so a width of 100 gives
        // a height of about 128.
        AnimationView.play(
            composition, progress as Function0<Any?>,
            companion.fillMaxWidth(0.38f).aspectRatio(0.78f), false,
            false, false, false, null, false, null, null, null, false, false, null, null, false, composer, 384, 0,
            131064
        )
        val hint = composer.callComposable { stringResource(2132020178) }
        val style = TypographyStyles.hint(composer.callComposable { theme.typography })
        // The hint text is centered and colored with the scheme's on-scrim color so it contrasts
        // with the dimmed background.
        composer.callComposable { Text(hint, color = SchemeColors.onScrim(theme.colorScheme), textAlign = TextAlign.Center, style = style) }
        // This method has no endNode calls of its own for the box and the column it opened. After
        // the text, the helper call here is the only step, and its Boolean decides whether the
        // trace is closed.
        if (ComposeNodeSupport.endNodesAndIsTracing(composer)) {
            traceEventEnd()
        }
        return Unit
    }

    /**
     * Wraps the sign-up content in a full-size box inset by the scaffold padding passed as p1.
     * first must be the screen state and second the event callback.
     */
    private fun socialSignUpContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val state = first as SocialSignUpState
        val onEvent = second as Function2<Any?, Any?, Unit>
        val padding = p1 as PaddingValues
        val composer = p2 as Composer
        var changedFlags = p3 as Int
        // When bits 1 to 3, which hold p1's change state, are all zero, the state is computed
        // here. Bit value 4 is set if the padding changed since the last composition, and 2 if it
        // did not.
        if ((changedFlags and 6) == 0) {
            changedFlags = changedFlags or (if (composer.changed(padding)) 4 else 2)
        }
        // Skipping is allowed only when the masked flags equal 18. Flags of 18 give
        // shouldExecute(false, 0), so the body may be skipped. Flags of 4, meaning the padding
        // changed, mask to 0 and force execution.
        if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1037809298, changedFlags, -1,
                    "com.obdavex.mva.onboarding.presentation.view.composables.SocialSignUpScreen.<anonymous> (SocialSignUpScreen.kt:69)"
                )
            }
            val companion = Modifier
            val modifier = companion.fillMaxSize().padding(padding)
            val alignments = Alignment.Companion
            val policy = maybeCachedBoxMeasurePolicy(alignments.TopStart, false)
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val modifier1 = composer.materialize(modifier)
            val nodes = ComposeUiNode.Companion
            val constructor = nodes.Constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val composer1 = Updater.`constructor-impl`(composer)
            ComposeNodeSupport.setMeasurePolicyAndLocals(nodes, composer1, policy, composer1, currentCompositionLocalMap)
            Updater.`set-impl`(composer1, modifier1, ComposeNodeSupport.applyKeyHash(nodes, composer1, hashCode, composer1))
            // The content is aligned to the top center of the padded box through BoxScope, so a
            // narrower layout stays horizontally centered.
            SocialSignUpContent.Content(
                with(BoxScopeInstance) { companion.align(alignments.TopCenter) }, state, onEvent, composer, 0
            )
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Ids 0 to 24 each have their own branch. Any other value, including negatives, reaches
        // the else branch, which forwards to ThreePaneScaffoldKt.a. Each branch returns its own
        // result, which is Unit for the composable bodies.
        return when (dispatchId) {
            0 -> {
                // Renders the tail item of the onboarding conversation list. first is the chat
                // state, second the quick-reply callback, and p1 the lazy item scope.
                val chat = first as EveOnboardingChat
                val onReplySelected = second as Function1<Any?, Unit>
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                var changedFlags = p3 as Int
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (composer.changed(scope)) 4 else 2)
                }
                // Uses the same skip rule as the other scoped bodies: only flags equal to 18 under
                // mask 0x13 let the composer skip.
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1894591347, changedFlags, -1,
                            "com.obdavex.mva.onboarding.presentation.view.composables.MessagesWidget.<anonymous>.<anonymous>.<anonymous> (OnboardingEveConversation.kt:158)"
                        )
                    }
                    // A typing indicator is shown while the chat is typing or loading, and quick
                    // replies are never shown at the same time. Otherwise quick replies appear
                    // only when hasQuickReplies is true, and an empty group stands in when it is
                    // false.
                    if (!chat.isTyping && !chat.isLoading) {
                        if (chat.hasQuickReplies) {
                            composer.startReplaceGroup(-1605306583)
                            // Only the scope's change bits, 0xe, are forwarded to the child. They
                            // match its first parameter, the LazyItemScope.
                            OnboardingMessageItems.QuickReplies(scope, onReplySelected, composer, changedFlags and 0xe)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-1605219659)
                            composer.endReplaceGroup()
                        }
                    } else {
                        composer.startReplaceGroup(-1605507370)
                        // chat.isLoading is passed to the indicator, so it receives whether the
                        // loading state or the typing state triggered it.
                        OnboardingMessageItems.TypingIndicator(
                            scope, 0.0f, null, chat.isLoading, composer, (changedFlags and 0xe) or 0x180, 1
                        )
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

            1 -> {
                // Shows a wrap-content button for the conversation. It composes without a skip
                // check whenever invoked, and first and second are the conversation actions and
                // the list state.
                val actions = first as ConversationActions
                val listState = second as LazyListState
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        1971963990, changedFlags, -1,
                        "com.obdavex.mva.onboarding.presentation.view.composables.OnboardingEveConversation.<anonymous>.<anonymous> (OnboardingEveConversation.kt:108)"
                    )
                }
                val modifier = Modifier.wrapContentSize()
                // The click handler is remembered and rebuilt only when the actions instance or
                // the list state changes. A new handler would otherwise be created on every
                // recomposition.
                val changed = composer.changedInstance(actions) or composer.changed(listState)
                var onClick = composer.rememberedValue()
                if (changed || onClick === Composer.Empty) {
                    onClick = ScrollToLatestAction(actions, listState, 4)
                    composer.updateRememberedValue(onClick)
                }
                ScrollToLatestButton.show(6, composer, modifier, onClick as Function0<Unit>)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                Unit
            }

            2 -> {
                // Renders the pathway list inside a shimmer column scope. first is the collection
                // of pathways, and second the click callback that takes two arguments.
                val pathways = first as PathwayCollection
                val onPathwayClick = second as Function2<Any?, Any?, Unit>
                val shimmerScope = p1 as ShimmerColumnScope
                val composer = p2 as Composer
                var changedFlags = p3 as Int
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (composer.changed(shimmerScope)) 4 else 2)
                }
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -300905167, changedFlags, -1,
                            "com.obdavex.mva.pathways.presentation.view.widgets.PathwaysList.<anonymous> (PathwaysQuizScreen.kt:300)"
                        )
                    }
                    // An empty collection produces six placeholder rows with no pathway and no
                    // click handler. These rows use their own replace-group key, separate from the
                    // key of the loaded list.
                    if (pathways.isEmpty()) {
                        composer.startReplaceGroup(-669031914)
                        for (index in 0 until 6) {
                            PathwayRows.PathwayItem(shimmerScope, null, null, composer, changedFlags and 0xe, 3)
                        }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-668970255)
                        // One row is emitted per pathway in iteration order. Each element is cast
                        // to Pathway, so a collection holding other types fails at that cast.
                        val iterator = pathways.iterator()
                        while (iterator.hasNext()) {
                            PathwayRows.PathwayItem(
                                shimmerScope, iterator.next() as Pathway, onPathwayClick, composer,
                                changedFlags and 0xe, 0
                            )
                        }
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

            3 -> {
                // Chooses between the loading, error and full upgrade views. The choice depends on
                // the state read from uiState, and Compose recomposes this body when that state
                // changes.
                val viewModel = first as PathwaysUpgradeViewModel
                val uiState = second as State<*>
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -763945827, changedFlags, -1,
                            "com.obdavex.mva.pathways.presentation.view.widgets.upgrade.PathwaysUpgradeScreen.<anonymous> (PathwaysUpgradeScreen.kt:64)"
                        )
                    }
                    val content = (uiState.value as PathwaysUpgradeState).content
                    // Loading and error views appear only while the status is UNSET. For example,
                    // content that is loading with any other status falls through to the full
                    // content branch.
                    if (content is UpgradeContentLoading &&
                        (uiState.value as PathwaysUpgradeState).status == UpgradeStatus.UNSET
                    ) {
                        composer.startReplaceGroup(287471469)
                        PathwaysUpgradeViews.Loading(composer, 0)
                        composer.endReplaceGroup()
                    } else if (content is UpgradeContentError &&
                        (uiState.value as PathwaysUpgradeState).status == UpgradeStatus.UNSET
                    ) {
                        composer.startReplaceGroup(287473687)
                        PathwaysUpgradeViews.Error(content, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(321803616)
                        // Three callbacks are remembered, each keyed only on the viewModel
                        // instance. While the same viewModel is used, the bound references and the
                        // close action survive recompositions unchanged.
                        val value = uiState.value as PathwaysUpgradeState
                        val changedInstance = composer.changedInstance(viewModel)
                        var onUpgrade = composer.rememberedValue()
                        if (changedInstance || onUpgrade === Composer.Empty) {
                            // The bound reference takes one argument and targets onUpgrade on the
                            // captured viewModel. It is stored as the remembered value and then
                            // used as a one-argument function.
                            val reference = BoundFunctionReference(
                                1, viewModel, PathwaysUpgradeViewModel::class.java, "onUpgrade",
                                "onUpgrade(Lcom/obdavex/mva/pathways/presentation/state/PathwaysUpgradeUiState\$UpgradeProduct;)V",
                                0, 24
                            )
                            composer.updateRememberedValue(reference)
                            onUpgrade = reference
                        }
                        val function = onUpgrade as KFunction<*>
                        val changedInstance1 = composer.changedInstance(viewModel)
                        var onOfferingSelected = composer.rememberedValue()
                        if (changedInstance1 || onOfferingSelected === Composer.Empty) {
                            val reference = BoundFunctionReference(
                                1, viewModel, PathwaysUpgradeViewModel::class.java, "onOfferingSelected",
                                "onOfferingSelected(Lcom/obdavex/mva/pathways/domain/model/ProductOffering;)V",
                                0, 25
                            )
                            composer.updateRememberedValue(reference)
                            onOfferingSelected = reference
                        }
                        val function1 = onOfferingSelected as KFunction<*>
                        val changedInstance2 = composer.changedInstance(viewModel)
                        var onClose = composer.rememberedValue()
                        if (changedInstance2 || onClose === Composer.Empty) {
                            // The close action is bound to the same viewModel and passed as the
                            // Function0 for closing the screen.
                            onClose = UpgradeCloseAction(viewModel, 1)
                            composer.updateRememberedValue(onClose)
                        }
                        PathwaysUpgradeViews.Content(
                            value, onClose as Function0<Unit>, function as Function1<Any?, Unit>,
                            function1 as Function1<Any?, Unit>, composer, 0
                        )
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

            4 -> {
                // Opens the comments screen and is not a composable body. p1 must be a Boolean, p2
                // the post id and p3 an optional comment id, and CommentsNavigation.open receives
                // them in the order context, postId, the Boolean, source, commentId.
                val context = first as Context
                val source = second as String?
                val booleanValue = p1 as Boolean
                val postId = p2 as String
                val commentId = p3 as String?
                CommentsNavigation.open(context, postId, booleanValue, source, commentId)
                Unit
            }

            5 -> {
                val viewModel = first as PostFeedViewModel
                val sheetState = second as MutableState<*>
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1117999797, changedFlags, -1,
                            "com.obdavex.connections.features.community.newsfeed.presentation.view.compose.PostFeedScreen.<anonymous> (PostFeedScreen.kt:332)"
                        )
                    }
                    // Both sheet actions are remembered and keyed only on the viewModel. The
                    // sheetState they capture is not part of the key, so replacing that state
                    // object alone does not rebuild them.
                    val changedInstance = composer.changedInstance(viewModel)
                    var firstAction = composer.rememberedValue()
                    if (changedInstance || firstAction === Composer.Empty) {
                        firstAction = PostSheetAction(viewModel, sheetState, 0)
                        composer.updateRememberedValue(firstAction)
                    }
                    val function = firstAction as Function0<Unit>
                    val changedInstance1 = composer.changedInstance(viewModel)
                    var secondAction = composer.rememberedValue()
                    if (changedInstance1 || secondAction === Composer.Empty) {
                        // The last argument, 0 or 1, selects which PostSheetAction behavior each
                        // remembered action performs. The two actions are passed to the sheet in
                        // that order.
                        secondAction = PostSheetAction(viewModel, sheetState, 1)
                        composer.updateRememberedValue(secondAction)
                    }
                    PostOptionsSheet.Content(function, secondAction as Function0<Unit>, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            6 -> {
                val items = first as List<*>
                val onItemClick = second as Function2<Any?, Any?, Unit>
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            918865824, changedFlags, -1,
                            "com.obdavex.connections.features.community.newsfeed.presentation.view.compose.PostFeedScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PostFeedScreen.kt:211)"
                        )
                    }
                    // Passes the captured items and click callback to the feed header, with null
                    // for the third argument. p1 is not read here.
                    FeedHeaderItems.Content(items, onItemClick, null, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            7 -> {
                val states = first as MVAudioPlayerUIStates
                val onSpeedSelected = second as Function1<Any?, Unit>
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                // This body has no skip check; whenever it is invoked it composes the speed
                // control again with the current playback speed.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1122350090, changedFlags, -1,
                        "com.obdavex.mva.audio.presentation.ui.v2.compose.PrimaryAudioScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PrimaryAudioScreen.kt:157)"
                    )
                }
                // The speed value is read from the captured UI states each time the body runs. A
                // new value shows up only when this body is invoked again.
                PlaybackSpeedControl.Content(
                    states.playerUIState.currentPlaybackSpeedValue, onSpeedSelected, composer, 0
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                Unit
            }

            8 -> {
                val state = first as QuestMeditationsState
                val meditations = second as QuestMeditations
                val contentPadding = p1 as PaddingValues
                val composer = p2 as Composer
                var changedFlags = p3 as Int
                // As in the other scoped bodies, the padding's change state is computed here when
                // the caller left bits 1 to 3 unset.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (composer.changed(contentPadding)) 4 else 2)
                }
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1821054924, changedFlags, -1,
                            "com.obdavex.mva.meditation.quest.presentation.view.widget.QuestMeditationsScreen.<anonymous> (QuestMeditationsScreen.kt:111)"
                        )
                    }
                    val tab = state.tab
                    val isLoading = state.isLoading
                    val modifier = Modifier.padding(contentPadding)
                    composer.startReplaceGroup(1982101621)
                    // The column count comes from the window size: compact gives 2, medium gives
                    // 4, and any wider window gives 5. The replace group around it keeps the
                    // composable WindowSizes calls in their own group.
                    val columns = if (!WindowSizes.isCompact(composer)) {
                        if (WindowSizes.isMedium(composer)) 4 else 5
                    } else {
                        2
                    }
                    composer.endReplaceGroup()
                    // The grid receives the padded modifier together with the tab and loading flag
                    // read from the state at composition time.
                    QuestMeditationsGrid.Content(columns, modifier, meditations, tab, isLoading, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            9 -> {
                val answer = first as QuizAnswerData
                val icon = second as ImageVector?
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2084785494, changedFlags, -1,
                            "com.obdavex.mva.eve.presentation.assistant.components.QuizAnswerOption.<anonymous> (QuizAnswerOption.kt:78)"
                        )
                    }
                    val companion = Modifier
                    val modifier = companion.fillMaxWidth().padding(Spacing.compactMargin)
                    val centerVertically = Alignment.CenterVertically
                    val policy = composer.callComposable { rowMeasurePolicy(Arrangement.Start, centerVertically) }
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier1 = composer.materialize(modifier)
                    val nodes = ComposeUiNode.Companion
                    val constructor = nodes.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer1 = Updater.`constructor-impl`(composer)
                    ComposeNodeSupport.setMeasurePolicyAndLocals(nodes, composer1, policy, composer1, currentCompositionLocalMap)
                    Updater.`set-impl`(composer1, modifier1, ComposeNodeSupport.applyKeyHash(nodes, composer1, hashCode, composer1))
                    // The row starts with a letter label, followed by the answer text taking the
                    // remaining width and an optional icon. Index 2 gives code 67, so the label is
                    // "C.".
                    val rowScope = RowScopeInstance
                    // Option letter: A, B, C, ...
                    val label = "${(answer.index + 65).toChar()}."
                    val gap = Spacing.itemSpacing
                    // The end padding on the label uses the same itemSpacing as the spacer before
                    // the icon, so the gaps on both sides of the text are equal.
                    val modifier2 = companion.padding(end = gap)
                    val theme = MaterialTheme
                    val themeStable = 0
                    val style = TypographyStyles.title(composer.callComposable { theme.typography })
                    composer.callComposable { Text(label, modifier = modifier2, color = ThemeColors.textPrimary(theme.colorScheme, composer), style = style) }
                    val text = answer.text
                    val modifier3 = with(rowScope) { companion.weight(1.0f) }
                    val style1 = TypographyStyles.body(composer.callComposable { theme.typography })
                    composer.callComposable { Text(text, modifier = modifier3, color = ThemeColors.textPrimary(theme.colorScheme, composer), style = style1) }
                    // The icon is drawn at 24 dp with Color.Unspecified as tint, so its own colors
                    // are kept. A spacer of the item gap goes before it. A null icon leaves an
                    // empty group with a different key.
                    if (icon != null) {
                        composer.startReplaceGroup(-1558454559)
                        composer.callComposable { Spacer(companion.width(gap)) }
                        composer.callComposable { Icon(icon, null, modifier = companion.size(Dp(24f)), tint = Color.Unspecified) }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1558159532)
                        composer.endReplaceGroup()
                    }
                    // One endNode closes the single row this branch opened.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            10 -> {
                val onRecordingClick = second as Function1<Any?, Unit>
                // The casts read first as the state and second as the click callback, so callers
                // must capture them in that order.
                val uiState = first as State<*>
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                var changedFlags = p3 as Int
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1628427503, changedFlags, -1,
                            "com.obdavex.mva.programs.presentation.view.widgets.RecordingsScreen.<anonymous>.<anonymous>.<anonymous> (RecordingsScreen.kt:136)"
                        )
                    }
                    // The nested trace pair around the spacing choice must stay balanced inside
                    // the outer trace.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1497121424, 0, -1,
                            "com.obdavex.mva.programs.presentation.view.widgets.<get-hSpacing> (RecordingsScreen.kt:524)"
                        )
                    }
                    // Compact windows use compactMargin for the horizontal spacing, and all other
                    // sizes use wideMargin.
                    val horizontalSpacing = if (WindowSizes.isCompact(composer)) Spacing.compactMargin else Spacing.wideMargin
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    // uiState.value is read three times. Each read is an observed state read, so a
                    // change to the state recomposes this body.
                    val headerSection = (uiState.value as RecordingsState).headerSection
                    val highlightSection = (uiState.value as RecordingsState).highlightSection
                    val items = (uiState.value as RecordingsState).items
                    // The selection wrapper is remembered and keyed only on onRecordingClick. It
                    // is recreated only when a different callback is passed.
                    val changed = composer.changed(onRecordingClick)
                    var onSelect = composer.rememberedValue()
                    if (changed || onSelect === Composer.Empty) {
                        onSelect = RecordingSelectAction(onRecordingClick, 22)
                        composer.updateRememberedValue(onSelect)
                    }
                    // Only the scope's change bits, 0xe, are forwarded to the header, along with
                    // the spacing and the three sections.
                    RecordingsHeader.Content(
                        scope, horizontalSpacing, headerSection, highlightSection, items,
                        onSelect as Function1<Any?, Unit>, composer, changedFlags and 0xe
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            11 -> {
                val channel = first as ChannelsEntity.Channel?
                val onChannelClick = second as Function1<Any?, Unit>
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            139095279, changedFlags, -1,
                            "com.obdavex.mva.programs.presentation.view.widgets.RecordingsScreen.<anonymous>.<anonymous>.<anonymous> (RecordingsScreen.kt:167)"
                        )
                    }
                    // A null channel leaves an empty replace group, and a non-null channel shows
                    // the banner under a different key. This keeps the slot layout consistent when
                    // the channel appears or disappears.
                    if (channel == null) {
                        composer.startReplaceGroup(-855945045)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-855945044)
                        ChannelBanner.Content(channel, onChannelClick, composer, 0)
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

            12 -> {
                val onPositioned = second as Function1<Any?, Unit>
                val density = first as Density
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                // p1 is the Modifier being extended, and the branch returns a new Modifier instead
                // of Unit. The changed flags come from the group helper, which receives the
                // incoming flags and the modifier.
                val changedFlags = ComposeNodeSupport.startConditionalGroup(
                    1656805470, composer, modifier, p3 as Int, "\$this\$conditional"
                )
                if (isTraceInProgress()) {
                    traceEventStart(
                        1656805470, changedFlags, -1,
                        "com.obdavex.mva.today.presentation.view.widgets.ReferralTextSection.<anonymous>.<anonymous> (ReferralCard.kt:266)"
                    )
                }
                // The positioning callback is rebuilt when either onPositioned or the density
                // changes, so sizes it converts with the density stay consistent with the current
                // density.
                val changed = composer.changed(onPositioned) or composer.changed(density)
                var callback = composer.rememberedValue()
                if (changed || callback === Composer.Empty) {
                    callback = BoundCallback(onPositioned, density, 0)
                    composer.updateRememberedValue(callback)
                }
                // onGloballyPositioned is appended to the incoming modifier, so the callback runs
                // after layout with the node's coordinates.
                val modifier1 = modifier.onGloballyPositioned(callback as Function1<Any?, Unit>)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // This is the only group end in this branch, and it comes after the trace ends. It
                // must stay on every path before the modifier is returned.
                composer.endReplaceGroup()
                modifier1
            }

            // Forwards to the route-serialization function with the argument map, the route
            // builder, an index, a name and a NavType, and returns whatever that function returns.
            13 -> RouteSerializerKt.a(
                first as Map<*, *>, second as RouteBuilder<*>, p1 as Int, p2 as String, p3 as NavType<*>
            )

            14 -> {
                // Builds the success screen: a centered column whose weighted box holds the
                // details and a celebration overlay, with a primary call-to-action button below
                // it.
                val data = first as SalesSuccessData
                val onCtaClick = second as Function1<Any?, Unit>
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var changedFlags = p3 as Int
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (composer.changed(padding)) 4 else 2)
                }
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            87034025, changedFlags, -1,
                            "com.obdavex.mva.sales.presentation.view.widgets.SalesSuccessScreen.<anonymous> (SalesSuccessScreen.kt:52)"
                        )
                    }
                    val alignments = Alignment.Companion
                    val centerHorizontally = alignments.CenterHorizontally
                    val companion = Modifier
                    val modifier = companion.fillMaxSize().padding(padding)
                    val policy = composer.callComposable { columnMeasurePolicy(Arrangement.Top, centerHorizontally) }
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier1 = composer.materialize(modifier)
                    val nodes = ComposeUiNode.Companion
                    val constructor = nodes.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer1 = Updater.`constructor-impl`(composer)
                    ComposeNodeSupport.setMeasurePolicyAndLocals(nodes, composer1, policy, composer1, currentCompositionLocalMap)
                    Updater.`set-impl`(composer1, modifier1, ComposeNodeSupport.applyKeyHash(nodes, composer1, hashCode, composer1))
                    val columnScope = ColumnScopeInstance
                    val modifier2 = companion.fillMaxHeight()
                    composer.startReplaceGroup(-570539665)
                    // The box width fraction is 1.0 on compact windows, 0.8 on medium ones and 0.5
                    // otherwise. For a 1000-wide medium window, the box is 800 wide.
                    val widthFraction = if (WindowSizes.isCompact(composer)) {
                        1.0f
                    } else if (WindowSizes.isMedium(composer)) {
                        0.8f
                    } else {
                        0.5f
                    }
                    composer.endReplaceGroup()
                    // Weight 1 inside the column gives the box all the height the button does not
                    // use, so the button stays at the bottom.
                    val modifier3 = with(columnScope) { modifier2.fillMaxWidth(widthFraction).weight(1.0f) }
                    val policy1 = maybeCachedBoxMeasurePolicy(alignments.TopStart, false)
                    val hashCode1 = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap1 = composer.currentCompositionLocalMap
                    val modifier4 = composer.materialize(modifier3)
                    val constructor1 = nodes.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor1)
                    } else {
                        composer.useNode()
                    }
                    val composer2 = Updater.`constructor-impl`(composer)
                    ComposeNodeSupport.setMeasurePolicyAndLocals(nodes, composer2, policy1, composer2, currentCompositionLocalMap1)
                    Updater.`set-impl`(composer2, modifier4, ComposeNodeSupport.applyKeyHash(nodes, composer2, hashCode1, composer2))
                    val boxScope: BoxScope = BoxScopeInstance
                    val title = data.title
                    val subtitle = data.subtitle
                    val imageUrl = data.imageUrl
                    val iconRes = data.iconRes
                    val modifier5 = companion.fillMaxSize()
                    val horizontalPadding = Spacing.contentPadding
                    SalesSuccessViews.Details(
                        title, imageUrl, subtitle, modifier5.padding(horizontal = horizontalPadding), iconRes,
                        composer, 0
                    )
                    // The celebration overlay is drawn after the details inside the same box and
                    // centered in it, so it appears on top of them.
                    SalesSuccessViews.Celebration(
                        with(boxScope) {
                            companion.fillMaxSize().padding(horizontal = horizontalPadding).align(alignments.Center)
                        },
                        composer, 0
                    )
                    // This endNode closes the box. The button that follows therefore becomes a
                    // child of the column, not of the box.
                    composer.endNode()
                    val buttonSize = ButtonSize.LARGE
                    val buttonVariant = ButtonVariant.PRIMARY
                    val ctaText = data.cta.ctaText
                    // The button spans the full width on compact windows and 60% of the width
                    // otherwise.
                    val modifier6 = companion.fillMaxWidth(if (WindowSizes.isCompact(composer)) 1.0f else 0.6f)
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1976282211, 0, -1,
                            "com.obdavex.uicomponents.compose.Margins.<get-smLayout> (Spacing.kt:32)"
                        )
                    }
                    // The horizontal button margin uses compactMargin on compact windows and
                    // wideMargin otherwise. The nested trace pair around it must stay balanced.
                    val smLayout = if (WindowSizes.isCompact(composer)) Spacing.compactMargin else Spacing.wideMargin
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    val modifier7 = modifier6.padding(horizontal = smLayout, vertical = Spacing.buttonVerticalPadding)
                    // The click action is rebuilt when the callback or the data instance changes,
                    // so it forwards the current data.
                    val changed = composer.changed(onCtaClick) or composer.changedInstance(data)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        onClick = CtaClickAction(onCtaClick, data, 7)
                        composer.updateRememberedValue(onClick)
                    }
                    PrimaryButton.Render(
                        modifier7, ctaText, null, null, false, buttonSize, null, null, buttonVariant, null, null, 0,
                        false, null, null, onClick as Function0<Unit>, composer, 100859904, 0, 32476
                    )
                    // This final endNode closes the outer column opened at the start of the
                    // branch.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Forwards to the search bar function with density, an Animatable, a Path, a Size and
            // the layout direction, and returns its result.
            15 -> SearchBarKt.m(first as Density, second as Animatable<*, *>, p1 as Path, p2 as Size, p3 as LayoutDirection)

            16 -> {
                val viewModel = first as SearchPeopleViewModel
                val uiState = second as State<*>
                // p1 is only checked to be SnackbarData and is not used further. The snackbar
                // content comes from the search state.
                p1 as SnackbarData
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        1675178742, changedFlags, -1,
                        "com.obdavex.connections.features.people.searchpeople.presentation.view.SearchPeopleScreen.<anonymous>.<anonymous> (SearchPeopleScreen.kt:150)"
                    )
                }
                // On success, one specific message resource gets a snackbar with an action, and
                // any other or null message gets a plain snackbar. A failure gets a snackbar with
                // a retry action.
                if ((uiState.value as SearchPeopleState).isSuccess) {
                    composer.startReplaceGroup(2024958218)
                    val messageRes = (uiState.value as SearchPeopleState).messageRes
                    if (messageRes == null || 2132019803 != messageRes) {
                        composer.startReplaceGroup(2025408369)
                        val messageRes1 = (uiState.value as SearchPeopleState).messageRes
                        PeopleSnackbars.Message(
                            composer.callComposable { stringResource(messageRes1 ?: 0) },
                            composer, 0
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(2025028557)
                        val messageRes1 = (uiState.value as SearchPeopleState).messageRes
                        val message = composer.callComposable { stringResource(messageRes1 ?: 0) }
                        val actionLabel = composer.callComposable { stringResource(2132019603) }
                        // Both action callbacks are keyed on the viewModel instance and the
                        // uiState object. The last argument, 0 for the success action and 1 for
                        // the retry, picks what SnackbarAction does.
                        val changed = composer.changedInstance(viewModel) or composer.changed(uiState)
                        var onAction = composer.rememberedValue()
                        if (changed || onAction === Composer.Empty) {
                            onAction = SnackbarAction(viewModel, uiState, 0)
                            composer.updateRememberedValue(onAction)
                        }
                        PeopleSnackbars.WithAction(message, actionLabel, onAction as Function0<Unit>, composer, 0)
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(2025623323)
                    val messageRes = (uiState.value as SearchPeopleState).messageRes
                    val message = composer.callComposable { stringResource(messageRes ?: 0) }
                    val actionLabel = composer.callComposable { stringResource(2132020268) }
                    val changed = composer.changedInstance(viewModel) or composer.changed(uiState)
                    var onAction = composer.rememberedValue()
                    if (changed || onAction === Composer.Empty) {
                        onAction = SnackbarAction(viewModel, uiState, 1)
                        composer.updateRememberedValue(onAction)
                    }
                    PeopleSnackbars.WithRetry(message, actionLabel, onAction as Function0<Unit>, composer, 0)
                    composer.endReplaceGroup()
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                Unit
            }

            17 -> {
                val tab = first as SearchTab
                val selectionState = second as MutableState<*>
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1531913876, changedFlags, -1,
                            "com.obdavex.mva.search.presentation.view.widgets.TabResultsWidget.<anonymous>.<anonymous>.<anonymous> (SearchResultsWidget.kt:312)"
                        )
                    }
                    // Renders a horizontal results row for the tab, using the same horizontal
                    // screen margin at the start and end and the list top padding above.
                    val list = tab.items
                    val gap = Spacing.itemSpacing
                    val topPadding = Spacing.listTopPadding
                    val endPadding = ScreenMargins.horizontal(composer)
                    val values = PaddingValues(
                        start = ScreenMargins.horizontal(composer), top = topPadding, end = endPadding
                    )
                    // The visibility callback is remembered without keys, so it is built once for
                    // this slot and keeps referring to the selectionState it first captured.
                    var onVisible = composer.rememberedValue()
                    if (onVisible === Composer.Empty) {
                        onVisible = StateUpdater(9, selectionState)
                        composer.updateRememberedValue(onVisible)
                    }
                    val function = onVisible as Function1<Any?, Unit>
                    // The key provider is created on every run, and the item click handler is
                    // remembered and keyed only on the tab instance.
                    val keyProvider = ResultKeyProvider(1)
                    val changedInstance = composer.changedInstance(tab)
                    var onItemClick = composer.rememberedValue()
                    if (changedInstance || onItemClick === Composer.Empty) {
                        onItemClick = BoundCallback(tab, selectionState, 9)
                        composer.updateRememberedValue(onItemClick)
                    }
                    SearchResultsRow.Content(
                        list, null, gap, function, null, null, keyProvider, null, values,
                        onItemClick as Function1<Any?, Unit>, composer, 3072, 178
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            18 -> {
                val state = first as TabResultsState
                val onAction = second as Function1<Any?, Unit>
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                var changedFlags = p3 as Int
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            742475250, changedFlags, -1,
                            "com.obdavex.mva.search.presentation.view.widgets.TabResultsWidget.<anonymous>.<anonymous>.<anonymous> (SearchResultsWidget.kt:333)"
                        )
                    }
                    // Whether the query is active decides both the Boolean flag passed to the
                    // empty view and which of two string resources it shows.
                    val hasQuery = QueryChecks.hasActiveQuery(state.query)
                    // The empty view fills the parent item's whole size through the lazy item
                    // scope, so it occupies the visible list area.
                    EmptyResults.Content(
                        with(scope) { Modifier.fillParentMaxSize() }, !hasQuery,
                        onAction, 0, 0, if (!hasQuery) 2132019250 else 2132019247, composer, 0, 24
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Ids 19 to 21 go to the private helpers above, which read their own captures from
            // first and second.
            19 -> ctaWidgetContent(p1, p2, p3)
            20 -> scrollHintScrimContent(p1, p2, p3)
            21 -> socialSignUpContent(p1, p2, p3)
            // Forwards the two captured functions together with the column scope, composer and
            // flags to the tab function, returning its result.
            22 -> TabKt.b(
                first as Function2<*, *, *>, second as Function2<*, *, *>, p1 as ColumnScope, p2 as Composer, p3 as Int
            )

            // Ids 23 and 24 act as measure lambdas. They cast the captures to a Function4 and a
            // tab-row scope, then forward the measure scope, measurable and constraints, returning
            // the measure result.
            23 -> `TabRowKt$ScrollableTabRowImpl$1$scope$1$1`.a(
                first as Function4<*, *, *, *, *>,
                second as `TabRowKt$ScrollableTabRowImpl$1$scope$1$1`, p1 as MeasureScope, p2 as Measurable,
                p3 as Constraints
            )

            24 -> `TabRowKt$TabRowImpl$1$scope$1$1`.a(
                first as Function4<*, *, *, *, *>, second as `TabRowKt$TabRowImpl$1$scope$1$1`,
                p1 as MeasureScope, p2 as Measurable, p3 as Constraints
            )

            else -> ThreePaneScaffoldKt.a(
                first as Function4<*, *, *, *, *>, second as ThreePaneScaffoldScopeImpl,
                p1 as PaneExpansionState, p2 as Composer, p3 as Int
            )
        }
    }
}
