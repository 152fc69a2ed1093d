/*
 * Calls one of five composables with the stored `modifier`, choosing by `slot`. The first argument
 * is always cast to Composer, and only slot 1 reads the second argument as change flags.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ComposeCallLambda2(
    val modifier: Modifier,
    val changed: Int,
    val slot: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        when (slot) {
            // Setting bit 0 of `changed` before `updateChangedFlags` makes the callee run instead
            // of skipping. Slots 2, 3 and the default do the same.
            0 -> DefaultMessageDeletedContent(modifier, composer, updateChangedFlags(changed or 1))
            1 -> {
                val flags = (p2 as Number).toInt()
                // With flags 2 or 6, (flags and 0xb) is 2, so the body is skipped when the
                // composer allows it. With flags 3 the result is 3 and the body runs.
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2073192223,
                            flags,
                            -1,
                            "io.getstream.chat.android.compose.ui.components.messages.MessageContent.<anonymous> (MessageContent.kt:66)",
                        )
                    }
                    // Pass on only the modifier's changed bits
                    DefaultMessageDeletedContent(modifier, composer, (changed shr 6) and 0xe)
                    // This is guarded the same way as the start call, so start and end stay
                    // paired.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            2 -> CommonComposable(modifier, composer, updateChangedFlags(changed or 1))
            3 -> LoadingIndicator(modifier, composer, updateChangedFlags(changed or 1))
            else -> UnsupportedAttachmentContent(modifier, composer, updateChangedFlags(changed or 1))
        }
    }
}
