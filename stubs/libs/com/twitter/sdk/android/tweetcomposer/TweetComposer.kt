// Stand-in for Twitter Kit tweet-composer (not served on Maven Central): only the members this app calls.
// createIntent shares to an installed Twitter app, or else opens the web tweet composer.
package com.twitter.sdk.android.tweetcomposer

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import java.net.URL
import java.net.URLEncoder

class TweetComposer private constructor() {

  class Builder(private val context: Context) {
    private var text: String? = null
    private var url: URL? = null

    fun text(text: String): Builder {
      check(this.text == null) { "text already set." }
      this.text = text
      return this
    }

    fun url(url: URL): Builder {
      check(this.url == null) { "url already set." }
      this.url = url
      return this
    }

    fun createIntent(): Intent = createTwitterIntent() ?: createWebIntent()

    private fun createTwitterIntent(): Intent? {
      val shareText = listOfNotNull(text, url?.toString()).joinToString(" ")
      val intent = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, shareText).setType("text/plain")
      val target = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        .firstOrNull { it.activityInfo.packageName.startsWith("com.twitter.android") }
        ?: return null
      return intent.setClassName(target.activityInfo.packageName, target.activityInfo.name)
    }

    private fun createWebIntent(): Intent {
      val tweetUrl = String.format(
        "https://twitter.com/intent/tweet?text=%s&url=%s",
        URLEncoder.encode(text.orEmpty(), "UTF-8"),
        URLEncoder.encode(url?.toString().orEmpty(), "UTF-8"),
      )
      return Intent(Intent.ACTION_VIEW, Uri.parse(tweetUrl))
    }
  }
}
