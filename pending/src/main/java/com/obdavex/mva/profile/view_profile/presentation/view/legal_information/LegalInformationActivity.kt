/*
 * Shows a screen of legal-document rows, each opening a web page when tapped. onCreate inflates
 * the layout, inserts the terms-of-use row at index 0 and the privacy-policy row at index 1, then
 * sets up the toolbar. A row click resolves to openLink, which hands the URL to MiscUtil and
 * supplies a callback that starts WebViewActivity. The system back button and the toolbar home
 * button both leave through onBackPressed with a slide animation.
 */
package com.obdavex.mva.profile.view_profile.presentation.view.legal_information

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.annotation.StringRes
import com.obdavex.core.util.MiscUtil
import com.obdavex.mva.R
import com.obdavex.mva.core.base.BaseActivity
import com.obdavex.mva.core.extensions.navigationIconColor
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.databinding.ActivityLegalInformationBinding
import com.obdavex.mva.databinding.ItemLegalViewBinding
import com.obdavex.mva.ui.launcher.WebViewActivity
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils

class LegalInformationActivity : BaseActivity() {
    /**
     * Assigned in onCreate before addProfileView and setupActionBar run, because both read views
     * from it.
     */
    private lateinit var binding: ActivityLegalInformationBinding

    private fun trackClickEvent(title: String) {
    }

    @SuppressLint("InflateParams")
    private fun addProfileView(
        @StringRes titleRes: Int,
        pos: Int,
        @StringRes urlRes: Int
    ) {
        val title = getString(titleRes)
        val url = getString(urlRes)
        val profileView = ItemLegalViewBinding.inflate(layoutInflater)
        profileView.root.setBackgroundColor(ColorUtils.getColor(this, R.color.panda))
        profileView.itemLegalText.text = title

        try {
            // If pos is past the current child count, addView throws and the row is not shown, but
            // its listener below is still attached. For example, inserting at index 1 into an
            // empty layout would fail.
            binding.legalsLayout.addView(profileView.root, pos)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        profileView.root.setOnClickListener {
            trackClickEvent(title)
            openLink(url, title)
        }
    }

    companion object {
        /**
         * Starts the screen with no extras, since this activity reads none.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, LegalInformationActivity::class.java)
            context.startActivity(intent)
        }
    }

    private fun openLink(url: String, title: String) {
        // The launchWebView lambda opens the page in-app, passing the URL and title under the keys
        // "url" and "title". It uses a right-to-left slide that onBackPressed reverses.
        MiscUtil.openWebViewUrl(
            context = this,
            url = url,
            urlTitle = title,
            launchWebView = { clickedUrl: String?, clickedUrlTitle: String? ->
                val webViewIntent = Intent(this, WebViewActivity::class.java)
                webViewIntent.putExtra("url", clickedUrl)
                webViewIntent.putExtra("title", clickedUrlTitle)
                startActivity(webViewIntent)
                overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
            }
        )
    }

    private fun setupActionBar() {
        // Must run after setContentView, because the toolbar comes from the inflated binding.
        setSupportActionBar(binding.legalsToolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)
        binding.legalsToolbar.navigationIconColor(this, R.color.potent)
        actionBar?.title = CustomClassUtils.getString(this, R.string.profile_legal_information)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(android.R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLegalInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        addProfileView(R.string.terms_of_use, 0, R.string.terms_of_use_link)
        addProfileView(R.string.privacy_policy, 1, R.string.privacy_policy_link)
        setupActionBar()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Home is routed through onBackPressed so it gets the same exit animation as the back
            // button. The super result is still returned.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
