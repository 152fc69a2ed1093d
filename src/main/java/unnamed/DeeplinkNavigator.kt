package unnamed

import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import com.obdavex.mva.core.base.WebViewActivity

object DeeplinkNavigator {
    /**
     * Opens the in-app web view on the page [urlId] names, titled by [titleId].
     */
    fun openWebViewFromResources(context: Context, @StringRes urlId: Int, @StringRes titleId: Int) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("url", context.getString(urlId))
        intent.putExtra("title", context.getString(titleId))
        context.startActivity(intent)
    }
}
