package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileFragment
import com.obdavex.mva.core.R
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.showSnackBar

/**
 * On "show_report_user_snackbar" (sent by the report sheet), tells the user the report was sent.
 */
class ReportProfileBroadcastReceiver(private val fragment: ViewableProfileFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        fragment.view?.showSnackBar(SnackBarType.General, 0, fragment.getString(R.string.report_sent))
    }
}
