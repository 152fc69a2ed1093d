/*
 * Holds two function objects. The first runs a statement through DiscoverDao_Impl.executeStatement
 * with a captured text and number. The second builds a WebView that shows a fixed HTML string on a
 * given background color. That WebView has its scroll bars hidden and JavaScript enabled. It fills
 * the parent's width and wraps its content's height. Link handling goes to
 * ExternalLinkWebViewClient, and the HTML is loaded last, after all settings are in place.
 */
package unnamed

import android.content.Context
import android.view.MotionEvent
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.sqlite.SQLiteStatement
import com.obdavex.mva.database.entities.quest.DiscoverDao_Impl

class DiscoverStatementLambda(private val text: String, private val number: Long) : (SQLiteStatement) -> Any? {
    override fun invoke(statement: SQLiteStatement): Any? {
        return DiscoverDao_Impl.executeStatement(text, number, statement)
    }
}

class HtmlWebViewFactory(private val backgroundColor: Color,private val html:String) : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        return WebView(context).apply {
            // Set background color
            setBackgroundColor(backgroundColor.toArgb())

            // On press, move or hover, the view takes focus and tells its parent not to intercept,
            // so an enclosing scroller cannot take the gesture. Release gives interception back.
            // Returning false leaves every event to the WebView's own handling.
            setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_HOVER_ENTER, MotionEvent.ACTION_HOVER_MOVE -> {
                        v.requestFocusFromTouch()
                        v.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    MotionEvent.ACTION_UP -> {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                false
            }
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            settings.javaScriptEnabled = true
            isScrollContainer = false

            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )

            webViewClient = ExternalLinkWebViewClient(context)
            // No base URL and no history URL are given; the string is read as UTF-8 HTML.
            loadDataWithBaseURL(null, html, "text/html; charset=utf-8", "utf8", null)
        }
    }
}
