/*
 * Opens the FAQ page the same way. The FAQ URL resource and the help-and-support string go to
 * MiscUtil.openWebViewUrl, whose callback starts WebViewActivity with "url" and "title" extras.
 */
package com.obdavex.mva.profile.view_profile.presentation.view.profile

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.obdavex.core.util.MiscUtil
import com.obdavex.mva.R
import com.obdavex.mva.ui.launcher.WebViewActivity

internal class FaqWebViewAction(private val fragment: ProfileFragment) : () -> Unit {

  override operator fun invoke() {
    MiscUtil.openWebViewUrl(
      fragment.mContext,
      fragment.getString(R.string.faq_url),
      this.fragment.getString(R.string.help_support),
      { title, url -> openWebView(fragment, title, url) })
  }

  companion object {

    fun openWebView(fragment: ProfileFragment, title: String?, url: String?) {
      val webViewIntent = Intent(fragment.mContext, WebViewActivity::class.java)
      webViewIntent.putExtra("url", url)
      webViewIntent.putExtra("title", title)
      // Set straight after startActivity so the slide applies to this launch, and mContext must be
      // an AppCompatActivity or the cast fails.
      fragment.mContext.startActivity(webViewIntent)
      (fragment.mContext as AppCompatActivity).overridePendingTransition(
        R.anim.slide_in_right,
        R.anim.slide_out_left)
    }
  }
}
