/*
 * Shows a web page: onCreate checks that the inflated layout has its required child views,
 * configures the WebView and loads the "url" intent extra, with the "title" extra as the action
 * bar title. A null or empty URL shows a generic error toast and finishes the activity instead.
 */
package com.obdavex.uicomponents.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Toast
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.obdavex.mva.core.R
import com.obdavex.uicomponents.views.MVToolbar
import unnamed.ActivityWebViewClient
import unnamed.AdminBinding
import unnamed.BaseActivity

class WebViewActivity : BaseActivity() {
    private lateinit var binding: AdminBinding
    var timeout = 666L

    @SuppressLint("SetJavaScriptEnabled")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the layout and bind its required views
        val root = layoutInflater.inflate(2131624006, null, false)
        // Builds the exception thrown when a required child is absent, naming the missing view by
        // its resource name.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        val loadingView = ViewBindings.findChildViewById<LottieAnimationView>(root, 2131428425)
            ?: throw missingView(2131428425)
        // Only checked for presence; neither this scroll view nor the toolbar found below is kept.
        ViewBindings.findChildViewById<ScrollView>(root, 2131429409) ?: throw missingView(2131429409)
        val webView = ViewBindings.findChildViewById<WebView>(root, 2131429952)
            ?: throw missingView(2131429952)
        // The inflated root must be a RelativeLayout, otherwise this cast throws.
        val layout = root as RelativeLayout
        ViewBindings.findChildViewById<MVToolbar>(root, 2131429954) ?: throw missingView(2131429954)
        binding = AdminBinding(layout, loadingView, webView, 2)

        setContentView(layout)
        // Both extras are null when the intent has no extras bundle, which leads to the error
        // branch below.
        val url = intent.extras?.getString("url")
        val title = intent.extras?.getString("title")
        supportActionBar?.title = title
        (binding.webView as WebView).apply {
            isVerticalScrollBarEnabled = true
            isHorizontalScrollBarEnabled = true
            settings.javaScriptEnabled = true
            // Passing true clears the disk cache as well as the in-memory one.
            clearCache(true)
            settings.domStorageEnabled = true
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            webViewClient = ActivityWebViewClient(this@WebViewActivity, 2)
        }

        if (!url.isNullOrEmpty()) {
            (binding.webView as WebView).loadUrl(url)
        } else {
            Toast.makeText(
                this@WebViewActivity, getString(R.string.error_common), Toast.LENGTH_LONG
            ).show()
            finish()
        }
    }

    /**
     * The toolbar's up arrow acts like the system back action; other items get the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == android.R.id.home) {
        onBackPressedDispatcher.onBackPressed()
        true
    } else {
        super.onOptionsItemSelected(item)
    }
}
