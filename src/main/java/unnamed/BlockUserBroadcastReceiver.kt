package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileFragment

/**
 * On "show_block_user_dialog" (sent by the report sheet), asks the profile screen to confirm the
 * block.
 */
class BlockUserBroadcastReceiver(private val fragment: ViewableProfileFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        fragment.showBlockConfirmationsDialog()
    }
}
