/*
 * Shows a web page in a WebView under a toolbar, taking the address and title from the launching
 * intent's "url" and "title" extras, and closes with an error toast when the address is missing.
 * The inner WebClient keeps every followed link inside the same WebView and shows a network
 * snackbar only when an error arrives while the device is offline. After the first page finishes,
 * it waits for the WebView to render before cross-fading from the loader to the page. The
 * visualStateRequestId field is shared by those callbacks so the reveal runs only once.
 */
package com.obdavex.mva.core.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.obdavex.mva.core.R as AppResources
import com.obdavex.mva.core.databinding.ActivityWebviewBinding
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.crossFadeWith
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.core.utils.NetworkUtil

/**
 * Request id for the first reveal; while the field still equals it, the reveal has not happened
 * yet.
 */
private const val DEFAULT_VISUAL_STATE_REQUEST_ID = 666L

class WebViewActivity : BaseActivity() {
    private lateinit var binding: ActivityWebviewBinding

    private var visualStateRequestId = DEFAULT_VISUAL_STATE_REQUEST_ID

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val url = intent.extras?.getString("url")
        val title = intent.extras?.getString("title")
        setupActionBar(title)
        binding.webView.let { webView ->
            webView.isVerticalScrollBarEnabled = true
            webView.isHorizontalScrollBarEnabled = true
            webView.settings.javaScriptEnabled = true
            // Clears both memory and disk cache on every create, so the page is fetched fresh.
            webView.clearCache(true)
            webView.settings.domStorageEnabled = true
            webView.settings.builtInZoomControls = true
            webView.settings.displayZoomControls = false
            webView.webViewClient = WebClient()
        }
        // A null or empty url cannot be loaded, so the activity shows a generic error and closes.
        if (url.isNullOrEmpty()) {
            Toast.makeText(
                this,
                getString(AppResources.string.error_common),
                Toast.LENGTH_LONG
            ).show()
            finish()
        } else {
            binding.webView.loadUrl(url)
        }
    }

    private fun setupActionBar(toolbarText: String?) {
        setSupportActionBar(binding.webviewToolbar)
        actionBar?.title = toolbarText
        binding.webviewToolbar.title = toolbarText
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Makes the toolbar Up arrow behave like the system Back button.
                onBackPressedDispatcher.onBackPressed()
                return true
            }

            else -> {}
        }
        return super.onOptionsItemSelected(item)
    }

    inner class WebClient : WebViewClient() {
        override fun onPageFinished(
            view: WebView,
            url: String,
        ) {
            // Once the reveal has run, the id has been incremented, so later page loads skip it.
            if (visualStateRequestId != DEFAULT_VISUAL_STATE_REQUEST_ID) return

            binding.webView.postVisualStateCallback(
                visualStateRequestId,
                object : WebView.VisualStateCallback() {
                    override fun onComplete(requestId: Long) {
                        if (requestId != DEFAULT_VISUAL_STATE_REQUEST_ID) return

                        // Incrementing the id marks the reveal as done for onPageFinished.
                        visualStateRequestId++
                        // perform any last operations on web page before showing it
                        binding.webView.crossFadeWith(binding.idMvWingsLoader, duration = 500L)
                    }
                }
            )
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError,
        ) {
            if (!NetworkUtil.isNetworkConnected(this@WebViewActivity)) {
                showSnackBar(SnackBarType.Error, 0, AppResources.string.error_network_error)
            }
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?,
        ): Boolean {
            if (request == null) {
                return false
            }

            // Loads the link in this WebView and returns true so the WebView does not handle it
            // again; a null request returns false, which leaves it to default handling.
            view?.loadUrl(request.url.toString())
            return true
        }
    }
}
