package unnamed

import androidx.activity.OnBackPressedCallback
import com.obdavex.mva.meditation.offline.presentation.activity.AllDownloadsActivity

/** Back leaves the lessons screen for the list first; on the list it closes the activity. */
class DownloadsBackPressedCallback(private val activity: AllDownloadsActivity, private val id: Int) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (!activity.navHostController.popBackStack()) activity.finish()
    }
}
