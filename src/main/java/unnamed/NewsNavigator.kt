/*
 * Starts NewsActivity from the given context with an explicit intent and no extras.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.obdavex.mva.news.container.presentation.NewsActivity

object NewsNavigator {
  fun openNews(context: Context) {
    context.startActivity(
      Intent(context, NewsActivity::class.java)
    )
  }
}
