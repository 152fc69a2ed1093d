/*
 * Configures a WebView for one of three hosting screens, chosen by the integer type: photo
 * attachments, document attachments (the VIDEO type, paired with AttachmentDocumentActivity), or a
 * generic web view activity. Each callback switches on type and casts the stored activity to the
 * matching class, so the type must agree with the activity passed in or the cast throws. When a
 * page finishes, the client hides a progress view, reloads blank documents up to a fixed limit, or
 * posts a fade callback. On a load error it logs and toasts, or shows a network error snackbar
 * when offline.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.obdavex.mva.core.R
import com.obdavex.uicomponents.base.WebViewActivity

import io.getstream.chat.android.ui.common.feature.documents.AttachmentDocumentActivity
import io.getstream.chat.android.ui.feature.gallery.AttachmentActivity

internal class ActivityWebViewClient(
    private val activity: AppCompatActivity,
    private val type: Int
) : WebViewClient() {

    /**
     * For WEBVIEWACTIVITY, this loads the requested URL into the same view and returns false;
     * every other type gets the default handling.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        return when (type) {
            WEBVIEWACTIVITY -> {
                if (null != request && null != view) {
                    view.loadUrl(request.url.toString())
                }
                false
            }
            else -> super.shouldOverrideUrlLoading(view, request)
        }
    }

    /**
     * For PHOTO and VIDEO, this overload loads the URL into the same view and returns true, so the
     * WebView does not also act on the URL.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView,
        url: String
    ): Boolean {
        return when (type) {
            PHOTO -> {
                view.loadUrl(url)
                true
            }
            VIDEO -> {
                view.loadUrl(url)
                true
            }
            else -> super.shouldOverrideUrlLoading(view, url)
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        when (type) {
            PHOTO -> {
                super.onPageFinished(view, url)
                (activity as AttachmentActivity).binding.progressBar.visibility = View.GONE
            }
            VIDEO -> {
                (activity as AttachmentDocumentActivity).let {
                    // An empty title means the document did not load; retry a limited number of times
                    if (view.title == "") {
                        // The reload repeats while the activity's counter is below
                        // MAX_RELOAD_ATTEMPTS (5); once it reaches 5, the view is hidden and an
                        // error toast is shown instead.
                        if (it.j < MAX_RELOAD_ATTEMPTS) {
                            view.reload()
                            it.j++
                        } else {
                            it.i.visibility = View.GONE
                            Toast.makeText(
                                it,
                                it.getString(R.string.attachment_document_loading_error),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        // A non-empty title counts as a successful load, so the view is hidden
                        // without any retry.
                        it.i.visibility = View.GONE
                    }
                }
            }
            else -> {
                (activity as WebViewActivity).let {
                    // The fade callback is posted only when the activity's timeout equals
                    // TIMEOUT_APP_LOADER, and that same value is passed as the visual state
                    // request id. For any other timeout, finishing a page does nothing here.
                    if (it.timeout == TIMEOUT_APP_LOADER) {
                        it.binding.webView.postVisualStateCallback(
                            it.timeout,
                            WebViewFadeCallback(it)
                        )
                    }
                }
            }
        }
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError?
    ) {
        when (type) {
            PHOTO -> {
                (activity as AttachmentActivity).let {
                    it.i.value.e {
                        "The load failed due to an unknown error: $error"
                    }
                    // The log line above is written even when error is null, but the toast appears
                    // only for a non-null error.
                    error?.let {
                        Toast.makeText(activity, error.toString(), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            VIDEO -> {
                (activity as AttachmentDocumentActivity).let {
                    it.k.e {
                        "The load failed due to an unknown error: $error"
                    }
                    error?.let {
                        Toast.makeText(activity, error.toString(), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            else -> {
                (activity as WebViewActivity).let {
                    val cm = it.applicationContext.getSystemService(
                        Context.CONNECTIVITY_SERVICE
                    ) as ConnectivityManager
                    val activeNetwork = cm.activeNetworkInfo
                    // The snackbar appears only when there is no active network or it is neither
                    // connected nor connecting; load errors while online produce no feedback for
                    // this type.
                    if (activeNetwork == null || !activeNetwork.isConnectedOrConnecting()) {
                        showResSnackbar(
                            it,
                            SnackbarStyle.ERROR,
                            0,
                            R.string.error_network_error,
                            null,
                            null
                        )
                    }
                }
            }
        }
    }

    /**
     * PHOTO, VIDEO and WEBVIEWACTIVITY are the accepted values of type; any other value falls into
     * the else branches and is treated like WEBVIEWACTIVITY.
     */
    companion object Const {
        const val PHOTO = 0
        const val VIDEO = 1
        const val WEBVIEWACTIVITY = 2
        const val MAX_RELOAD_ATTEMPTS = 5
        const val TIMEOUT_APP_LOADER = 666L
    }
}
