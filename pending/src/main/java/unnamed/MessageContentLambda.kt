/*
 * Provides a WebView factory that renders the race HTML string, and a callback that passes a
 * loaded bitmap, a color and a mutable state to a launched BitmapStateTask. The factory configures
 * the view, attaches a LinkOpeningWebViewClient and loads the HTML. A throw during that setup
 * calls onFailure.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

class BitmapLoadedCallback(
    private val scope: TaskScope,
    private val color: Long,
    private val state: MutableState<Any?>,
) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        // A null bitmap launches nothing, so this callback leaves the state untouched.
        if (bitmap == null) {
            return
        }
        TaskLaunchers.launchTask(scope, null, null, BitmapStateTask(0, color, bitmap, state, null), 3)
    }
}

class MessageContentLambda(
    private val race: String,
    private val webViewColor: Color,
    private val onFailure: () -> Unit,
) : (Context) -> View {
    override fun invoke(context: Context): View {
        val webView = WebView(context)
        try {
            webView.setBackgroundColor(webViewColor.toArgb())

            // Returning true consumes every touch event before the WebView itself handles it.
            webView.setOnTouchListener { v, event -> true }

            webView.isVerticalScrollBarEnabled = false
            webView.isHorizontalScrollBarEnabled = false

            webView.settings.javaScriptEnabled = true

            @Suppress("DEPRECATION")
            webView.setScrollContainer(false)

            webView.clipToOutline = true

            webView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            webView.webViewClient = LinkOpeningWebViewClient(context, 1)
            webView.loadDataWithBaseURL(null, race, "text/html; charset=utf-8", "utf8", null)
        } catch (e: Throwable) {
            onFailure()
        }

        return webView
    }
}
