/*
 * Single-argument callback bound to one MutableState, with kind choosing the action. Most kinds
 * store the argument cast to String, and kinds 8 and 10 store an IntSize or a ProductOffering.
 * Kind 5 stores a string only up to 40 characters. Kind 9 stores nothing and returns the sub tab
 * only when its result type equals the state's value. Kind 11 passes the state and a Selection to
 * SelectionContainerKt.f.
 */
package unnamed

import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionContainerKt
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import com.obdavex.mva.pathways.domain.model.ProductOffering
import com.obdavex.mva.search.domain.model.ResultType
import com.obdavex.mva.search.domain.model.SearchTab

class StateUpdateLambda3(
    val kind: Int,
    val state: MutableState<Any?>
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
        0 -> {
            state.value = p1 as String
            Unit
        }
        1 -> {
            state.value = p1 as String
            Unit
        }
        2 -> {
            state.value = p1 as String
            Unit
        }
        3 -> {
            state.value = p1 as String
            Unit
        }
        4 -> {
            state.value = p1 as String
            Unit
        }
        5 -> {
            val value = (p1 as String)
            // Values longer than 40 characters are ignored
            if (value.length <= 40) {
                state.value = value
            }
            Unit
        }
        6 -> {
            state.value = p1 as String
            Unit
        }
        7 -> {
            state.value = p1 as String
            Unit
        }
        8 -> {
            state.value = (p1 as IntSize)
            Unit
        }
        9 -> {
            val r = (p1 as SearchTab.SubTab)
            // Returns null when the types differ; a null state value matches a sub tab whose
            // resultType is null.
            if (r.resultType != state.value as ResultType?) null else r
        }
        10 -> {
            state.value = (p1 as ProductOffering)
            Unit
        }
        11 -> {
            SelectionContainerKt.f(state, p1 as Selection)
        }
        else -> {
            state.value = p1 as String
            Unit
        }
        }
    }
}
