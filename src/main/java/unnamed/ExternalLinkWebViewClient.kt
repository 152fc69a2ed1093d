package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * A WebViewClient that opens every requested URL with an ACTION_VIEW intent
 * instead of loading it inside the WebView.
 */
class ExternalLinkWebViewClient(
  private val context: Context,
  private val variant: Int,
) : WebViewClient() {

  override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
    // Both branches send the same ACTION_VIEW intent, so variant has no effect on behavior.
    try {
      if (variant == 0) {
        val url = request.url.toString()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        context.startActivity(intent)
      } else {
        val url = request.url.toString()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        context.startActivity(intent)
      }
    } catch (e: ActivityNotFoundException) {
      // No installed app handles this link; stay on the current content.
    }
    // Returning true cancels the WebView's own load of the URL.
    return true
  }
}
