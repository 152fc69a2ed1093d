/*
 * Acts as a three-argument composable slot. Variant 0 expects a PaddingValues scope and calls
 * MediaPreviewActivity.t, and every other variant expects a ColumnScope and calls rig.a. Both
 * paths cast the second argument to the Composer and the third to the changed-bits int, and skip
 * the group when Compose reports nothing to recompose. Otherwise they wrap the call in trace start
 * and end events, but only while tracing is on. The captured constructor values are cast to the
 * callee's parameter types, so pairing a variant with the wrong captures throws
 * ClassCastException.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import io.getstream.chat.android.compose.ui.attachments.preview.MediaPreviewActivity
import io.getstream.chat.android.models.Message
import kotlin.jvm.internal.Lambda

public class ComposeSlotLambda(
    public val count: Any?,
    public val nullableInit: Int,
    public val nullableInit2: Any?,
    public val nullableInit3: Any?,
    public val type: Any?,
    public val variant: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    public override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (variant) {
        0 -> {
            val p1 = p1 as PaddingValues
            val p2 = p2 as Composer
            val it = (p3 as Number).toInt()
            val p3 = it
            // Masking with 0b0101_0001 keeps bits 0, 4 and 6, and skipping needs exactly bit 4
            // among them. For example, p3 = 16 with a skipping composer skips, while p3 = 17 runs
            // the body.
            if (p3 and 0b0101_0001 == 0b0001_0000 && p2.skipping) {
                p2.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(1983101943, p3, -1, "io.getstream.chat.android.compose.ui.attachments.preview.MediaPreviewActivity.MediaPreviewScreen.<anonymous> (MediaPreviewActivity.kt:114)")
                }
                // The last argument repacks nullableInit. Bits 1-3 and 7-9 stay put, bits 10-12
                // move down to 4-6, and bits 13-15 move down to 10-12, so nullableInit = 4096
                // yields 64.
                MediaPreviewActivity.t(
                    this.count as MediaPreviewActivity,
                    this.nullableInit2 as String,
                    this.nullableInit3 as () -> Unit,
                    this.type as () -> Unit,
                    p2,
                    (this.nullableInit and 0b1110)
                        or ((this.nullableInit shr 6) and 0b0111_0000)
                        or (this.nullableInit and 0b11_1000_0000)
                        or ((this.nullableInit shr 3) and 0b1_1100_0000_0000)
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            Unit
        }

        else -> {
            val scope = p1 as ColumnScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if (changed and 0b0101_0001 == 0b0001_0000 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(246387664, changed, -1, "io.getstream.chat.android.compose.ui.components.reactionpicker.ReactionsPicker.<anonymous> (ReactionsPicker.kt:69)")
                }
                // Here bits 4-6 of nullableInit are kept, bits 16-18 shift down to 7-9, and bits 3
                // and 12 are always set, so nullableInit = 0 still passes 4104.
                rig.a(
                    this.count as Message,
                    this.nullableInit2 as (Message) -> Unit,
                    this.nullableInit3 as GridCells.Fixed,
                    this.type as Map<*, *>,
                    composer,
                    (this.nullableInit and 0b0111_0000)
                        or 0b1_0000_0000_1000
                        or ((this.nullableInit shr 9) and 0b11_1000_0000)
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            Unit
        }
    }
}
