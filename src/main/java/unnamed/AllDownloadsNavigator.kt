/*
 * Starts AllDownloadsActivity from the given context with an explicit intent and no extras.
 */
package unnamed

import android.content.Context
import android.content.Intent

import com.obdavex.mva.meditation.offline.presentation.activity.AllDownloadsActivity

object AllDownloadsNavigator {
  fun launch(context: Context) {
    context.startActivity(Intent(context, AllDownloadsActivity::class.java))
  }
}
