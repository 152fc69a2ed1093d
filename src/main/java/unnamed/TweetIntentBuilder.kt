package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import java.net.URL

/** Builds the intent that opens a tweet with [text] and [url]: the installed app's share screen, else the web intent page. */
class TweetIntentBuilder(private val context: Context) {
  var text: String? = null
  var url: URL? = null

  fun buildIntent(): Intent {
    val body = listOfNotNull(text, url?.toString()).joinToString(" ")
    val shareIntent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, body)
    val app = context.packageManager
      .queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY)
      .firstOrNull { it.activityInfo.packageName.startsWith("com.twitter.android") }
    if (app != null) {
      return shareIntent.setClassName(app.activityInfo.packageName, app.activityInfo.name)
    }
    val webUri = Uri.parse("https://twitter.com/intent/tweet").buildUpon()
      .appendQueryParameter("text", text.orEmpty())
      .appendQueryParameter("url", url?.toString().orEmpty())
      .build()
    return Intent(Intent.ACTION_VIEW, webUri)
  }
}
