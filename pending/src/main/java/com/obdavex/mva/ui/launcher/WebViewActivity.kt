/*
 * Shows one web page whose address comes from the launching intent's "url" extra, with the "title"
 * extra as a heading under a toolbar whose up arrow goes back. onCreate applies the theme first,
 * then builds the view binding by hand from the inflated layout. It gives the status bar, root and
 * toolbar the same background colour and configures the WebView. It then either loads the URL or
 * shows a toast and finishes. Apart from the binding field, nothing is kept between calls.
 */
package com.obdavex.mva.ui.launcher

import utils.StatusBarUtils
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.obdavex.mva.R
import com.obdavex.mva.core.views.MVTextViewB2C
import com.obdavex.mva.core.views.MVToolbar
import web.ActivityWebViewClient
import base.BaseActivity
import bindings.SearchBinding
import theme.ThemeResolver

class WebViewActivity : BaseActivity() {
    lateinit var binding: SearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme is called before super.onCreate so the theme is in place when the views are
        // inflated.
        val themeResolver = ThemeResolver.instance()
        when (themeResolver.mode) {
            0 -> setTheme(themeResolver.themeResId)
            else -> setTheme(themeResolver.themeResId)
        }
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_web_view, null, false)

        // Binding fails on the first child view that is missing from the layout
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )

        // Each lookup goes through missingView, so a layout lacking any of these IDs fails here
        // with that view's resource name instead of failing later on use.
        val lottieAnimation =
            ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.lottie_animation)
                ?: missingView(R.id.lottie_animation)
        val scrollView = ViewBindings.findChildViewById<ScrollView>(view, R.id.scroll_view)
            ?: missingView(R.id.scroll_view)
        val titleView = ViewBindings.findChildViewById<MVTextViewB2C>(view, R.id.title)
            ?: missingView(R.id.title)
        val webView = ViewBindings.findChildViewById<WebView>(view, R.id.web_view)
            ?: missingView(R.id.web_view)
        // The cast throws ClassCastException if the layout's root is not a RelativeLayout. The
        // same root object fills both the root and rootLayout slots of the binding.
        val rootLayout = view as RelativeLayout
        val toolbar = ViewBindings.findChildViewById<MVToolbar>(view, R.id.web_view_toolbar)
            ?: missingView(R.id.web_view_toolbar)
        binding = SearchBinding(
            rootLayout,
            lottieAnimation,
            scrollView,
            titleView,
            webView,
            rootLayout,
            toolbar
        )
        setContentView(binding.root)
        StatusBarUtils.setStatusBarColor(
            this,
            ContextCompat.getColor(this, R.color.mv_background_level_0)
        )
        (binding.rootLayout as RelativeLayout).setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.mv_background_level_0
            )
        )
        // Both values are null when the intent carries no extras.
        val url = intent.extras?.getString("url")
        val title = intent.extras?.getString("title")
        setSupportActionBar(binding.toolbar as MVToolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)
        // The action bar title is blanked because the page title is shown in the separate title
        // view.
        actionBar?.title = ""
        (binding.title as MVTextViewB2C).text = title
        (binding.toolbar as MVToolbar).setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.mv_background_level_0
            )
        )
        val webSettings = (binding.webView as WebView).apply {
            isVerticalScrollBarEnabled = true
            isHorizontalScrollBarEnabled = true

            // JavaScript and DOM storage are enabled for the page. clearCache(true) also drops
            // disk-cached files, so the page is fetched again rather than served from cache.
            settings.javaScriptEnabled = true
            clearCache(true)
            settings.domStorageEnabled = true
            settings.builtInZoomControls = true
            // Pinch zoom stays available while the on-screen zoom buttons are hidden.
            settings.displayZoomControls = false
            webViewClient = ActivityWebViewClient(this@WebViewActivity, 1)
            webViewClient = ActivityWebViewClient(this@WebViewActivity, 1)
        }
        // A missing or empty URL ends the activity after a long toast instead of leaving a blank
        // page open.
        if (url != null && url.isNotEmpty()) {
            webSettings.loadUrl(url)
        } else {
            Toast.makeText(this, getString(R.string.no_url_found), Toast.LENGTH_LONG).show()
            finish()
        }
    }

    /**
     * The toolbar's up arrow, reported as android.R.id.home, acts like the back button. Every
     * other item is passed to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }
}
