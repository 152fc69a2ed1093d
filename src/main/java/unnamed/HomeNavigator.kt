/*
 * Starts the home activity, copying an optional bundle into the intent's extras; the two entry
 * points differ only in how the existing task is handled.
 */
package unnamed

import com.obdavex.mva.ui.home.HomeActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

object HomeNavigator {

    @JvmStatic
    fun openHomeFromActivity(context: AppCompatActivity, bundle: Bundle?) {
        val intent = Intent(context, HomeActivity::class.java)
        // NEW_TASK together with CLEAR_TASK finishes every activity in the task before home
        // starts, so back does not return to the caller.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        context.startActivity(intent)
    }

    @JvmStatic
    fun openHome(context: Context, bundle: Bundle?) {
        val intent = Intent(context, HomeActivity::class.java).apply {
            // CLEAR_TOP instead removes only the activities above an existing home instance, and
            // the rest of the task stays.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            if (bundle != null) {
                putExtras(bundle)
            }
        }
        context.startActivity(intent)
    }
}
