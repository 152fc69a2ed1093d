package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Reloads the friends list when a "friends list" broadcast arrives (a request was accepted or a
 * friend removed elsewhere). The fragment's view model already exists, so the provider returns it.
 */
class UpdateCountReceiver(private val fragment: Fragment) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        ViewModelProvider(fragment)[FriendsListViewModel::class.java].loadFriends()
    }
}
