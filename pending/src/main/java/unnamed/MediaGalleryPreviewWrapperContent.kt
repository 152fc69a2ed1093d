/*
 * Draws the scaffold body of the media gallery preview. Given the content padding, it emits a
 * full-size box holding a padded Surface whose content is ScreenContentLambda. It then shows a
 * delete confirmation dialog while activity.K().i holds an attachment. The body must keep the
 * composer's group and node calls balanced. When the padding is the only input that could change
 * and it did not, the whole body is skipped, and nothing is drawn while the message id is empty.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SurfaceKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize

class MediaGalleryPreviewWrapperContent(
    private val message: Message,
    private val activity: MediaGalleryPreviewActivity,
    private val viewModel: CounterState,
    private val attachments: ArrayList<Attachment>,
    private val navigator: CoroutineContextOwner,
    private val scaffoldState: ScaffoldState,
) : Lambda<Unit>(3), Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(contentPadding: PaddingValues, composer: Composer, changed: Int) {
        // Marks whether contentPadding changed, so the group can be skipped otherwise
        var dirty = changed
        // The padding bits (0xe) are filled in only when the caller has not already set them: 4 if
        // composer.changed reports a new value, otherwise 2.
        if (dirty and 0xe == 0) dirty = dirty or (if (composer.changed(contentPadding)) 4 else 2)
        // Skipping requires the masked bits to equal 18. With changed 16 and unchanged padding,
        // dirty is 18, so the body is skipped while the composer is skipping. If the padding
        // changed, dirty is 20, which masks to 16, so the body runs again.
        if (dirty and 0x5b == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace start and end are each emitted only while tracing is active.
            if (isTraceInProgress()) {
                traceEventStart(
                    1197782555,
                    changed,
                    -1,
                    "io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity.MediaGalleryPreviewContentWrapper.<anonymous>.<anonymous> (MediaGalleryPreviewActivity.kt:306)",
                )
            }
            if (message.id.length > 0) {
                // Full-size box holding the gallery surface
                val fillMax = Modifier.fillMaxSize()
                composer.startReplaceableGroup(733328855)
                val boxMeasurePolicy: MeasurePolicy =
                    FloatHashUtils.rememberBoxPolicy(Alignment.Companion, false, composer, 0, -1323940314)
                // Density, layout direction and view configuration are read from composition
                // locals so that the box node gets the current values.
                val density: Density = composer.consume(CompositionLocalsKt.getLocalDensity())
                val layoutDirection: LayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection())
                val viewConfiguration: ViewConfiguration =
                    composer.consume(CompositionLocalsKt.getLocalViewConfiguration())
                val uiNode = ComposeUiNode.Companion
                val uiNodeFactory = uiNode.getConstructor()
                val materializedFillMax: Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit> =
                    LayoutKt.materializerOf(fillMax)
                // A layout node can only be emitted when the composer has an applier; otherwise
                // invalidApplier is called.
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // While inserting, a new node is built from the factory; on recomposition the
                // existing node is reused instead.
                if (composer.inserting) composer.createNode(uiNodeFactory) else composer.useNode()
                composer.disableReusing()
                val boxUpdater = Updater.constructor_impl(composer)
                // The updater receives the layout direction together with the result of
                // applyMeasurePolicy for the box policy and density.
                Updater.set_impl_2(
                    boxUpdater,
                    layoutDirection,
                    FloatHashUtils.applyMeasurePolicy(uiNode, boxUpdater, boxMeasurePolicy, boxUpdater, density)
                )
                // Runs the materializer for the fillMax modifier in a keyed replaceable group,
                // passing the result of applying the view configuration to the node.
                ComposePathHelpers.invokeReplaceableGroup(
                    0,
                    materializedFillMax,
                    FloatHashUtils.applyViewConfiguration(uiNode, boxUpdater, viewConfiguration, composer, composer),
                    composer,
                    2058660585,
                )
                val boxScope = BoxScopeInstance
                // The Surface fills the box but is inset by contentPadding, so the caller's
                // padding affects only the surface, not the outer box.
                SurfaceKt.`Surface-F-jzlyU`(
                    (Modifier.fillMaxSize()).padding(contentPadding),
                    null,
                    0L, 0L, null, 0.0f,
                    ComposableLambdaKt.composableLambda(
                        composer,
                        1972688120,
                        true,
                        ScreenContentLambda(
                            activity, viewModel, attachments, navigator, scaffoldState
                        )
                    ) as Function2<Composer, Int, Unit>,
                    composer, 1572864, 62,
                )
                // These four closing calls must keep this order and count so they pair with the
                // group and node starts above; changing either side unbalances the composer.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                MediaGalleryPreviewActivity.k
                // Confirmation dialog for deleting the selected attachment
                val attachmentToDelete =
                    activity.K().i.value as Attachment?
                if (attachmentToDelete != null) {
                    SimpleDialog(
                        activity.getString(2132019943),
                        activity.getString(
                            2132019942,
                            attachmentToDelete.fileSize.toFloat() / 1048576,
                        ),
                        SwitchLambda8(activity, attachmentToDelete, 17),
                        MediaGalleryPreviewActionLambda(activity, 3),
                        null,
                        composer,
                        0,
                        16,
                    )
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
