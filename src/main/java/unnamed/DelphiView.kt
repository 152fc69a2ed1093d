/*
 * Hosts an embedded web page in Compose. On first composition it requests camera permission, then
 * builds one remembered WebView set up for JavaScript, DOM storage and autoplay. That view loads
 * inline HTML which sets the page config before a remote loader script runs. The embed client gets
 * the token and the view, and the chrome client gets the latest onLoaded through updated state.
 * WebViewHost reuses the remembered view and only refreshes its tag with the current token.
 */
package unnamed

import android.annotation.SuppressLint
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import org.json.JSONObject

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun DelphiView(
    token: String?,
    configId: String,
    onLoaded: () -> Unit,
) {
    val context = LocalContext.current
    // The chrome client is built once, and this wrapper lets it call the newest onLoaded after
    // recomposition.
    val onLoadedState = rememberUpdatedState(onLoaded)

     // The permission result is thrown away, so the page loads whether or not the camera is
     // granted.
     val permissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { _ -> }

    // Ask for camera permission first.
    LaunchedEffect(Unit) {
        permissionLauncher.launch(android.Manifest.permission.CAMERA)
    }

    // This is remembered without keys, so a later change of token or configId does not rebuild or
    // reload the page.
    val webView = remember {
        WebView(context).apply {
            try {
                setVerticalScrollBarEnabled(false) // remove scroll
                setHorizontalScrollBarEnabled(false) // remove scroll
                setScrollContainer(false) // remove scroll
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                setFitsSystemWindows(true)
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.mediaPlaybackRequiresUserGesture = false
                settings.allowContentAccess = true
                settings.allowFileAccess = true
                // Insecure subresources are never loaded into the secure page.
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                settings.cacheMode = WebSettings.LOAD_DEFAULT
                webViewClient = DelphiEmbedWebViewClient(context, token, this)
                webChromeClient = EmbedWebChromeClient(onLoadedState, context)
                CookieManager.getInstance().setAcceptCookie(true)

                // The config id is emitted as an escaped JS string literal
                val html = """
        <!DOCTYPE html>
        <html>
        <head>
        <meta name="viewport" content="width=device-width, initial-scale=1, maximum-scale=1, user-scalable=no">
            <style>
                body, html {
                    margin: 0;
                    padding: 0;
                    height: 100%;
                    width: 100%;
                    overflow: auto;
                    position: fixed;
                    -webkit-overflow-scrolling: touch;
                }
            </style>
        </head>
        <body>
          <div id="delphi-page-container"></div>
          <script id="delphi-page-script">
            window.delphi = {...(window.delphi ?? {}) };
            window.delphi.page = {
              config: ${JSONObject.quote(configId)},
              overrides: {
                landingPage: "OVERVIEW",
              },
              container: {
                width: "100%",
              }
            };
          </script>
          <script id="delphi-page-bootstrap" src="https://embed.delphi.ai/loader.js"></script>
        </body>
        </html>
        """

                // The base URL gives the inline HTML an origin for relative loads, cookies and
                // storage.
                val baseUrl = "https://www.app.example/"
                val mimeType = "text/html; charset=utf-8"
                val encoding = "utf8"
                val historyUrl: String? = null // Optional

                this.loadDataWithBaseURL(
                    baseUrl,
                    html,
                    mimeType,
                    encoding,
                    historyUrl
                )
            } catch (e: Exception) {
                // Any setup or load failure is only logged, which leaves a partly configured view
                // in place.
                e.printStackTrace()
            }
        }
    }

    // The view stays the same instance and update only retags it. The tag follows the current
    // token, while the client keeps the token captured when the view was created.
    WebViewHost(
        factory = { webView },
        modifier = Modifier.fillMaxSize(),
        update = { view ->
            view.tag = token
        }
    )
}
