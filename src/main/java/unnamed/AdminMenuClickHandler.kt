/*
 * Click handler for admin screen text views in which kind chooses the action. Kinds 0 to 2 show
 * the same sample snackbar message with a string resource as action text, each in a different
 * style type. Kind 3 opens UIComponentsActivity, and every other kind opens FeatureFlagsActivity.
 * The clicked view itself is not used.
 */
package unnamed

import android.content.Intent
import android.widget.TextView
import com.obdavex.mva.profile.viewprofile.presentation.view.activity.AdminActivity
import com.obdavex.mva.profile.viewprofile.presentation.view.activity.FeatureFlagsActivity
import com.obdavex.mva.ui.home.UIComponentsActivity

/** Click handler for admin menu items; kind selects the action. */
class AdminMenuClickHandler(val activity: AdminActivity, val kind: Int) : (TextView) -> Unit {
    override fun invoke(clickedView: TextView) {
        when (kind) {
            0 -> {
                val message = "This is snackbar message"
                val actionText = activity.getString(2132019661)
                // The action lambda is empty, so tapping the snackbar action does nothing beyond
                // what the snackbar helper does itself.
                showActivitySnackbarDefault(activity, CopiedMessageType.DEFAULT, 0, message, {}, actionText)
            }
            1 -> {
                val message = "This is snackbar message"
                val actionText = activity.getString(2132019661)
                showActivitySnackbarDefault(activity, SnackbarDefaults.STANDARD, 0, message, {}, actionText)
            }
            2 -> {
                val message = "This is snackbar message"
                val actionText = activity.getString(2132019661)
                showActivitySnackbarDefault(activity, SnackbarStyle.DEFAULT, 0, message, {}, actionText)
            }
            // Both screens are launched with an explicit Intent using the admin activity as
            // context.
            3 -> activity.startActivity(Intent(activity, UIComponentsActivity::class.java))
            else -> activity.startActivity(Intent(activity, FeatureFlagsActivity::class.java))
        }
    }
}
