/*
 * Keeps a suspended ViewHolder.loadWebView call's WebView, URL and three ViewHolder references in
 * fields. invokeSuspend saves the result, sets label's sign bit and calls loadWebView with null
 * and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.webkit.WebView
import kotlin.coroutines.jvm.internal.ContinuationImpl

class WebViewLoadContinuation (val owner : ViewHolder, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var sourceState : ViewHolder? = null
    var webView : WebView? = null
    var url : String? = null
    var targetState : ViewHolder? = null
    var backupState : ViewHolder? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.loadWebView(null, this)
    }
}
