package unnamed

import android.content.Context
import android.content.Intent
import com.obdavex.mva.message.recentchats.presentation.view.RecentChatsActivity

class ChatLauncher {

    /** Opens the recent chats screen on its new-chat view for the given network, with group chats enabled. */
    fun openNetworkChat(context: Context, networkId: String) {
        context.startActivity(
            Intent(context, RecentChatsActivity::class.java).apply {
                // The cast selects the String overload of putExtra; a bare null would be
                // ambiguous. A null cid is passed explicitly.
                putExtra("key:cid", null as String?)
                putExtra("is_navigate_to_new_chat_screen", true)
                putExtra("is_group_chat_enabled", true)
                putExtra("network_id_key", networkId)
            }
        )
    }

}
