/*
 * Supplies the content lambdas for several sheets and dialogs, plus a drag handler, all chosen by
 * kind from one class. Kinds 0–3 are Compose bodies called with a Composer and a change bitmask.
 * Each either skips its group or emits its UI, keeping remembered click wrappers that depend on
 * the two callbacks it was built with. Kinds 0 and 3 build layout nodes by hand through the
 * composer (create or reuse, apply measure policy, locals, hash and modifier, then close), while
 * kinds 1 and 2 hand the callbacks to a shared list or sheet. Any other kind reads a drag amount
 * and fires one callback once the amount passes a threshold.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.DividerKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.TestTagKt
import com.obdavex.mva.core.R
import kotlin.jvm.functions.Function0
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
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * The two callbacks change role with kind: in kind 0 they back the dialog's two buttons, in kind 2
 * the reminder sheet's two buttons, in kind 3 the popular and latest sort options, in kind 1 the
 * first and third list arguments, and in the drag kind the negative and positive directions.
 */
class SheetContentLambda3(
    val onPrimaryClick: Function0<*>,
    val onSecondaryClick: Function0<*>,
    val kind: Int,
) : (Any?, Any?) -> Any {
    /**
     * For kinds 0–3, p1 must be the Composer and p2 an Int change mask, or the casts throw
     * ClassCastException; for any other kind p1 is ignored and p2 must be a Float. Every branch
     * returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The body runs when the low two bits of changed are not 2 or when the composer
                // will not skip; bit 0 of changed is passed as the second argument. Otherwise the
                // else branch skips to the group end, and the UI emitted earlier stays as it was.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Trace events are recorded only while a trace is active, and each start is
                    // paired with the traceEventEnd at the end of the branch.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1997992713, changed, -1,
                            "com.example.connections.features.community.singlepost.presentation.view.DeleteDialogView.<anonymous> (DeleteDialogView.kt:35)",
                        )
                    }
                    val companion = Modifier.Companion
                    val themeStable = 0
                    // Modifier order matters here: the rounded surface background comes first and
                    // the padding after it, so the padded area shows the background colour instead
                    // of surrounding it.
                    val chain = (companion.background(ThemeColors.surfaceColor(composer.callComposable { MaterialTheme.colorScheme }, composer), RoundedCornerShape(composer.callComposable { dimensionResource(R.dimen.padding_15) }))).padding(horizontal = composer.callComposable { dimensionResource(R.dimen.padding_25) }, vertical = composer.callComposable { dimensionResource(R.dimen.padding_20) })
                    // Children stack top to bottom and align to the start edge unless a child sets
                    // its own alignment, as the button row does.
                    val columnMeasurePolicy = composer.callComposable { columnMeasurePolicy(Arrangement.getTop(), Alignment.Companion.getStart()) }
                    // The composite key hash, composition locals and materialized modifier are all
                    // read before the node starts, because they describe the node's place and
                    // context in the current group.
                    val hash = composer.compositeKeyHashCode.hashCode()
                    val local = composer.getCurrentCompositionLocalMap()
                    val materialized = composer.materialize(chain)
                    val uiNodeCtor = ComposeUiNode.Companion.getConstructor()
                    // invalidApplier throws when no applier is attached, so nodes are never
                    // created without one.
                    if (composer.getApplier() == null) {
                        invalidApplier()
                    }
                    // On first composition (inserting) a new layout node is created from the
                    // constructor; on recomposition the existing node at this position is reused.
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(uiNodeCtor)
                    } else {
                        composer.useNode()
                    }
                    // Updater writes the measure policy, locals, composite key hash and modifier
                    // onto the node just started.
                    val res = Updater.constructor_impl(composer)
                    NodeUpdates.applyMeasurePolicy(ComposeUiNode.Companion, res, columnMeasurePolicy, res, local)
                    Updater.set_impl(res, materialized, NodeUpdates.applyCompositeKeyHash(ComposeUiNode.Companion, res, hash, res))
                    // The column scope provides align, which the button row uses below.
                    val child = ColumnScopeInstance
                    // Title and body take their styles and colours from the current theme; the
                    // body is pushed down by its own top padding.
                    val title = composer.callComposable { stringResource(2132017863) }
                    val titleStyle = Typographies.headingStyle(composer.callComposable { MaterialTheme.typography })
                    composer.callComposable { Text(title, modifier = companion, color = ThemeColors.headingTextColor(composer.callComposable { MaterialTheme.colorScheme }, composer), style = titleStyle) }
                    val bodyModifier = companion.padding(top = composer.callComposable { dimensionResource(R.dimen.padding_12dp) })
                    val body = composer.callComposable { stringResource(2132017862) }
                    val bodyStyle = Typographies.bodyStyle(composer.callComposable { MaterialTheme.typography })
                    composer.callComposable { Text(body, modifier = bodyModifier, color = ThemeColors.bodyTextColor(composer.callComposable { MaterialTheme.colorScheme }, composer), style = bodyStyle) }
                    // The button row is aligned to the column's end edge and padded away from the
                    // body text above it.
                    val buttonRowModifier = child.align(
                        companion.padding(top = composer.callComposable { dimensionResource(R.dimen.padding_25) }),
                        Alignment.Companion.getEnd(),
                    )
                    // The row uses start arrangement and top alignment for its two text buttons.
                    val rowMeasurePolicy = composer.callComposable { rowMeasurePolicy(Arrangement.getStart(), Alignment.Companion.getTop()) }
                    // This second node starts while the column is still open, so it becomes a
                    // child of the column.
                    val rowHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocal = composer.getCurrentCompositionLocalMap()
                    val rowMaterialized = composer.materialize(buttonRowModifier)
                    val rowNodeCtor = ComposeUiNode.Companion.getConstructor()
                    if (composer.getApplier() == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(rowNodeCtor)
                    } else {
                        composer.useNode()
                    }
                    val rowRes = Updater.constructor_impl(composer)
                    NodeUpdates.applyMeasurePolicy(ComposeUiNode.Companion, rowRes, rowMeasurePolicy, rowRes, rowLocal)
                    Updater.set_impl(rowRes, rowMaterialized, NodeUpdates.applyCompositeKeyHash(ComposeUiNode.Companion, rowRes, rowHash, rowRes))
                    // Only the first button gets end padding, which makes the gap between the two
                    // buttons.
                    val firstButtonModifier = companion.padding(end = composer.callComposable { dimensionResource(R.dimen.padding_35) })
                    // Each rememberedValue call reads the next slot in the group, so these
                    // remember blocks must stay in the same order on every composition.
                    val firstChanged = composer.changed(onPrimaryClick)
                    var firstAction = composer.rememberedValue()
                    // The wrapper is rebuilt only on first composition or when onPrimaryClick
                    // changes; otherwise the same instance is reused, so clickable receives a
                    // stable callback.
                    if (firstChanged || firstAction == Composer.Companion.getEmpty()) {
                        firstAction = WrappedAction(onPrimaryClick, 6)
                        composer.updateRememberedValue(firstAction)
                    }
                    // The whole padded text acts as the first button's click target.
                    val firstClickable = firstButtonModifier.clickable(onClick = firstAction as Function0<*>)
                    // Labels go through uppercase(), which uses invariant-locale rules and not the
                    // device locale.
                    val firstLabel = composer.callComposable { stringResource(2132017719) }.uppercase()
                    val firstStyle = Typographies.bodyStyle(composer.callComposable { MaterialTheme.typography })
                    composer.callComposable { Text(firstLabel, modifier = firstClickable, color = ThemeColors.secondaryActionColor(composer.callComposable { MaterialTheme.colorScheme }, composer), style = firstStyle) }
                    // The non-short-circuit or makes both changed checks run every time; each one
                    // uses a slot, and skipping the second would shift every slot read after it.
                    val secondChanged = composer.changed(onPrimaryClick) or composer.changed(onSecondaryClick)
                    var secondAction = composer.rememberedValue()
                    if (secondChanged || secondAction == Composer.Companion.getEmpty()) {
                        // This wrapper holds both callbacks, so it is rebuilt when either one
                        // changes.
                        secondAction = PairedAction(onPrimaryClick, onSecondaryClick, 2)
                        composer.updateRememberedValue(secondAction)
                    }
                    val secondClickable = companion.clickable(onClick = secondAction as Function0<*>)
                    val secondLabel = composer.callComposable { stringResource(2132017720) }.uppercase()
                    val secondStyle = Typographies.bodyStyle(composer.callComposable { MaterialTheme.typography })
                    // The second label uses the confirm colour, unlike the secondary action colour
                    // of the first.
                    composer.callComposable { Text(secondLabel, modifier = secondClickable, color = ColorSchemeColors.confirmColor(composer.callComposable { MaterialTheme.colorScheme }), style = secondStyle) }
                    // Closes the row and column nodes
                    if (NodeUpdates.endNodesAndIsTracing(composer)) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -109126101, changed, -1,
                            "com.example.mva.eve.presentation.recommendation.EveMyRecommendationsContent.<anonymous> (EveMyRecommendationsScreen.kt:350)",
                        )
                    }
                    // These four actions have no key, so each is created only on the first
                    // composition and reused for the life of this group; their slot order must
                    // stay fixed.
                    var firstDefault = composer.rememberedValue()
                    if (firstDefault == Composer.Companion.getEmpty()) {
                        firstDefault = DefaultAction(14)
                        composer.updateRememberedValue(firstDefault)
                    }
                    var secondDefault = composer.rememberedValue()
                    if (secondDefault == Composer.Companion.getEmpty()) {
                        secondDefault = DefaultAction(15)
                        composer.updateRememberedValue(secondDefault)
                    }
                    var thirdDefault = composer.rememberedValue()
                    if (thirdDefault == Composer.Companion.getEmpty()) {
                        thirdDefault = DefaultAction(11)
                        composer.updateRememberedValue(thirdDefault)
                    }
                    var fourthDefault = composer.rememberedValue()
                    if (fourthDefault == Composer.Companion.getEmpty()) {
                        fourthDefault = DefaultAction(12)
                        composer.updateRememberedValue(fourthDefault)
                    }
                    // onPrimaryClick and onSecondaryClick go in the first and third positions, and
                    // the literal arguments and three trailing integers are the same on every
                    // call.
                    RecommendationsList.show(
                        onPrimaryClick, firstDefault as Function0<*>, onSecondaryClick, "", false, false,
                        secondDefault as Function0<*>, thirdDefault as Function0<*>, null, 0, true, false,
                        false, true, fourthDefault as Function0<*>, composer, 14380080, 28086, 768,
                    )
                    // This branch emits no nodes of its own, so only the trace needs closing.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1092472177, changed, -1,
                            "com.example.mva.ui.compose.reminder.ui.presentation.QuestReminderCalendarBottomSheetUI.<anonymous> (QuestReminderBottomSheetUI.kt:11)",
                        )
                    }
                    // The strings are looked up from resources on every composition, so they
                    // follow configuration changes such as locale.
                    val title = composer.callComposable { stringResource(2132017216) }
                    val description = composer.callComposable { stringResource(2132017215) }
                    val primaryButtonText = composer.callComposable { stringResource(2132017214) }
                    val secondaryButtonText = composer.callComposable { stringResource(2132020201) }
                    // Each callback has its own wrapper that depends only on that callback, so a
                    // change to one leaves the other's wrapper in place.
                    val primaryChanged = composer.changed(onPrimaryClick)
                    var primaryAction = composer.rememberedValue()
                    if (primaryChanged || primaryAction == Composer.Companion.getEmpty()) {
                        primaryAction = ReminderClick(onPrimaryClick, 10)
                        composer.updateRememberedValue(primaryAction)
                    }
                    val secondaryChanged = composer.changed(onSecondaryClick)
                    var secondaryAction = composer.rememberedValue()
                    if (secondaryChanged || secondaryAction == Composer.Companion.getEmpty()) {
                        secondaryAction = ReminderClick(onSecondaryClick, 11)
                        composer.updateRememberedValue(secondaryAction)
                    }
                    // The sheet gets the reminder icon, the four strings and the two wrapped
                    // callbacks; the zero, false and null arguments are the same on every call.
                    ReminderSheet.show(
                        R.drawable.ic_set_reminder, title, description, 0.0f, false, primaryButtonText, secondaryButtonText, 0.0f,
                        null, null, 0L, null, primaryAction as Function0<*>, secondaryAction as Function0<*>, composer, 6, 0, 3992,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1345966830, changed, -1,
                            "com.example.connections.features.community.newsfeed.presentation.view.compose.SortBottomSheet.<anonymous> (SortBottomSheet.kt:41)",
                        )
                    }
                    val companion = Modifier.Companion
                    // wrapContentSize with its default arguments sizes the column to its content.
                    val wrapped = SizeKt.`wrapContentSize$default`(companion, null, false, 3, null)
                    val top = SheetDimens.topPadding
                    val bottom = SheetDimens.bottomPadding
                    val horizontal = SheetDimens.horizontalPadding
                    // Top and bottom padding come from SheetDimens, and the horizontal value is
                    // used for both start and end.
                    val chain = wrapped.padding(start = horizontal, top = top, end = horizontal, bottom = bottom)
                    val columnMeasurePolicy = composer.callComposable { columnMeasurePolicy(Arrangement.getTop(), Alignment.Companion.getStart()) }
                    val hash = composer.compositeKeyHashCode.hashCode()
                    val local = composer.getCurrentCompositionLocalMap()
                    val materialized = composer.materialize(chain)
                    val uiNodeCtor = ComposeUiNode.Companion.getConstructor()
                    if (composer.getApplier() == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(uiNodeCtor)
                    } else {
                        composer.useNode()
                    }
                    val res = Updater.constructor_impl(composer)
                    NodeUpdates.applyMeasurePolicy(ComposeUiNode.Companion, res, columnMeasurePolicy, res, local)
                    Updater.set_impl(res, materialized, NodeUpdates.applyCompositeKeyHash(ComposeUiNode.Companion, res, hash, res))
                    val child = ColumnScopeInstance
                    // The drag handle icon has an empty content description and is centred
                    // horizontally through the column scope.
                    val dragHandlePainter = composer.callComposable { painterResource(R.drawable.ic_drag_handle) }
                    val dragHandleColor = ThemeColors.handleColor(composer.callComposable { MaterialTheme.colorScheme }, composer)
                    composer.callComposable { Icon(dragHandlePainter, "", modifier = child.align(companion, Alignment.Companion.getCenterHorizontally()), tint = dragHandleColor) }
                    composer.callComposable { Spacer(companion.size(SheetDimens.handleSpacing)) }
                    val popularText = composer.callComposable { stringResource(2132019203) }
                    // Each option carries a test tag read from a string resource, so UI tests can
                    // find it by that tag.
                    val popularModifier = TestTagKt.testTag(
                        companion,
                        composer.callComposable { stringResource(R.string.cd_sort_option_popular) },
                    )
                    // Popular maps to onPrimaryClick and latest to onSecondaryClick; each wrapper
                    // is rebuilt only when its own callback changes.
                    val popularChanged = composer.changed(onPrimaryClick)
                    var popularAction = composer.rememberedValue()
                    if (popularChanged || popularAction == Composer.Companion.getEmpty()) {
                        popularAction = SortClick(onPrimaryClick, 3)
                        composer.updateRememberedValue(popularAction)
                    }
                    SortOption.row(2131232033, 0, composer, popularModifier, popularText, popularAction as Function0<*>)
                    // The divider is drawn in Transparent, so it keeps its default thickness as
                    // space but shows no line.
                    DividerKt.HorizontalDivider_9IZ8Weo(null, 0.0f, Color.Transparent, composer, 384, 3)
                    composer.callComposable { Spacer(companion.size(SheetDimens.optionSpacing)) }
                    val latestText = composer.callComposable { stringResource(2132019202) }
                    val latestModifier = TestTagKt.testTag(
                        companion,
                        composer.callComposable { stringResource(R.string.cd_sort_option_latest) },
                    )
                    val latestChanged = composer.changed(onSecondaryClick)
                    var latestAction = composer.rememberedValue()
                    if (latestChanged || latestAction == Composer.Companion.getEmpty()) {
                        latestAction = SortClick(onSecondaryClick, 4)
                        composer.updateRememberedValue(latestAction)
                    }
                    SortOption.row(2131231511, 0, composer, latestModifier, latestText, latestAction as Function0<*>)
                    DividerKt.HorizontalDivider_9IZ8Weo(null, 0.0f, Color.Transparent, composer, 384, 3)
                    // This spacer uses the bottom value again, so below the last option there is
                    // that amount twice: once from the spacer and once from the column padding.
                    composer.callComposable { Spacer(companion.size(bottom)) }
                    // Only one node was started in this branch, so a single endNode closes the
                    // column.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // A value below -6.0 fires onPrimaryClick and a value of 6.0 or more fires
                // onSecondaryClick; anything in between, including exactly -6.0, fires nothing.
                // For example, -7.5 calls onPrimaryClick, 6.0 calls onSecondaryClick and 3.0 does
                // nothing.
                val dragAmount = p2 as Float
                when {
                    dragAmount < -6.0f -> onPrimaryClick()
                    dragAmount >= 6.0f -> onSecondaryClick()
                }
            }
        }
        return Unit
    }
}
