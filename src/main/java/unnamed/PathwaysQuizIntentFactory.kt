/*
 * Builds an explicit Intent that targets PathwaysQuizActivity from the given activity, with no
 * extras added.
 */
package unnamed

import android.content.Intent
import com.obdavex.mva.pathways.presentation.view.activity.PathwaysQuizActivity

object PathwaysQuizIntentFactory {

    @JvmStatic
    fun createIntent(
        context: BaseActivity
    ):Intent{
        return Intent(context, PathwaysQuizActivity::class.java)
    }
}
