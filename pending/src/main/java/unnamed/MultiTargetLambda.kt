/*
 * Holds a text and a flag and applies them to a single argument in one of six ways chosen by kind.
 * Kinds 0 to 3 pass both to Compose test functions with the argument cast to SemanticsNode. Kind 4
 * treats the argument as a WebView, and any other kind binds them into a SQLiteStatement through
 * the course DAO.
 */
package unnamed

import android.view.View
import android.webkit.WebView

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.test.a
import androidx.compose.ui.test.e
import androidx.compose.ui.test.i
import androidx.compose.ui.test.n
import androidx.sqlite.SQLiteStatement

import com.obdavex.mva.database.entities.course.StandAloneCoursesDao_Impl

/**
 * Function that, depending on [kind], matches a semantics node, shows and loads a web view,
 * or binds a statement, using the captured text and flag.
 */
class MultiTargetLambda(
    private val text: String,
    private val flag: Boolean,
    private val kind: Int,
) : (Any) -> Any? {

    /**
     * Only swaps the parameter order, so callers may pass the flag first.
     */
    constructor(flag: Boolean, text: String, kind: Int) : this(text, flag, kind)

    override fun invoke(node: Any): Any? = when (kind) {
        0 -> {
            a(text, flag, node as SemanticsNode)
        }
        1 -> {
            n(text, flag, node as SemanticsNode)
        }
        2 -> {
            i(text, flag, node as SemanticsNode)
        }
        3 -> {
            e(text, flag, node as SemanticsNode)
        }
        4 -> {
            val webView = node as WebView
            // A true flag hides the view with GONE; false makes it visible.
            webView.visibility = if (flag) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // Loading only when the URL differs avoids reloading the same page on repeated calls.
            // Any exception from loadUrl is caught and dropped.
            if (webView.url != text) {
                runCatching { webView.loadUrl(text) }
            }
            Unit
        }
        else -> {
            StandAloneCoursesDao_Impl.bindPaginatedQuery(
                flag,
                text,
                node as SQLiteStatement
            )
        }
    }
}
