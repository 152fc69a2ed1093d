/*
 * Opens SeriesCategoriesActivity from the given context, copying any supplied extras into the
 * intent.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obdavex.mva.series.presentation.ui.view.SeriesCategoriesActivity

object SeriesCategoriesLauncher {
  fun launch(context: Context, extras: Bundle?) {
    val intent = Intent(context, SeriesCategoriesActivity::class.java)
    extras?.let { intent.putExtras(it) }
    context.startActivity(intent)
  }
}
