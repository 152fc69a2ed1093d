/*
 * Suspend function object that runs a coroutine block each time the pathway quests activity
 * reaches STARTED. The block is cancelled when the activity stops.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.obdavex.mva.pathways.presentation.view.activity.PathwayQuestsActivity
import kotlinx.coroutines.CoroutineScope

class RepeatOnStartedCollector(val activity: PathwayQuestsActivity) : suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(scope: CoroutineScope) {
      activity.repeatOnLifecycle(Lifecycle.State.STARTED, CoroutineTaskLambda(28, activity, null))
   }
}
