// Drives Compose's published-internal layout APIs directly
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode

/**
 * Holds every value the sheet body needs; all of them go unchanged, in constructor order, to
 * MediaInfoBottomSheetComponents.MediaInfoContent.
 */
class MediaInfoBottomSheetContent(
    val imageUrl: String?,
    val title: String,
    val subtitle: String?,
    val description: String?,
    val progress: Float?,
    val index: Int,
    val source: String,
    val info: DownloadState,
    val isPlaying: Boolean,
    val isVisible: Boolean,
    val items: List<*>,
    val onDismiss: () -> Unit,
    val onShare: () -> Unit,
    val onPlay: () -> Unit,
    val onPause: () -> Unit,
    val onClose: () -> Unit,
    val onExpand: (Any?) -> Unit,
    val onSelect: (Any?) -> Unit,
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Composable body run in a ColumnScope. scope is unused, and instead of calling Box and Column
     * the body emits their layout nodes directly through composer.
     */
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // When shouldExecute returns false, the body is skipped through skipToGroupEnd and the
        // previous layout stays in place.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    413683320,
                    changed,
                    -1,
                    "com.obdavex.mva.audio.presentation.ui.v2.compose.MediaInfoBottomSheet.<anonymous> (MediaInfoBottomSheet.kt:115)"
                )
            }

            // Outer box filling the sheet width
            val boxModifier = Modifier.fillMaxWidth()
            // TopStart alignment with propagateMinConstraints set to false, so the box does not
            // pass its minimum size down to its children.
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val boxKeyHash = composer.compositeKeyHashCode.hashCode()
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = composer.materialize(boxModifier)
            val boxConstructor = ComposeUiNode.Constructor
            // An applier must exist before a node is emitted; if it is missing, invalidApplier
            // reports the error.
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first composition inserting is true and a new node is built from the constructor;
            // on recomposition the existing node is reused. This branch must stay paired with
            // startReusableNode.
            if (composer.inserting) {
                composer.createNode(boxConstructor)
            } else {
                composer.useNode()
            }
            // Policy, locals, modifier and key hash are written on every pass; Updater applies a
            // value only when the node is new or the value has changed.
            LayoutNodeHelper.setMeasurePolicyAndLocals(ComposeUiNode, composer, boxPolicy, composer, boxLocals)
            Updater<ComposeUiNode>(composer).set(
                boxMaterialized,
                LayoutNodeHelper.setCompositeKeyHash(ComposeUiNode, composer, boxKeyHash, composer)
            )
            // The nodes emitted before the column are siblings in the box and are drawn in order:
            // the blurred image first, then the overlay over it, then the column on top.
            val boxScope: BoxScope = BoxScopeInstance

            // Backdrop: blurred image
            val blurModifier = with(boxScope) { Modifier.matchParentSize() }
                .blur(MediaInfoBottomSheetComponents.sheetPadding, BlurredEdgeTreatment.Unbounded)
            // matchParentSize sizes the backdrop to the box after the column is measured, so the
            // backdrop never makes the sheet taller. The blur radius reuses sheetPadding, and
            // Unbounded lets the blur spread past the edges.
            MediaInfoBottomSheetComponents.SheetFrostedBackdrop(0, composer, blurModifier, imageUrl)

            // Backdrop: dark overlay
            Box(
                with(boxScope) { Modifier.matchParentSize() }
                    .background(Color.Black.copy(alpha = 0.4f)),
                composer,
                0
            )

            // Foreground: centered column
            val columnModifier = Modifier.fillMaxWidth()
            // Column children stack from the top and are centred horizontally.
            val columnPolicy = composer.callComposable { columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally) }
            val columnKeyHash = composer.compositeKeyHashCode.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = composer.materialize(columnModifier)
            val columnConstructor = ComposeUiNode.Constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(columnConstructor)
            } else {
                composer.useNode()
            }
            LayoutNodeHelper.setMeasurePolicyAndLocals(ComposeUiNode, composer, columnPolicy, composer, columnLocals)
            Updater<ComposeUiNode>(composer).set(
                columnMaterialized,
                LayoutNodeHelper.setCompositeKeyHash(ComposeUiNode, composer, columnKeyHash, composer)
            )

            // Pill grabber
            MediaInfoBottomSheetComponents.SheetGrabber(null, composer, 0)
            // Takes all eighteen captured values in constructor order; reordering either list
            // would pass mismatched arguments.
            MediaInfoBottomSheetComponents.MediaInfoContent(
                imageUrl,
                title,
                subtitle,
                description,
                progress,
                index,
                source,
                info,
                isPlaying,
                isVisible,
                items,
                onDismiss,
                onShare,
                onPlay,
                onPause,
                onClose,
                onExpand,
                onSelect,
                null,
                composer,
                0,
                0,
                262144
            )
            // Closes the column and box nodes; traceEventEnd runs only while tracing is active,
            // matching the traceEventStart above.
            if (LayoutNodeHelper.endNodesAndIsTracing(composer)) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
