/*
 * Stores the arguments of a survey list composable call so the Compose runtime can run it again on
 * recomposition; mode 0 picks surveyListViewDropdown, any other value picks surveyListViewSelect.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/** Re-runs one of the two list composables when its scope recomposes; [mode] selects which one. */
class ComposableRecomposeLambda(
    val content: ListContent,
    val items: List<Any?>,
    val holder: ListHolder,
    val onAction: Function1<Any?, Unit>,
    val changedFlags: Int,
    val mode: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The changed argument from the runtime is ignored; the stored changedFlags, with bit 1 set,
     * are passed through updateChangedFlags instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> surveyListViewDropdown(
                content,
                items,
                holder,
                onAction,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
            else -> surveyListViewSelect(
                content,
                items,
                holder,
                onAction,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
        }
    }
}
