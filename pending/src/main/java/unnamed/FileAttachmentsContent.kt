/*
 * Keeps one shared composable lambda that draws the file attachments preview. It passes its
 * arguments on to FileAttachmentComposables.FileAttachmentPreviewContent in a new order and moves
 * the Compose changed bits to match. A trace event surrounds the call only while tracing is
 * active.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// Renders the file attachments preview of the message composer.
class FileAttachmentsContentLambda(arity: Int) :
    Lambda<Unit>(arity),
    Function5<Modifier, List<*>, Function1<*, *>, Composer, Int, Unit> {

    override fun invoke(
        modifier: Modifier,
        attachments: List<*>,
        onAttachmentRemoved: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                1367746176,
                changed,
                -1,
                "io.getstream.chat.android.compose.ui.attachments.factory.ComposableSingletons\$FileAttachmentFactoryKt.lambda-1.<anonymous> (FileAttachmentFactory.kt:46)",
            )
        }
        // The callee takes attachments, callback, modifier, so each parameter's changed bits must
        // move with it.
        FileAttachmentComposables.FileAttachmentPreviewContent(
            attachments,
            onAttachmentRemoved,
            modifier,
            composer,
            (changed shl 6 and 0x380) or ((changed shr 3 and 0x70) or 8),
        )
        // Checked again so the end event pairs with a start made while tracing.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * JvmField exposes INSTANCE as a plain static field, so callers reuse one arity-5
         * instance.
         */
        @JvmField
        val INSTANCE = FileAttachmentsContentLambda(5)
    }
}
