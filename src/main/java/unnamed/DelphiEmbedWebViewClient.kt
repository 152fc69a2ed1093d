/*
 * A WebViewClient that injects a script after every finished page load. The script waits for an
 * iframe with id delphi-frame, polls until that frame shows known content, and then posts the SSO
 * token into it. The client also sends every URL loading request to an external app instead of the
 * WebView. The token is fixed at construction, and the script runs through the webView given to
 * the constructor, not the view passed to the callback.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import org.json.JSONObject

class DelphiEmbedWebViewClient(val context: Context, val token: String?, val webView: WebView) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        // This check runs on every page load, so a client built without a token still loads pages
        // but never posts a login message.
        if (token.isNullOrEmpty()) {
            return
        }
        
        // The script looks for the iframe up to 10 times, 200 ms apart, and throws if it is still
        // missing. It then re-checks the content up to 5 times, 500 ms apart, and also on each
        // iframe load event, while a 10000 ms timer rejects the promise if no check succeeds
        // first. Content counts as ready only if the frame is not at about:blank and one of three
        // known container classes exists. Reads that throw count as not ready. The load listener
        // stays attached, so later iframe loads post the token again.
        val jsCode = """
        class DelphiEmbed {
          constructor(iframeId, token) {
            this.iframeId = iframeId;
            this.token = token;
            this.maxRetries = 5;
            this.retryDelay = 500;
            this.loadTimeout = 10000;
            this.iframeRetries = 10;
            this.iframeRetryDelay = 200;
          }
          async findIframe() {
            let attempts = 0;
            while (attempts < this.iframeRetries) {
              const iframe = document.getElementById(this.iframeId);
              if (iframe) return iframe;
              await new Promise((resolve) =>
                setTimeout(resolve, this.iframeRetryDelay)
              );
              attempts++;
            }
            throw new Error(
              `Iframe  not found`
            );
          }
          async initialize() {
            try {
              this.iframe = await this.findIframe();
              console.log("[DelphiEmbed] Found iframe, starting initialization");
            } catch (error) {
              console.error("[DelphiEmbed]", error);
              throw error;
            }
            return new Promise((resolve, reject) => {
              let retryCount = 0;
              const validateLocation = () => {
                try {
                  const win = this.iframe.contentWindow;
                  return (
                    win?.location?.href !== "about:blank" &&
                    win?.location?.protocol !== "about:" &&
                    win?.location?.origin !== "null"
                  );
                } catch (e) {
                  return false;
                }
              };
              const validateContent = () => {
                try {
                  const win = this.iframe.contentWindow;
                  if (!win?.document) return false;
                  return !!(
                    win.document.querySelector(".delphi-talk-main-content") ||
                    win.document.querySelector(".delphi-call-content") ||
                    win.document.querySelector(".delphi-profile-container")
                  );
                } catch (e) {
                  return false;
                }
              };
              const checkContent = () => {
                if (validateContent()) {
                  clearTimeout(loadTimeout);
                  const frameWindow = this.iframe.contentWindow;
                  frameWindow.postMessage(
                    { type: "sso_login", token: this.token },
                    frameWindow.location.origin
                  );
                  console.log("[DelphiEmbed] SSO token sent successfully");
                  resolve();
                  return true;
                }
                return false;
              };
              const retryCheck = () => {
                if (retryCount >= this.maxRetries) {
                  clearTimeout(loadTimeout);
                  reject(
                    new Error("Failed to load iframe content after maximum retries")
                  );
                  return;
                }
                retryCount++;
                setTimeout(() => {
                  if (validateLocation()) {
                    if (!checkContent()) retryCheck();
                  } else {
                    retryCheck();
                  }
                }, this.retryDelay);
              };
              const loadTimeout = setTimeout(() => {
                reject(new Error("Iframe load timeout"));
              }, this.loadTimeout);
              if (validateLocation()) {
                if (!checkContent()) retryCheck();
              } else {
                retryCheck();
              }
              this.iframe.addEventListener("load", () => {
                if (validateLocation()) checkContent();
              });
            });
          }
        }

        console.log("[DelphiEmbed] Creating new instance");
        const delphi = new DelphiEmbed("delphi-frame", ${JSONObject.quote(token)});
        delphi
          .initialize()
          .then(() => console.log("[DelphiEmbed] Initialized successfully"))
          .catch((error) =>
            console.error("[DelphiEmbed] Initialization failed:", error)
          );
        """.trimIndent()

        // JSONObject.quote has already turned the token into a quoted, escaped string literal, so
        // quotes or backslashes in it cannot break the script. The null callback discards the
        // script's result, so failures show up only in the console logs.
        webView.evaluateJavascript(jsCode, null)
    }

    // Open links outside the WebView
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(request.url.toString()))
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No installed app handles this link; stay on the current content.
        }
        // Returning true stops the WebView from loading the URL even when no app could open it, so
        // the WebView itself never follows these requests.
        return true
    }
}
