/*
 * Builds a coroutine block that runs a LifecycleBlock for the activity each time it reaches
 * STARTED and cancels it when the activity drops below that state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import kotlinx.coroutines.CoroutineScope

fun lifecycleStartedCollector(activity: QuestDetailsComposeActivity): suspend CoroutineScope.() -> Unit = {
    activity.repeatOnLifecycle(
        state = Lifecycle.State.STARTED,
        block = LifecycleBlock(activity, null, 0),
    )
}
