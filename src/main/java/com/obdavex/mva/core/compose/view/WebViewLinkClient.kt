/*
 * Opens every URL tapped in the WebView as an ACTION_VIEW intent in another app and always returns
 * true, so the WebView itself never navigates.
 */
package com.obdavex.mva.core.compose.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

internal class WebViewLinkClient(private val context: Context) : WebViewClient() {
  override fun shouldOverrideUrlLoading(
    view: WebView?,
    request: WebResourceRequest,
  ): Boolean {
    val intent = Intent(
      Intent.ACTION_VIEW,
      Uri.parse(
        request.url.toString()
      )
    )
    try {
      context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
      // No installed app handles this link; stay on the current content.
    }
    // True is returned even when no app was found, so a tap then does nothing.
    return true
  }
}
