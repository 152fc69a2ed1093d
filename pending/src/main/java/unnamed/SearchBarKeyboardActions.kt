/*
 * Handles search-bar keyboard actions: kind 0 builds a QuerySubmitted from the query (null becomes
 * an empty string) and sends it to onAction, and any other kind passes onAction, the query and the
 * keyboard scope to SearchBarDefaults.d.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material3.SearchBarDefaults

class SearchBarKeyboardActions(
    val kind: Int,
    val query: String?,
    val onAction: Function1<Any?, Any?>
) : Function1<Any?, Any?> {

    override fun invoke(scope: Any?): Any? = when (kind) {
        0 -> {
            val action = QuerySubmitted(query ?: "")
            onAction.invoke(action)
            Unit
        }
        else -> SearchBarDefaults.d(onAction, query, scope as KeyboardActionScope)
    }
}
