/*
 * Collects flow into ViewStateCollector(collectorActivity, 6) only while the activity's lifecycle
 * is at least minState. flowWithLifecycle stops collecting below that state and restarts on
 * return.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.obdavex.connections.features.chat.RecentChatsActivity
import kotlinx.coroutines.flow.Flow

class CollectWithLifecycleCoroutine(
  private val flow: Flow<Any>,
  private val activity: RecentChatsActivity,
  private val minState: Lifecycle.State,
  private val collectorActivity: RecentChatsActivity
) {
  suspend operator fun invoke() {
    flow.flowWithLifecycle(activity.lifecycle, minState).collect(
      ViewStateCollector(collectorActivity, 6)
    )
  }
}
