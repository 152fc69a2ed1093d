/*
 * Bundles four unrelated callbacks behind one Function3 object: the constructor captures two
 * values and an index, and selector decides at call time which body runs and how the three
 * arguments are cast. Selector 0 passes everything on to AmbiguousColumnResolver.b. Selectors 1
 * and 2 act as composable modifier extensions: they take a Modifier, the Composer and change
 * flags, cache an action in the composition, and return the modifier with a click handler or a
 * position listener attached. Any other selector lays out reactions in a constraint layout and
 * returns Unit. A caller passing argument types that don't match the selector gets a
 * ClassCastException.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.room.AmbiguousColumnResolver
import com.obdavex.mva.core.R

/**
 * Several callbacks sharing one class; [selector] picks the body that runs.
 */
class ComposeLambda3(
    val first: Any?,
    val index: Int,
    val second: Any?,
    val selector: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Takes the list before the index and reorders the arguments for the primary constructor, so
     * second holds the list and index holds the int.
     */
    constructor(first: Any?, second: List<*>, index: Int, selector: Int) : this(first, index, second, selector)

    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalComposeApi::class)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        when (selector) {
            // Every captured value and all three call arguments go to AmbiguousColumnResolver.b,
            // and its return value becomes the result of invoke.
            0 -> AmbiguousColumnResolver.b(
                first as Array<String>,
                second as ArrayList<String>,
                index,
                p1 as Int,
                p2 as Int,
                p3 as List<*>,
            )
            // p1 is the Modifier being extended, p2 the Composer and p3 the change flags; first is
            // the rating state and second the rating callback.
            1 -> {
                val rating = first as MutableIntState
                val onRatingChange = second as Function1<*, *>
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                // The returned dirty flags go only to the trace call; the group opened here must
                // be closed by the endReplaceGroup call before returning.
                val dirty = ComposeOutlines.startGroup(806594782, composer, modifier, p3 as Int, "\$this\$conditional")
                if (isTraceInProgress()) {
                    traceEventStart(
                        806594782,
                        dirty,
                        -1,
                        "com.obdavex.uicomponents.compose.view.MVRatingBar.<anonymous>.<anonymous> (MVRatingBar.kt:43)",
                    )
                }
                // Uses a non-short-circuiting or, so changed is called for all three inputs on
                // every pass and the composer's change tracking stays aligned.
                val changed = composer.changed(rating) or composer.changed(index) or composer.changed(onRatingChange)
                var action = composer.rememberedValue()
                // The cached action is rebuilt when the rating state, the index or the callback
                // changes, or on first composition when the slot is still Composer.Empty;
                // otherwise the same instance is reused across recompositions.
                if (changed || action === Composer.Empty) {
                    action = IndexedStateAction(rating, index, onRatingChange, 3)
                    composer.updateRememberedValue(action)
                }
                val result = ModifierExtensions.clickable(modifier, action as Function0<*>, true)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                result
            }
            // Same shape as selector 1, but first is a callback taking two arguments and second is
            // a MutableIntState that is handed to the cached action.
            2 -> {
                val onPositioned = first as Function2<*, *, *>
                val size = second as MutableIntState
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val dirty = ComposeOutlines.startGroup(-1867712083, composer, modifier, p3 as Int, "\$this\$conditional")
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1867712083,
                        dirty,
                        -1,
                        "com.obdavex.mva.pathways.presentation.view.widgets.sales.PathwaySalesActionWidget.<anonymous> (PathwaySalesActionWidget.kt:69)",
                    )
                }
                // Only the callback and the index are checked here, so the cached action is
                // rebuilt only when one of those two changes.
                val changed = composer.changed(onPositioned) or composer.changed(index)
                var action = composer.rememberedValue()
                if (changed || action === Composer.Empty) {
                    action = PositionedAction(onPositioned, index, size, 8)
                    composer.updateRememberedValue(action)
                }
                val result = modifier.onGloballyPositioned(action as (LayoutCoordinates) -> Unit)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                result
            }
            else -> {
                // Content body: first is the click callback and second the reactions list; p1 is
                // not read, p2 is the Composer and p3 the change flags.
                val onClick = first as Function0<*>
                val reactions = second as List<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1611963454,
                        changed,
                        -1,
                        "com.obdavex.connections.features.community.singlepost.presentation.view.ReactionTypeCountView.<anonymous> (RectionTypeCountView.kt:39)",
                    )
                }
                // The height and the corner radius both come from dimension resources, so they
                // follow the resource values rather than fixed numbers.
                val clipped = Modifier
                    .height(dimensionResource(R.dimen.margin_16))
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.corner_radius_8)))
                // A new click action is cached only when onClick changes, so recompositions keep
                // the same action instance.
                val onClickChanged = composer.changed(onClick)
                var clickAction = composer.rememberedValue()
                if (onClickChanged || clickAction === Composer.Empty) {
                    clickAction = ClickAction(onClick, 29)
                    composer.updateRememberedValue(clickAction)
                }
                val clickableModifier = clipped
                    .clickable(onClick = clickAction as () -> Unit)
                    .background(ThemeColors.reactionCountBackground(MaterialTheme.colorScheme))
                // The outer replace group opened here is closed by the endReplaceGroup call after
                // MultiMeasureLayout; the inner group is opened and closed at once.
                composer.startReplaceGroup(-1003410150)
                composer.startReplaceGroup(212064437)
                composer.endReplaceGroup()
                // From here on, the rememberedValue calls read composition slots in a fixed order,
                // so adding, removing or reordering any of them would pair values with the wrong
                // slots on recomposition.
                val density: Density = composer.consume(LocalDensity)
                var rememberedMeasurer = composer.rememberedValue()
                // The measurer is built only once, with the density seen at first composition.
                if (rememberedMeasurer === Composer.Empty) {
                    rememberedMeasurer = Measurer2(density)
                    composer.updateRememberedValue(rememberedMeasurer)
                }
                val measurer = rememberedMeasurer as Measurer2
                var rememberedScope = composer.rememberedValue()
                if (rememberedScope === Composer.Empty) {
                    rememberedScope = ConstraintLayoutScope()
                    composer.updateRememberedValue(rememberedScope)
                }
                val layoutScope = rememberedScope as ConstraintLayoutScope
                var rememberedRemeasure = composer.rememberedValue()
                if (rememberedRemeasure === Composer.Empty) {
                    rememberedRemeasure = mutableStateOf(false)
                    composer.updateRememberedValue(rememberedRemeasure)
                }
                val remeasureRequested = rememberedRemeasure as MutableState<Boolean>
                var rememberedConstraintSet = composer.rememberedValue()
                if (rememberedConstraintSet === Composer.Empty) {
                    rememberedConstraintSet = ConstraintSetForInlineDsl(layoutScope)
                    composer.updateRememberedValue(rememberedConstraintSet)
                }
                val constraintSet = rememberedConstraintSet as ConstraintSetForInlineDsl
                var rememberedTracker = composer.rememberedValue()
                if (rememberedTracker === Composer.Empty) {
                    // neverEqualPolicy makes every write of Unit count as a change, so readers of
                    // this state are invalidated even though the value stays the same.
                    rememberedTracker = mutableStateOf(Unit, neverEqualPolicy())
                    composer.updateRememberedValue(rememberedTracker)
                }
                val contentTracker = rememberedTracker as MutableState<Unit>
                // The measure policy is rebuilt when the measurer instance changes; it shares the
                // content tracker, the constraint set and the remeasure flag with the other cached
                // objects.
                val policyChanged = composer.changedInstance(measurer) or composer.changed(257)
                var rememberedPolicy = composer.rememberedValue()
                if (policyChanged || rememberedPolicy === Composer.Empty) {
                    rememberedPolicy = ConstraintMeasurePolicy(contentTracker, measurer, constraintSet, 1, remeasureRequested)
                    composer.updateRememberedValue(rememberedPolicy)
                }
                val measurePolicy = rememberedPolicy as MeasurePolicy
                // Created once; it holds the remeasure flag and the constraint set and is handed
                // to the content lambda as onConstraintsChanged.
                var rememberedRemeasureAction = composer.rememberedValue()
                if (rememberedRemeasureAction === Composer.Empty) {
                    rememberedRemeasureAction = RemeasureAction(remeasureRequested, constraintSet, 1)
                    composer.updateRememberedValue(rememberedRemeasureAction)
                }
                val onConstraintsChanged = rememberedRemeasureAction as Function0<*>
                // The semantics block depends only on the measurer, so it is rebuilt only when a
                // different measurer instance appears.
                val measurerChanged = composer.changedInstance(measurer)
                var rememberedSemantics = composer.rememberedValue()
                if (measurerChanged || rememberedSemantics === Composer.Empty) {
                    rememberedSemantics = MeasurerSemantics(measurer, 1)
                    composer.updateRememberedValue(rememberedSemantics)
                }
                // The clipped, clickable and backgrounded modifier gets the measurer semantics;
                // the content lambda receives the reactions and the index along with the shared
                // tracker and scope.
                MultiMeasureLayout(
                    modifier = clickableModifier.semantics(
                        properties = rememberedSemantics as SemanticsPropertyReceiver.() -> Unit,
                    ),
                    content = rememberComposableLambda(
                        1200550679,
                        true,
                        ConstraintLayoutContent(contentTracker, layoutScope, onConstraintsChanged, reactions, index, 16),
                    ) as @Composable () -> Unit,
                    measurePolicy = measurePolicy,
                )
                composer.endReplaceGroup()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // The content branch produces no value, so invoke returns Unit here.
                Unit
            }
        }
}
