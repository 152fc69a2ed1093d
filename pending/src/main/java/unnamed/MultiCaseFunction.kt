/*
 * Applies one of five per-case actions to a value, sharing a mutable reference cell that some
 * cases write into and others pass along.
 */
package unnamed

import androidx.compose.foundation.layout.FlowLayoutKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextLayoutResult
import androidx.navigation.NavGraphNavigator
import kotlin.jvm.internal.Ref

class MultiCaseFunction(@JvmField val composer: Ref.ObjectRef<Any?>, @JvmField val caseIndex: Int) :
    Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> return FlowLayoutKt.d(composer, value as Placeable)
            1 -> return FlowLayoutKt.f(composer, value as Placeable)
            2 -> {
                val result = value as TextLayoutResult
                // Multi-line text aligns to the top, e.g. lineCount 2 gives Top while lineCount 1
                // gives CenterVertically.
                val alignLineBottom: Alignment.Vertical = if (result.lineCount > 1) {
                    Alignment.Top
                } else {
                    Alignment.CenterVertically
                }
                composer.element = alignLineBottom
                return Unit
            }
            3 -> return NavGraphNavigator.c(value as String, composer)
            else -> {
                // Any index beyond 3 stores the cast value into the shared reference and returns
                // Unit.
                val json = value as kotlinx.serialization.json.b
                composer.element = json
                return Unit
            }
        }
    }
}
