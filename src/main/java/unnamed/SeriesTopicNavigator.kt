/*
 * Starts SeriesTopicActivity from HomeActivity, copying any given bundle into the intent extras; a
 * null bundle launches it without extras.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import com.obdavex.mva.series.presentation.ui.view.SeriesTopicActivity
import com.obdavex.mva.ui.home.HomeActivity

object SeriesTopicNavigator {
    fun openSeriesTopic(context: HomeActivity, bundle: Bundle?) {
        Intent(
            context,
            SeriesTopicActivity::class.java
        ).apply {
            bundle?.let { putExtras(it) }
        }.also {
            context.startActivity(it)
        }
    }
}
