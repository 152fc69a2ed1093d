/*
 * Wraps a call to opc.c with message and function as a Compose lambda of (Composer, Int), and
 * variant chooses how the changed flags are formed.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import io.getstream.chat.android.models.Message

class MessageContentLambda4(
    private val message: Message,
    private val function: Function1<*, *>,
    private val changedFlags: Int,
    private val variant: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, p2: Int) {
        when (variant) {
            0 -> {
                // Variant 0 calls opc.c again with the stored flags plus bit 1, passed through
                // updateChangedFlags.
                opc.c(
                    message,
                    function,
                    p1,
                    updateChangedFlags(changedFlags or 1))
            }

            else -> {
                // If the changed bits masked with 0xb equal 2 and the composer is skipping, the
                // whole group is skipped and opc.c is not called.
                if ((p2 and 0xb) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(956048785, p2, -1,
                            "io.getstream.chat.android.compose.ui.components.messages.MessageContent.<anonymous> (MessageContent.kt:60)")
                    }
                    // The flags passed here are derived from changedFlags. For 0x2000, shifting
                    // right by 9 gives 0x10, masking with 0x70 keeps 0x10, and or-ing 8 gives
                    // 0x18.
                    opc.c(message, function, p1, changedFlags shr 9 and 0x70 or 8)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    }
}
