/*
 * Wraps a text, a callback and a case number as a one-argument function. Cases 0 to 5 pass the
 * text and callback to a function in DrawerKt, ExposedDropdownMenu_androidKt, ModalBottomSheetKt
 * or NavigationDrawerKt, with the argument cast to SemanticsPropertyReceiver, and return its
 * result. Any other case loads the text as HTML into the argument cast to WebView.
 */
package unnamed

import android.webkit.WebView
import androidx.compose.material.DrawerKt
import androidx.compose.material.ExposedDropdownMenu_androidKt
import androidx.compose.material.ModalBottomSheetKt
import androidx.compose.material3.NavigationDrawerKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class TaggedSemanticsLambda(
    private val text: String,
    private val action: () -> Unit,
    private val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(target: Any?): Any? {
        return when (caseIndex) {
            0 -> DrawerKt.i(text, action, target as SemanticsPropertyReceiver)
            1 -> DrawerKt.b(text, action, target as SemanticsPropertyReceiver)
            2 -> ExposedDropdownMenu_androidKt.d(text, action, target as SemanticsPropertyReceiver)
            3 -> ModalBottomSheetKt.d(text, action, target as SemanticsPropertyReceiver)
            4 -> androidx.compose.material3.ModalBottomSheetKt.m(text, action, target as SemanticsPropertyReceiver)
            5 -> NavigationDrawerKt.m(text, action, target as SemanticsPropertyReceiver)
            else -> {
                val html = text as String
                val webView = target as WebView
                // Any Throwable thrown while loading is caught and answered by calling the
                // callback, so it never propagates. This branch always returns Unit.
                try {
                    webView.loadDataWithBaseURL(
                        null,
                        html,
                        "text/html; charset=utf-8",
                        "utf8",
                        null
                    )
                } catch (t: Throwable) {
                    action()
                }
                Unit
            }
        }
    }
}
