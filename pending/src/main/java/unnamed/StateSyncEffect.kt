/*
 * Holds two suspendable effect tasks. StateSyncEffect looks up a progress string keyed by the
 * target's UUID, with the map locked, and uploads it only when interceptors exist.
 * StatusChangeEffect copies a target status into the displayed state, makes it visible, and hides
 * a TimedStatus after three seconds on the main looper.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import java.io.IOException
import java.util.UUID

class StateSyncEffect(
    private val lessonProgressUploadMap: LinkedHashMap<String, String>,
    private val lessonProgressItem: CoreTaskHandler,
    private val putUserLessonProgress: UserLessonProgressServiceImpl,
) {

    suspend fun task(lifecycleScope: RequestBuilderHolder) {
        val progressString = synchronized(lessonProgressUploadMap) {
            // The target is cast to UUID, so a target of any other type throws ClassCastException
            // here.
            lessonProgressUploadMap[(lessonProgressItem.target as UUID).toString()]
        }
        // Nothing is sent if there are no interceptors or no stored string for this id, and an
        // IOException from the upload is ignored.
        if (!lifecycleScope.interceptors.isNullOrEmpty() && progressString != null) {
            try {
                putUserLessonProgress.service.putLessonProgress(progressString)
            } catch (e: IOException) {
                // no op
            }
        }
    }
}

class StatusChangeEffect(
    private val displayedStatus: MutableState<StatusState?>,
    private val targetStatus: State<StatusState?>,
    private val isStatusVisible: MutableState<Boolean>,
    private val onStatusTimeout: () -> Unit,
) {

    suspend fun task() {
        val value = displayedStatus.value
        // The effect does nothing only when the displayed and target statuses match and the
        // displayed one is not IdleStatus, so an idle status is always re-applied.
        if (value == targetStatus.value && displayedStatus.value != IdleStatus) {
            return
        }
        // A null target leaves the displayed status as it was, but the status is still marked
        // visible.
        targetStatus.value?.let { displayedStatus.value = it }
        isStatusVisible.value = true
        // A timed status is hidden again after three seconds
        if (targetStatus.value == TimedStatus) {
            Handler(Looper.getMainLooper()).postDelayed({
                onStatusTimeout()
                isStatusVisible.value = false
            }, 3000L)
        }
    }
}
