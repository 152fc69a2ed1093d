/*
 * Starts ManageMemoryActivity from the given chat activity with an explicit Intent that carries no
 * extras or flags.
 */
package unnamed

import android.content.Intent
import com.obdavex.mva.eve.presentation.EveChatActivity
import com.obdavex.mva.eve.presentation.memory.ManageMemoryActivity

object ManageMemoryNavigator {
    @JvmStatic
    fun openManageMemory(context: EveChatActivity) {
        val intent = Intent(context, ManageMemoryActivity::class.java)
        context.startActivity(intent)
    }
}
