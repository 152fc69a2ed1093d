/*
 * Routes one untyped argument to a stored callback, picking the conversion by the kind number
 * fixed at construction. Most kinds cast the argument to the type expected for that kind, forward
 * it and return Unit, and an argument of the wrong type makes the cast throw. Kind 6 instead
 * builds a FrameLayout around the View that the callback creates, and every kind above 6 searches
 * a FrameLayout for a WebView.
 */
package unnamed

import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.material3.SliderKt
import androidx.compose.material3.SliderRange
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import com.obdavex.mva.core.common.MVAppTheme

class CallbackDispatcher5(private val callback: (Any?) -> Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                this.callback.invoke(o as Boolean)
                return Unit
            }

            1 -> {
                // Kinds 1 and 2 hand both the callback and the cast argument to other helpers and
                // return whatever those helpers return, not Unit.
                return SliderKt.j(this.callback, o as SliderRange)
            }

            2 -> {
                return SwipeToDismissBoxState.Companion.c(o as SwipeToDismissBoxValue, this.callback)
            }

            3 -> {
                this.callback.invoke(o as MVAppTheme)
                return Unit
            }

            4 -> {
                this.callback.invoke(o as Action2)
                return Unit
            }

            5 -> {
                // The callback gets the element's bounds relative to the root as a rectangle, not
                // the coordinates object itself.
                this.callback.invoke((o as LayoutCoordinates).boundsInRoot())
                return Unit
            }

            6 -> {
                val context = o as Context
                val frameLayout = FrameLayout(context)
                // The callback must return a View, or the cast fails before anything is added to
                // the new container.
                frameLayout.addView(this.callback.invoke(context) as View)
                return frameLayout
            }

            else -> {
                // Hands the first WebView child of the host to the callback, if there is one.
                val viewGroup = o as FrameLayout
                var webView: WebView? = null
                val childCount = viewGroup.childCount
                var i = 0
                // The loop stops at the first WebView, so any later ones are ignored. With zero
                // children it ends at once, webView stays null and the callback is skipped.
                while (true) {
                    if (i >= childCount) {
                        break
                    }
                    val childAt = viewGroup.getChildAt(i)
                    if (childAt is WebView) {
                        webView = childAt
                        break
                    }
                    i++
                }
                if (webView != null) {
                    this.callback.invoke(webView)
                }
                return Unit
            }
        }
    }
}
