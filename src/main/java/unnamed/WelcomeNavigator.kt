/*
 * Starts WelcomeActivity and copies in any extras that are given.
 */
package unnamed

import com.obdavex.mva.onboarding.presentation.view.activity.WelcomeActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle

object WelcomeNavigator {

    fun openWelcome(context: Context, extras: Bundle?) {
        val intent = Intent(context, WelcomeActivity::class.java).apply {
            extras?.let { putExtras(it) }

            // NEW_TASK together with CLEAR_TASK clears every existing activity in the task first,
            // so Back cannot return to earlier screens.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        context.startActivity(intent)
    }
}
