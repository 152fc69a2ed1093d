/*
 * Opens the about page. Invoking the action passes the about URL resource, the optional title text
 * and a callback to MiscUtil.openWebViewUrl. The callback starts WebViewActivity with that title
 * and URL and slides it in from the right.
 */
package com.obdavex.mva.profile.view_profile.presentation.view.profile

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.obdavex.core.util.MiscUtil
import com.obdavex.mva.R
import com.obdavex.mva.ui.launcher.WebViewActivity

/**
 * aboutAppText may be null and is passed on unchanged as the title.
 */
internal class AboutWebViewAction(private val fragment: ProfileFragment, private val aboutAppText: String?) : () -> Unit {

  override operator fun invoke() {
    MiscUtil.openWebViewUrl(
      fragment.mContext,
      fragment.getString(R.string.about_mv_url),
      aboutAppText,
      { title, url -> openWebView(fragment, title, url) })
  }

  companion object {

    fun openWebView(fragment: ProfileFragment, title: String?, url: String?) {
      val webViewIntent = Intent(fragment.mContext, WebViewActivity::class.java)
      webViewIntent.putExtra("url", url)
      webViewIntent.putExtra("title", title)
      // The transition is set straight after startActivity so the slide animation applies to this
      // launch, and mContext must be an AppCompatActivity for the cast to succeed.
      fragment.mContext.startActivity(webViewIntent)
      (fragment.mContext as AppCompatActivity).overridePendingTransition(
        R.anim.slide_in_right,
        R.anim.slide_out_left)
    }
  }
}
