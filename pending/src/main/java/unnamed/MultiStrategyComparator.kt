/*
 * Chooses one of six comparison behaviours by strategy, and context is cast to a different type in
 * each branch. A context or argument of the wrong type for the strategy throws ClassCastException.
 */
package unnamed

import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.ui.semantics.SemanticsSortKt
import androidx.credentials.webauthn.Cbor

import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonGroup

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

class MultiStrategyComparator(val context: Any?, val strategy: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (strategy) {
        0 -> Cbor.a(context as Ref.ObjectRef<*>, a as ByteArray, b as ByteArray)
        1 -> {
            val selectors = context as Array<Function1<Any?, Comparable<*>?>>
            // First selector giving a non-equal result decides the order
            var result = 0
            for (selector in selectors) {
                // compareValues orders null before non-null. For example, with selectors [age,
                // name], (30, "b") versus (30, "a") ties on age, then name gives a positive
                // result.
                val diff = compareValues(selector.invoke(a), selector.invoke(b))
                if (diff != 0) {
                    result = diff
                    break
                }
            }
            result
        }
        2 -> MaterialButtonGroup.a(context as MaterialButtonGroup, a as MaterialButton, b as MaterialButton)
        3 -> SelectionRegistrarImpl.b(context as lyh, a, b)
        4 -> SemanticsSortKt.a(context as Function2<*, *, *>, a, b)
        else -> {
            // Any strategy other than 0 to 4 lands here. Entries are compared by value only, so
            // entries with equal values compare as 0 whatever their keys.
            a as Map.Entry<*, *>; b as Map.Entry<*, *>
            (context as Comparator<Any?>).compare(a.value, b.value)
        }
    }
}
