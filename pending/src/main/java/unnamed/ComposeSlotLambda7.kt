/*
 * Serves two composable slot bodies from one callable, picked by kind: kind 0 draws a message
 * footer inside a column, and any other kind draws a quest card inside a lazy grid item. Each
 * branch casts its four untyped arguments, folds change bits into the incoming flags, and asks the
 * composer whether to run. When it runs, the body is wrapped in trace events while tracing is on;
 * when it does not, the group is skipped. The flag value is passed to whichever call runs.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function4

class ComposeSlotLambda7(
    val flag: Boolean,
    val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?>
{
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? = when (kind)
    {
        0 ->
        {
            val scope = p1 as ColumnScope
            val message = p2 as MessageItem2
            val composer = p3 as Composer
            var flags = p4 as Int
            // If the flags carry no bits in 6 for the scope, the code records 4 when the scope
            // changed and 2 when it did not.
            if (flags and 6 == 0)
                flags = flags or if (composer.changed(scope)) 4 else 2
            if (flags and 48 == 0)
                // Bit 64 picks changedInstance over changed for the message, and the result is
                // recorded as 32 or 16. For example, flags 2 with an unchanged message become 18.
                flags = flags or if (if (flags and 64 == 0) composer.changed(message) else composer.changedInstance(message)) 32 else 16
            // With flags 18, the value 18 and 147 gives 18, which is not 146, so the first
            // argument is true.
            if (composer.shouldExecute((flags and 147) != 146, flags and 1)) {
                if (isTraceInProgress())
                    traceEventStart(395422034, flags, -1, "MVMessageItem.<anonymous> (MVMessageItem.kt:152)")
                MessageItemContents.footerContent(
                    scope, message, flag,
                    composer, (flags and 14) or 64 or (flags and 112),
                )
                if (isTraceInProgress())
                    traceEventEnd()
            } else {
                composer.skipToGroupEnd()
            }
        }
        else ->
        {
            val scope = p1 as LazyGridItemScope
            p2 as Int
            val composer = p3 as Composer
            val flags = p4 as Int
            if (composer.shouldExecute((flags and 129) != 128, flags and 1)) {
                if (isTraceInProgress())
                    traceEventStart(-2011221590, flags, -1, "com.obdavex.mva.pathways.presentation.view.widgets.quests.GridContent.<anonymous>.<anonymous>.<anonymous> (PathwayQuestsGrid.kt:174)")
                PathwayQuestsGridItem.questCard(
                    flag, null, null,
                    composer, 0, 6,
                )
                if (isTraceInProgress())
                    traceEventEnd()
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
