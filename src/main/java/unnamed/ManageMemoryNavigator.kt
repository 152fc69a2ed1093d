package unnamed

import android.content.Intent
import com.obdavex.mva.eve.presentation.EveChatActivity

object ManageMemoryNavigator {
    @JvmStatic
    fun openManageMemory(context: EveChatActivity) {
        // The calling activity is the context, so no new-task flag is needed.
        val intent = Intent().setClassName(context, "com.obdavex.mva.eve.presentation.memory.ManageMemoryActivity")
        context.startActivity(intent)
    }
}
