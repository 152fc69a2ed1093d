package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileFragment

/**
 * On "viewable profile", reloads the shown profile.
 */
class UpdateProfileBroadcastReceiver(private val fragment: ViewableProfileFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        fragment.viewableProfileViewModel.loadProfile("")
    }
}
