/*
 * Packs several Compose lambdas into one callable class, and branchId picks which body runs.
 * Branch 1 draws a full-width rounded Surface in the color scheme's surface color. It hands that
 * Surface, as content, a new instance of this class set to branch 0. Branch 0 lays out a Box
 * holding the sales panel, an optional alert banner and the sales overlay, with the last two
 * stretched to the Box's size. Any other branchId passes the stored refs, array and list, plus
 * both call arguments, to PaneMotionKt.d.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SurfaceKt
import androidx.compose.material3.adaptive.layout.PaneMotion
import androidx.compose.material3.adaptive.layout.PaneMotionKt
import androidx.compose.material3.adaptive.layout.PaneScaffoldRole
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import kotlin.jvm.internal.Ref
import java.util.ArrayList
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.materialize
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.internal.rememberComposableLambda

/**
 * Eleven untyped slots shared by all branches, so each branch casts them back and throws
 * ClassCastException if the instance came from the other constructor. The pane-motion constructor
 * stores its arguments out of order, e.g. fourthIndex lands in state and thirdIndex in onPrimary.
 * The else branch reads the slots in an order that gives PaneMotionKt.d firstIndex through
 * sixthIndex again.
 */
class ActionPanelContent private constructor(
    val branchId: Int,
    val onClose: Any?,
    val state: Any?,
    val onRetry: Any?,
    val onSelect: Any?,
    val onDismiss: Any?,
    val onAction: Any?,
    val onTap: Any?,
    val onSwipe: Any?,
    val content: Any?,
    val onPrimary: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * Builds a branch 0 or 1 instance; branchId is stored as given without a check, and onPrimary
     * moves from fourth place here to the last slot of the primary constructor.
     */
    constructor(
        onClose: Function0<*>,
        state: PathwaysSalesUiState,
        onRetry: Function0<*>,
        onPrimary: Function0<*>,
        onSelect: Function1<*, *>,
        onDismiss: Function1<*, *>,
        onAction: Function1<*, *>,
        onTap: Function1<*, *>,
        onSwipe: Function1<*, *>,
        content: Function2<*, *, *>,
        branchId: Int,
    ) : this(branchId, onClose, state, onRetry, onSelect, onDismiss, onAction, onTap, onSwipe, content, onPrimary)

    // Pane-motion branch: the shared fields hold the refs handed over here.
    constructor(
        firstIndex: Ref.IntRef,
        secondIndex: Ref.IntRef,
        thirdIndex: Ref.IntRef,
        fourthIndex: Ref.IntRef,
        motionTypes: Array<PaneMotion.Type>,
        motions: ArrayList<*>,
        firstFlag: Ref.BooleanRef,
        fifthIndex: Ref.IntRef,
        secondFlag: Ref.BooleanRef,
        sixthIndex: Ref.IntRef,
    ) : this(2, firstIndex, fourthIndex, secondIndex, motionTypes, motions, firstFlag, fifthIndex, secondFlag, sixthIndex, thirdIndex)

    /**
     * For branches 0 and 1, p1 is the Composer and p2 the changed bit mask. For every other
     * branchId, including negative ones, they are an Int and a PaneScaffoldRole.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (branchId) {
        0 -> {
            val onClose = this.onClose as Function0<*>
            val state = this.state as PathwaysSalesUiState
            val onRetry = this.onRetry as Function0<*>
            val onSelect = this.onSelect as Function1<*, *>
            val onDismiss = this.onDismiss as Function1<*, *>
            val onAction = this.onAction as Function1<*, *>
            val onTap = this.onTap as Function1<*, *>
            val onSwipe = this.onSwipe as Function1<*, *>
            val content = this.content as Function2<*, *, *>
            val onPrimary = this.onPrimary as Function0<*>
            val composer = p1 as Composer
            val changed = p2 as Int
            // The first argument is false only when the low two bits of changed equal 2, e.g.
            // changed = 6 gives 6 and 3 = 2. When shouldExecute returns false, the body is skipped
            // and skipToGroupEnd keeps the previous output.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1445755817, changed, -1,
                        "com.example.app.pathways.presentation.view.widgets.sales.TabletContent.<anonymous>.<anonymous> (PathwaysSalesScreen.kt:217)"
                    )
                }
                val modifierCompanion: Modifier.Companion = Modifier
                val outerModifier = modifierCompanion.wrapContentHeight()
                val alignment: Alignment.Companion = Alignment
                // Top-start alignment with false as the second argument; the alert and overlay
                // boxes below request the same policy.
                val outerPolicy = maybeCachedBoxMeasurePolicy(alignment.TopStart, false)
                // Key hash, current locals and the materialized modifier are read before the node
                // starts, so they describe this call site and can be written into the new or
                // reused node.
                val outerKeyHash = composer.compositeKeyHashCode.hashCode()
                val outerLocals = composer.currentCompositionLocalMap
                val outerMaterialized = composer.materialize(outerModifier)
                val uiNode: ComposeUiNode.Companion = ComposeUiNode
                val outerConstructor = uiNode.Constructor
                // A layout node can only be emitted with an applier; without one, invalidApplier
                // is called before any node is started.
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // On first composition a fresh node is built from the constructor, and on
                // recomposition the existing node is reused. Either way, the second endNode at the
                // end of this branch closes it.
                if (composer.inserting) {
                    composer.createNode(outerConstructor)
                } else {
                    composer.useNode()
                }
                val outerUpdater = Updater.constructor_impl(composer)
                // Measure policy and locals are set first, then the materialized modifier together
                // with the composite key hash. All of these go through the one updater bound to
                // this composer.
                NodeUpdates.setMeasurePolicyAndLocals(uiNode, outerUpdater, outerPolicy, outerUpdater, outerLocals)
                Updater.set_impl_2(
                    outerUpdater, outerMaterialized,
                    NodeUpdates.applyCompositeKeyHash(uiNode, outerUpdater, outerKeyHash, outerUpdater)
                )
                // The scope is only needed for matchParentSize on the alert and overlay boxes.
                val scope: BoxScope = BoxScopeInstance
                val spacing = Dimens.itemSpacing
                // A nested trace section brackets only the margin choice that follows.
                if (isTraceInProgress()) {
                    traceEventStart(
                        303927327, 0, -1,
                        "com.example.uicomponents.compose.Margins.<get-lgLayout> (Spacing.kt:34)"
                    )
                }
                // Compact screens get Dimens.compactMargin and all others get Dimens.largeMargin.
                val layoutMargin = if (ScreenChecks.isCompact(composer)) Dimens.compactMargin else Dimens.largeMargin
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // The panel is the Box's first child, so the alert and overlay emitted after it
                // are drawn over it. It fills the Box's width, and null sits in the slot before
                // content.
                SalesScreenParts.SalesPanel(
                    layoutMargin, spacing, modifierCompanion.fillMaxWidth(), false, onClose, state, onRetry,
                    onSelect, onDismiss, onAction, onTap, onSwipe, null, content, composer, 384, 0, 4104
                )
                // Alert banner laid over the panel when the state carries one.
                val alert = state.alert
                // The two paths open replace groups with different keys, so going from no alert to
                // an alert swaps the group instead of reusing slots from the other shape. The
                // empty group still marks the position.
                if (alert == null) {
                    composer.startReplaceGroup(1335824942)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1335824943)
                    // matchParentSize takes the outer Box's size once the panel has set it, so the
                    // banner covers the panel's area without enlarging the Box.
                    val alertModifier = with(scope) { modifierCompanion.matchParentSize() }
                    val alertPolicy = maybeCachedBoxMeasurePolicy(alignment.TopStart, false)
                    val alertKeyHash = composer.compositeKeyHashCode.hashCode()
                    val alertLocals = composer.currentCompositionLocalMap
                    val alertMaterialized = composer.materialize(alertModifier)
                    val alertConstructor = uiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(alertConstructor)
                    } else {
                        composer.useNode()
                    }
                    val alertUpdater = Updater.constructor_impl(composer)
                    NodeUpdates.setMeasurePolicyAndLocals(uiNode, alertUpdater, alertPolicy, alertUpdater, alertLocals)
                    Updater.set_impl_2(
                        alertUpdater, alertMaterialized,
                        NodeUpdates.applyCompositeKeyHash(uiNode, alertUpdater, alertKeyHash, alertUpdater)
                    )
                    val bannerStyle = BannerStyle.ALERT
                    val alertAction = alert.action
                    val bannerPosition = BannerPosition.TOP
                    val bannerDuration = BannerDuration.SHORT
                    // The message text comes from the alert's messageRes and the second string
                    // from a fixed resource id. The banner also receives the alert's action, the
                    // onPrimary callback, a top position and a short duration.
                    BannerKit.AlertBanner(
                        composer.callComposable { stringResource(alert.messageRes) },
                        composer.callComposable { stringResource(2132019661) }, alertAction, bannerStyle,
                        onPrimary, bannerPosition, bannerDuration, composer, 102239232
                    )
                    // Closes the alert box opened in this branch before its replace group ends.
                    composer.endNode()
                    composer.endReplaceGroup()
                }
                // The overlay box is emitted on every pass, with or without an alert, and like the
                // alert it takes the outer Box's size.
                val overlayModifier = with(scope) { modifierCompanion.matchParentSize() }
                val overlayPolicy = maybeCachedBoxMeasurePolicy(alignment.TopStart, false)
                val overlayKeyHash = composer.compositeKeyHashCode.hashCode()
                val overlayLocals = composer.currentCompositionLocalMap
                val overlayMaterialized = composer.materialize(overlayModifier)
                val overlayConstructor = uiNode.Constructor
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(overlayConstructor)
                } else {
                    composer.useNode()
                }
                val overlayUpdater = Updater.constructor_impl(composer)
                NodeUpdates.setMeasurePolicyAndLocals(uiNode, overlayUpdater, overlayPolicy, overlayUpdater, overlayLocals)
                Updater.set_impl_2(
                    overlayUpdater, overlayMaterialized,
                    NodeUpdates.applyCompositeKeyHash(uiNode, overlayUpdater, overlayKeyHash, overlayUpdater)
                )
                SalesScreenParts.SalesOverlay(state, composer, 0)
                // The first endNode closes the overlay box and the second closes the outer Box
                // started at the top of this branch. Dropping either would leave later nodes
                // nested under the wrong parent.
                composer.endNode()
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Outer wrapper around branch 0: it casts the same fields and passes them on unchanged.
        1 -> {
            val onClose = this.onClose as Function0<*>
            val state = this.state as PathwaysSalesUiState
            val onRetry = this.onRetry as Function0<*>
            val onSelect = this.onSelect as Function1<*, *>
            val onDismiss = this.onDismiss as Function1<*, *>
            val onAction = this.onAction as Function1<*, *>
            val onTap = this.onTap as Function1<*, *>
            val onSwipe = this.onSwipe as Function1<*, *>
            val content = this.content as Function2<*, *, *>
            val onPrimary = this.onPrimary as Function0<*>
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1393953358, changed, -1,
                        "com.example.app.pathways.presentation.view.widgets.sales.TabletContent.<anonymous> (PathwaysSalesScreen.kt:211)"
                    )
                }
                val modifier = Modifier.fillMaxWidth()
                val theme = MaterialTheme
                val stable = 0
                // The surface color is read again for contentColorFor, so the content color is
                // derived from the same surface value.
                val surfaceColor = composer.callComposable { theme.colorScheme }.getSurface_0d7_KjU()
                // The content lambda is keyed with 1445755817, the same number branch 0 traces
                // with, and wraps a branch 0 instance built from this branch's fields.
                SurfaceKt.Surface_T9BRK9s(
                    modifier, RoundedCornerShape(Radii.panelCorner),
                    surfaceColor,
                    ColorSchemeKt.contentColorFor_ek8zF_U(
                        composer.callComposable { theme.colorScheme }.getSurface_0d7_KjU(), composer, 0
                    ), 0.0f, 0.0f, null,
                    composer.callComposable { rememberComposableLambda(1445755817, true, ActionPanelContent(
                            onClose, state, onRetry, onPrimary, onSelect, onDismiss, onAction, onTap, onSwipe,
                            content, 0
                        )) }, composer, 12582918, 112
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> PaneMotionKt.d(
            onClose as Ref.IntRef, onRetry as Ref.IntRef, onPrimary as Ref.IntRef,
            state as Ref.IntRef, onSelect as Array<PaneMotion.Type>, onDismiss as ArrayList<*>,
            onAction as Ref.BooleanRef, onTap as Ref.IntRef, onSwipe as Ref.BooleanRef, content as Ref.IntRef,
            p1 as Int, p2 as PaneScaffoldRole
        )
    }
}
