/*
 * A WebView client that reports finished loads, failed loads and link clicks through its
 * constructor callbacks. After each finished or failed load it injects JavaScript that restyles
 * the page for dark mode. The WebView never follows links itself, and every URL is handed to
 * onNavigate.
 */
package unnamed

import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewClientCompat

class DarkModeWebViewClient(
    val isDarkMode: Boolean,
    val onFailed: () -> Unit,
    val onNavigate: NavigationActions,
    val onPageLoaded: DismissAction,
) : WebViewClientCompat() {

    override fun onPageFinished(view: WebView?, url: String?) = super.onPageFinished(view, url).also {
        onPageLoaded()
        // A null view skips only the script, and onPageLoaded still fires.
        if (view != null) {
            applyDarkMode(view, isDarkMode)
        }
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceErrorCompat,
    ) {
        super.onReceivedError(view, request, error)
        onFailed()
        applyDarkMode(view, isDarkMode)
    }

    override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
        super.onScaleChanged(view, oldScale, newScale)
        // Sizes the view to its content height times the new zoom. For example, a content height
        // of 500 at scale 1.5 gives a layout height of 750.
        val calculatedScaledHeight = (view?.contentHeight ?: 0) * newScale
        view?.layoutParams?.height = calculatedScaledHeight.toInt()
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        onNavigate(url)
        // Returning true stops the WebView from loading the URL itself.
        return true
    }

    companion object {
        // Toggles the '--dark' class on the page's second <section> element.
        @JvmStatic
        fun applyDarkMode(view: WebView, isDarkMode: Boolean) {
            // Removes bg-cool-grey-700 in both modes, then adds or removes --dark. Index 1
            // requires at least two section elements on the page.
            val javascript =
                """
        javascript:(function() {
            var sectionClasses = document.getElementsByTagName('section')[1].classList;
            sectionClasses.remove('bg-cool-grey-700');
            sectionClasses.${if (isDarkMode) "add" else "remove"}('--dark');
        })()
        """.trimIndent()
            view.evaluateJavascript(javascript, null)
        }
    }
}
