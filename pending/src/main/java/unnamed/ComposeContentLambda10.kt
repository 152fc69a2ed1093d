/*
 * Packs nine unrelated UI lambdas into one Function3 object, and invoke chooses which body runs
 * from kind. Each instance gets its kind, fraction and captured value once in a constructor, and
 * every branch only reads them. Most branches are composable bodies that take the Composer in p2
 * and the changed mask in p3, ask shouldExecute whether to run, and otherwise skip to the group
 * end so the earlier output stays. Kinds 2 and 7 are measure blocks that take MeasureScope,
 * Measurable and Constraints and return a layout result, and kind 6 maps a Modifier to a new one.
 * Callers must pass arguments of the exact types the chosen kind casts to, or invoke throws
 * ClassCastException.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

import com.obdavex.mva.core.R
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.eve.domain.model.MemorySnapshot
import com.obdavex.mva.pathways.domain.model.Pathway

/**
 * Shared composable/layout lambda; [kind] selects which body runs, [fraction] and [captured]
 * are the values the body closes over.
 */
@Suppress("ktlint")
class ComposeContentLambda10 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Values 0 to 8 pick their own branch, and any other value, including a negative one, runs the
     * memory screen body in the else branch.
     */
    @JvmField
    val kind: Int

    /**
     * What this means depends on the kind: alpha for 0, 3 and 4, a Dp base for 1 and 8, a share of
     * height for 2, a remember key and draw input for 5, a weight for 6, a width fraction for the
     * else branch, and an argument to the slider call for 7.
     */
    @JvmField
    val fraction: Float

    /**
     * Cast without a check to the type the kind expects: AuthorDetailsUiState, Function0,
     * MutableIntState, Pathway?, Quest, Painter, ColumnScope, SliderState, Function2 or
     * MemorySnapshot. Only kind 3 accepts null, because every other cast is to a non-null type.
     */
    @JvmField
    val captured: Any?

    constructor(fraction: Float, captured: Any?, kind: Int) {
        this.kind = kind
        this.fraction = fraction
        this.captured = captured
    }

    /**
     * Builds the same object as the other constructor. Only the parameter order differs, and that
     * keeps the two JVM signatures distinct.
     */
    constructor(captured: Any?, fraction: Float, kind: Int) {
        this.kind = kind
        this.captured = captured
        this.fraction = fraction
    }

    /**
     * Returns Unit from the composable branches, the layout result from kinds 2 and 7, and the
     * weighted Modifier from kind 6. The composable branches ignore p1, except kind 6 and the else
     * branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // Toolbar title of the author details screen, faded by [fraction].
                val state = captured as AuthorDetailsUiState
                val composer = p2 as Composer
                val changed = p3 as Int
                // When (changed and 0x11) equals 16 and the composer allows skipping, the body
                // does not run, and skipToGroupEnd in the else branch keeps what was emitted last
                // time.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // A trace section opens only while a trace is recording, and the matching
                    // traceEventEnd below closes it under the same check.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            690192623,
                            changed,
                            -1,
                            "com.example.app.authors.presentation.view.widgets.Toolbar.<anonymous> (AuthorDetailsScreen.kt:384)",
                        )
                    }
                    val name = state.author?.name
                    // A missing author or a null name both become an empty string, so the title
                    // call still runs with blank text.
                    val text = name ?: ""
                    // A fraction of 0 makes the title invisible and 1 makes it fully opaque, so
                    // 0.5 draws it at half opacity.
                    MVToolbar2.ToolbarTitle(Modifier.alpha(fraction), text, composer, 0, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                // Centered list item whose vertical padding is a quarter of [fraction].
                val onAction = captured as Function0<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            231047746,
                            changed,
                            -1,
                            "com.example.app.eve.presentation.recommendation.EveMyRecommendationsContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EveMyRecommendationsScreen.kt:436)",
                        )
                    }
                    // The vertical padding is a quarter of fraction in dp. For example, a fraction
                    // of 32 gives 8 dp above and below the centered content.
                    val boxModifier = Modifier
                        .fillMaxSize()
                        .padding(vertical = Dp(fraction * 0.25f))
                    // The box centers its single child and passes false for propagating minimum
                    // constraints.
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    // The key hash and the composition locals are read before the node starts, so
                    // they describe this call site and not the child.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(boxModifier)
                    val constructor = ComposeUiNode.Constructor
                    // invalidApplier throws when the composer's applier is not an Applier, which
                    // stops node creation.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first composition a new ComposeUiNode is created. On recomposition the
                    // existing node at this slot is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    // The measure policy and the locals are set before the modifier, so the node
                    // has its layout rules before the content below is emitted.
                    LayoutNodeHelpers.setMeasurePolicyAndLocals(ComposeUiNode, composer, boxPolicy, composer, localMap)
                    updater.set(
                        materialized,
                        LayoutNodeHelpers.updateCompositeKeyHash(ComposeUiNode, composer, keyHash, composer),
                    )
                    // Emitted between startReusableNode and endNode, so the action content becomes
                    // the box's child and receives the captured onAction.
                    ActionContent.Content(0, composer, null, onAction)
                    // Closes the node opened by startReusableNode. The two calls must stay paired,
                    // or the node tree gets out of step.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                // Measures the full height, then shows only [fraction] of it.
                val fullHeight = captured as MutableIntState
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                // The first measure lifts the height limit to find the natural height. That value
                // is written to the shared MutableIntState on every measure pass, so other readers
                // see the full height and not the clipped one.
                fullHeight.intValue = measurable.measure(constraints.copy(maxHeight = Int.MAX_VALUE)).height
                // For example, with a full height of 400, a fraction of 0.25 gives 100 px, 1.5
                // gives 600 which is clamped to 400, and a negative fraction clamps to 0.
                val visibleHeight = (fraction * fullHeight.intValue).toInt().coerceIn(0, fullHeight.intValue)
                // The second measure caps the height at the visible share, and the other
                // constraints stay as the parent gave them.
                val placeable = measurable.measure(constraints.copy(maxHeight = visibleHeight))
                // The layout takes the capped placeable's size, and placement is handed to
                // PlacementLambda with kind 6 and that placeable.
                return scope.layout(
                    placeable.width,
                    placeable.height,
                    placementBlock = PlacementLambda(6, placeable),
                )
            }

            3 -> {
                // Toolbar title of the pathway quests screen, faded by [fraction].
                val pathway = captured as Pathway?
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            196703121,
                            changed,
                            -1,
                            "com.example.app.pathways.presentation.view.widgets.quests.Toolbar.<anonymous> (PathwayQuestsScreen.kt:246)",
                        )
                    }
                    // A null pathway gets an empty replace group with its own key. Switching
                    // between null and non-null therefore replaces the group instead of reusing
                    // the title's slots.
                    if (pathway == null) {
                        composer.startReplaceGroup(1647315263)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1647315264)
                        // The pathway title is the format argument of the x_collection string, and
                        // the result is faded by fraction as in kind 0.
                        MVToolbar2.ToolbarTitle(
                            Modifier.alpha(fraction),
                            stringResource(R.string.x_collection, pathway.title),
                            composer,
                            0,
                            0,
                        )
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

            4 -> {
                // Toolbar title of the quest details header, faded by [fraction].
                val quest = captured as Quest
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1553977579,
                            changed,
                            -1,
                            "com.example.app.quests.details.presentation.view.widgets.QuestDetailsToolbar.<anonymous> (QuestDetailsHeader.kt:259)",
                        )
                    }
                    // The quest name goes in unchanged. Unlike kind 0, there is no empty-string
                    // fallback here.
                    val name = quest.name
                    MVToolbar2.ToolbarTitle(Modifier.alpha(fraction), name, composer, 0, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            5 -> {
                // Card image aligned to the end, drawn through a remembered draw block.
                val painter = captured as Painter
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1423782723,
                            changed,
                            -1,
                            "com.example.app.today.presentation.view.widgets.WideCard.<anonymous>.<anonymous>.<anonymous> (ReferralCard.kt:149)",
                        )
                    }
                    val fillHeight = ContentScale.FillHeight
                    val centerEnd = Alignment.CenterEnd
                    val modifier = Modifier.fillMaxSize().clipToBounds()
                    // The draw block is rebuilt when the painter instance or fraction changes. An
                    // unchanged pair reuses the stored block across recompositions.
                    val invalid = composer.changedInstance(painter) or composer.changed(fraction)
                    var drawBlock = composer.rememberedValue()
                    // Composer.Empty means this slot has never stored a value, which is the case
                    // on first composition.
                    if (invalid || drawBlock === Composer.Empty) {
                        drawBlock = PainterDrawLambda(painter, fraction, 2)
                        composer.updateRememberedValue(drawBlock)
                    }
                    // The image fills the height and aligns to the center end. clipToBounds keeps
                    // whatever the draw block paints inside the box.
                    @Suppress("UNCHECKED_CAST")
                    mvImageBasic(
                        modifier.drawWithContent(drawBlock as ContentDrawScope.() -> Unit),
                        fillHeight,
                        painter,
                        centerEnd,
                        0f,
                        null,
                        composer,
                        (Painter.`$stable` shl 6) or 0xc30,
                        48,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                // Conditional modifier: weight inside the column scope.
                val columnScope = captured as ColumnScope
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                // startConditionalGroup opens a replace group for this modifier call and returns
                // the changed mask used for tracing. endReplaceGroup below closes it.
                val changed = LayoutNodeHelpers.startConditionalGroup(
                    -931349693,
                    composer,
                    modifier,
                    p3 as Int,
                    "\$this\$conditional",
                )
                if (isTraceInProgress()) {
                    traceEventStart(
                        -931349693,
                        changed,
                        -1,
                        "com.example.app.sales.presentation.view.widgets.SalesScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SalesScreen.kt:84)",
                    )
                }
                // weight exists only on ColumnScope, which is why the captured scope is entered
                // here. The layout library rejects a weight of 0 or less, so fraction must be
                // positive.
                val weighted = with(columnScope) { modifier.weight(fraction) }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // There is no skip path in this branch, because a value has to be returned. The
                // group is closed on every call, and the weighted modifier is returned.
                composer.endReplaceGroup()
                return weighted
            }

            7 -> {
                // Forwards fraction and the captured slider state with the measure arguments, and
                // returns whatever that call produces.
                return SliderDefaults.j(
                    fraction,
                    captured as SliderState,
                    p1 as MeasureScope,
                    p2 as Measurable,
                    p3 as Constraints,
                )
            }

            8 -> {
                // Pane of width [fraction] shown inside an animated visibility.
                val content = captured as Function2<*, *, *>
                val composer = p2 as Composer
                val changed = p3 as Int
                // Unlike the other composable branches, this one has no shouldExecute check, so
                // the pane node is emitted on every invocation.
                if (isTraceInProgress()) {
                    traceEventStart(
                        163981921,
                        changed,
                        -1,
                        "com.example.app.eve.presentation.sharedcomponents.TwoPaneLayout.<anonymous>.<anonymous> (TwoPaneLayout.kt:52)",
                    )
                }
                // fraction is used directly as a width in dp. For example, 320f gives a 320 dp
                // pane anchored top-start.
                val boxModifier = Modifier.width(Dp(fraction))
                val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(boxModifier)
                val constructor = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val updater = Updater<ComposeUiNode>(composer)
                LayoutNodeHelpers.setMeasurePolicyAndLocals(ComposeUiNode, composer, boxPolicy, composer, localMap)
                updater.set(
                    materialized,
                    LayoutNodeHelpers.updateCompositeKeyHash(ComposeUiNode, composer, keyHash, composer),
                )
                // The captured content is run inside the box node, and the helper's boolean result
                // decides whether the trace section ends here.
                if (NodeContentHelpers.invokeContentAndEndNode(composer, 0, content)) {
                    traceEventEnd()
                }
                return Unit
            }

            else -> {
                // Single memory screen body: subtitle, title and content in a scrolling column.
                val snapshot = captured as MemorySnapshot
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // When the caller gave no information about values (bits 6 clear), the composer is
                // asked directly, and 4 is ORed in if values changed or 2 if they did not.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(values)) 4 else 2)
                }
                // The mask now includes the bits for values, so a change in the padding forces the
                // body to run again.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1909533228,
                            changed,
                            -1,
                            "com.example.app.eve.presentation.memory.ViewSingleMemoryScreen.<anonymous> (ViewSingleMemoryScreen.kt:104)",
                        )
                    }
                    // The outer box fills the screen inside the given padding and places the
                    // column at the top center.
                    val boxModifier = Modifier.fillMaxSize().padding(values)
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopCenter, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(boxModifier)
                    val constructor = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val boxUpdater = Updater<ComposeUiNode>(composer)
                    LayoutNodeHelpers.setMeasurePolicyAndLocals(ComposeUiNode, composer, boxPolicy, composer, localMap)
                    boxUpdater.set(
                        materialized,
                        LayoutNodeHelpers.updateCompositeKeyHash(ComposeUiNode, composer, keyHash, composer),
                    )
                    // fillMaxWidth(fraction) fixes the width first, for example 80 percent for
                    // 0.8. The later fillMaxSize then fills only the height, within that narrower
                    // width.
                    val contentModifier = Modifier.fillMaxWidth(fraction).fillMaxSize()
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2062450857,
                            0,
                            -1,
                            "com.example.uicomponents.compose.Margins.<get-mdLayout> (Spacing.kt:33)",
                        )
                    }
                    // Compact widths get space20 on each side, and wider layouts get space40.
                    val horizontalMargin =
                        if (CompactSize.isCompactWidth(composer)) Dimens.space20 else Dimens.space40
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    val marginModifier = contentModifier.padding(horizontal = horizontalMargin)
                    val spacing = Dimens.space16
                    // The padding comes before verticalScroll, so it sits outside the scrolling
                    // area and stays fixed while the texts scroll.
                    val columnModifier = marginModifier
                        .padding(vertical = spacing)
                        .verticalScroll(rememberScrollState())
                    // The same space16 value is used as the vertical padding and as the gap
                    // between each of the three texts.
                    val columnPolicy = composer.callComposable { columnMeasurePolicy(Arrangement.spacedBy(spacing), Alignment.Start) }
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(columnModifier)
                    val columnConstructor = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // This second node is nested inside the box, because the box node has not
                    // ended yet.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(columnConstructor)
                    } else {
                        composer.useNode()
                    }
                    val columnUpdater = Updater<ComposeUiNode>(composer)
                    LayoutNodeHelpers.setMeasurePolicyAndLocals(
                        ComposeUiNode,
                        composer,
                        columnPolicy,
                        composer,
                        columnLocalMap,
                    )
                    columnUpdater.set(
                        columnMaterialized,
                        LayoutNodeHelpers.updateCompositeKeyHash(ComposeUiNode, composer, columnKeyHash, composer),
                    )
                    // The subtitle is a fixed resource string, while the title and the body text
                    // below come from the captured snapshot.
                    val subtitle = composer.callComposable { stringResource(R.string.eve_memory_subtitle) }
                    val subtitleStyle = MaterialTheme.typography.headline4
                    Text(
                        text = subtitle,
                        color = CommonUtils3.getDelicate(MaterialTheme.colorScheme, composer),
                        style = subtitleStyle,
                    )
                    val title = snapshot.title
                    val titleStyle = MaterialTheme.typography.headline3
                    Text(
                        text = title,
                        color = CommonUtils3.getZeebra(MaterialTheme.colorScheme, composer),
                        style = titleStyle,
                    )
                    val content = snapshot.content
                    // The body text uses body1 with its line height set to 22.sp. Every other
                    // property of the theme style is copied unchanged.
                    val contentStyle = composer.callComposable { MaterialTheme.typography.body1.copy(lineHeight = 22.sp) }
                    Text(
                        text = content,
                        color = CommonUtils3.getPotent(MaterialTheme.colorScheme, composer),
                        style = contentStyle,
                    )
                    // Runs after both startReusableNode calls, and its boolean result decides
                    // whether the outer trace section ends here.
                    if (LayoutNodeHelpers.endNestedNodes(composer)) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
