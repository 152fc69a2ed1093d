/*
 * Wraps SummaryRowKt.setupSummaryRow as a two-argument function that takes a Composer and an
 * integer and forwards the captured arguments.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.updateChangedFlags

// Restarts the summary row composable with the captured arguments.
class ComposableInvokeLambda(
    val title: String?,
    val subtitle: String?,
    val modifier: Modifier?,
    val primaryFlag: Boolean,
    val secondaryFlag: Boolean,
    val onClick: Function0<*>?,
    val trailingContent: Function2<*, *, *>?,
    val changed: Int,
    val defaults: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val composer = arg1 as Composer
        (arg2 as Number).toInt()
        // Bit 0 of the captured changed flags is set before they go through updateChangedFlags.
        val updateChangedFlags = updateChangedFlags(changed or 1)
        SummaryRowKt.setupSummaryRow(
            title, subtitle, modifier, primaryFlag, secondaryFlag, onClick, trailingContent,
            composer, updateChangedFlags, defaults
        )
        return Unit
    }
}
