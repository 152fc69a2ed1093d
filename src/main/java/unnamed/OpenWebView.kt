package unnamed

import android.content.Context
import android.content.Intent
import com.obdavex.mva.core.base.WebViewActivity

/** Shows the page in the app's web view screen. */
fun openWebView(context: Context, url: String, title: String) {
    context.startActivity(
        Intent(context, WebViewActivity::class.java)
            .putExtra("url", url)
            .putExtra("title", title)
    )
}
