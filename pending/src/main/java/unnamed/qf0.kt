/*
 * Runs one of five two-argument bodies, picked by caseId, over the captured first and second
 * values, which each case casts to the types it needs. Case 0 writes a height and a picker mode
 * into two states. Case 2 moves a ComposeView by a drag offset and then saves its position. Cases
 * 1 and 3, and any other id, are composable bodies that take a Composer and a changed bitmask.
 * They skip when allowed; otherwise they wrap the UI call in trace start and end events while
 * tracing is on.
 */
package unnamed

import androidx.compose.material.ButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.ComposeView
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.models.Message
import kotlin.jvm.internal.Lambda

/**
 * Lambda arity 2 matches Function2, and any caseId other than 0 to 3 takes the else branch.
 */
class ComposeLambda14(
    private val first: Any,
    private val second: Any,
    private val caseId: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            0 -> {
                // Converting through Number accepts any boxed numeric type, while a non-number p1
                // throws ClassCastException.
                val height = (p1 as Number).toInt()
                val mode = p2 as AttachmentPickerMode
                (second as MutableState<Int>).value = height
                (first as ProfileState).selectedTab.value = mode
                return Unit
            }

            1 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // When the changed bitmask masked with 0xb equals 2 and the composer allows
                // skipping, the previous output is reused and the body below never runs.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // The key and label only name the trace section; they do not change what
                        // is composed.
                        traceEventStart(
                            -742896783,
                            changed,
                            -1,
                            "io.getstream.chat.android.compose.ui.attachments.content.AudioRecordAttachmentContent.<anonymous>.<anonymous>.<anonymous> (AudioRecordAttachmentContent.kt:133)"
                        )
                    }
                    // The click pauses the player captured as first, and the button content comes
                    // from TextButtonContent over the state held in second.
                    ButtonKt.TextButton(
                        {
                            (first as AudioStreamPlayer).pause()
                            // The handler has to yield Unit to fit the button's Function0
                            // parameter.
                            Unit
                        },
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        composableLambda(
                            composer,
                            -593944172,
                            true,
                            TextButtonContent(0, second as MutableState<*>)
                        ), composer, 805306368, 510
                    )
                    // Tracing is checked again with the same condition used at start, so each
                    // traceEventStart has a matching end.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }

            2 -> {
                val pointerChange = p1 as PointerInputChange
                val offset = p2 as Offset
                // Consuming the change marks this pointer event as handled, so other pointer
                // handlers see it as already used.
                pointerChange.consume()
                (first as ComposeView).apply {
                    // Offset is added to the current position, so a view at x 100 dragged by 12.5
                    // ends at 112.5.
                    x += offset.x
                    y += offset.y
                }
                (second as EngagementOverlayController).saveViewPosition((first as ComposeView))
                return Unit
            }

            3 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2125610,
                            changed,
                            -1,
                            "com.amplitude.android.engagement.ui.debug.DebugOverlayManager.createComposeView.<anonymous>.<anonymous>.<anonymous> (DebugOverlayManager.kt:318)"
                        )
                    }
                    val dialogState = first as DialogState
                    val state = second as MutableState<*>
                    // remembered click handler, recreated when either input changes
                    val invalid = composer.changed(dialogState) or composer.changed(state)
                    // On first composition nothing is remembered yet, so the Empty sentinel also
                    // forces the handler to be created.
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = DebugOverlayAction(dialogState, state, 2)
                        // Storing the handler keeps the same instance across recompositions until
                        // dialogState or state changes, so TextButton receives a stable onClick.
                        composer.updateRememberedValue(onClick)
                    }
                    // This is the same shape as case 1, but it uses the material3 TextButton with
                    // a fixed label from ComposableSingletons5.
                    androidx.compose.material3.ButtonKt.TextButton(
                        onClick as Function0<Unit>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ComposableSingletons5.buttonLabel,
                        composer,
                        805306368,
                        510
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }

            else -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -452276510,
                            changed,
                            -1,
                            "io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity.MediaGalleryPreviewContentWrapper.<anonymous>.<anonymous> (MediaGalleryPreviewActivity.kt:305)"
                        )
                    }
                    // The whole body is delegated to D, with the captured activity and message.
                    MediaGalleryPreviewActivity.D(
                        first as MediaGalleryPreviewActivity,
                        second as Message,
                        composer,
                        72
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
        }
    }
}
