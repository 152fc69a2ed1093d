/*
 * Shows an HTML fragment inside a Compose layout by wrapping a WebView in AndroidView.
 * WebViewHolder hands its arguments to createWebView, which styles the view, turns off its own
 * scrolling, sends link taps to WebViewLinkClient and loads a page made of a fixed CSS header, the
 * fragment and closing tags. isMoveEvent is the touch listener that swallows drags. The arguments
 * are read only when the view is first built, so later values do not reload the page.
 */
package com.obdavex.mva.core.compose.view

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun WebViewHolder(
  sectionBody: String,
  headingTextColor: String,
  anchorTextColor: String,
  backgroundColor: Color
) {
  // Only a factory is given and no update block, so a changed sectionBody or color after the first
  // composition never reaches the WebView.
  AndroidView(factory = { context ->
    createWebView(
      backgroundColor = backgroundColor,
      headingTextColor = headingTextColor,
      anchorTextColor = anchorTextColor,
      sectionBody = sectionBody,
      context = context
    )
  })
}

private fun createWebView(
  backgroundColor: Color,
  headingTextColor: String,
  anchorTextColor: String,
  sectionBody: String,
  context: Context,
): WebView {
  return WebView(context).apply {
    setBackgroundColor(backgroundColor.toArgb())
    // Returning true for ACTION_MOVE consumes drags so the WebView never scrolls itself; down and
    // up events return false and still reach it, so taps on links keep working.
    setOnTouchListener { v, event -> isMoveEvent(event, v) }
    isVerticalScrollBarEnabled = false
    isHorizontalScrollBarEnabled = false
    with(settings) {
      javaScriptEnabled = true
    }
    // Scrolling off plus WRAP_CONTENT height lets the view take its content's height, leaving
    // scrolling to the enclosing layout.
    isScrollContainer = false
    layoutParams = FrameLayout.LayoutParams(
      FrameLayout.LayoutParams.MATCH_PARENT,
      FrameLayout.LayoutParams.WRAP_CONTENT
    )
    // Link taps go to WebViewLinkClient, which opens them in another app instead of navigating
    // inside this view.
    webViewClient = WebViewLinkClient(context)
    // The colors are pasted raw into the CSS, so they must be valid CSS color text such as
    // "#1A1A1A"; headingTextColor sets the body color and so colors all plain text, not only
    // headings. The fonts load from the app's res/font through the android_res file path.
    val content = StringBuilder(
      """
                        <html>
                        <head>
                            <meta name="viewport" content="width=device-width, initial-scale=1">
                            <meta charset="UTF-8">
                            <style type="text/css">
                                @font-face {font-family: Sharp19; src: url("file:///android_res/font/sharp_grotesk_cyr_book_19.otf")}
                                @font-face {font-family: Sharp20; src: url("file:///android_res/font/sharp_grotesk_cyr_medium_20.otf")}
                                body {
                                    font-family: Sharp19;
                                    font-style: normal;
                                    font-weight: normal;
                                    font-size: 14px;
                                    line-height: 22px;
                                    letter-spacing: 0.2px;
                                    mix-blend-mode: normal;
                                    margin-left: 0px;
                                    padding: 15px;
                                    color: $headingTextColor;
                                }
                                a {
                                    text-decoration: none !important;
                                    font-weight: bold;
                                    color: $anchorTextColor !important;
                                }
                                h1 {
                                    font-size: 20px;
                                    font-family: Sharp20;
                                }
                                h2 {
                                    font-size: 18px;
                                    font-family: Sharp20;
                                }
                                h3 {
                                    font-size: 16px;
                                    font-family: Sharp20;
                                }
                            </style>
                        </head>
                        <body>
                            """
    )
      .append(sectionBody)
      .append(
        """
                        </body>
                        </html>
            """
      )
    // trimIndent strips the indentation shared by all lines of the built page; with a null base
    // URL, relative links in sectionBody have no origin to resolve against.
    loadDataWithBaseURL(
      null,
      content.toString()
        .trimIndent(),
      "text/html; charset=utf-8",
      "utf8",
      null
    )
  }
}

/** Consumes move events so the WebView itself does not scroll. */
private fun isMoveEvent(event: MotionEvent, v: View): Boolean {
  // Only the action code is compared, so every other action returns false and goes on to the
  // WebView.
  val action = event.action
  return action == MotionEvent.ACTION_MOVE
}
