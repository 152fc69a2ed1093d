/*
 * A five-argument callback whose behaviour is set by kind. Kinds 0 and 1 cast the stored function
 * to MovableContent and hand it and the arguments to MovableContentKt.j or MovableContentKt.l. Any
 * other kind treats the stored function as a four-argument feature banner row item. It calls that
 * item with the index, the model, the composer and remapped changed flags, wrapped in trace
 * events.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MovableContent
import androidx.compose.runtime.MovableContentKt
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.obdavex.mva.today.domain.model.FeatureBannerModel

class MovableContentFunction5(
    private val _function: Any?,
    private val kind: Int
) : Function5<Any?, Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(
        completion: Any?,
        row: Any?,
        slot: Any?,
        mergable: Any?,
        changed: Any?
    ): Any? {
        return when (kind) {
            0 -> MovableContentKt.j(
                _function as MovableContent<*>, completion, row, slot, mergable as Composer, changed as Int
            )

            1 -> MovableContentKt.l(
                _function as MovableContent<*>, completion, row, slot, mergable as Composer, changed as Int
            )

            else -> {
                @Suppress("UNCHECKED_CAST")
                val content = _function as Function4<Any?, Any?, Any?, Any?, Any?>
                val index = row as Int
                val model = slot as FeatureBannerModel
                val composer = mergable as Composer
                val changedFlags = changed as Int
                // The trace start and end are checked separately, and each is emitted only while
                // tracing is active.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1147905842, changedFlags, -1,
                        "com.obdavex.mva.today.presentation.view.widgets.FeatureBannerRow.<anonymous> (FeatureBannerRow.kt:96)"
                    )
                }
                // Dropping the first 3-bit group moves the row and slot bits into the first two
                // groups. For example, changed 0x3F0 gives 0x7E after the shift, and (0x7E and
                // 0x70) or (0x7E and 0xE) or 0x180 gives 0x1FE.
                val shifted = changedFlags shr 3
                content.invoke(index, model, composer, (shifted and 0x70) or ((shifted and 0xe) or 0x180))
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                Unit
            }
        }
    }
}
