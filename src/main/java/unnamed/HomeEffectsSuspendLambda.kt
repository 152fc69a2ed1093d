/*
 * Runs one of two home-screen reactions to a value, picked by the mode given at construction.
 */
package unnamed

import com.obdavex.mva.core.busEvents.BusEventManager
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.database.entities.download.DownloadedQuest
import com.obdavex.mva.meditation.targets.domain.model.TrackResourceActivityDto
import com.obdavex.mva.ui.home.HomeActivity

internal class HomeEffectsSuspendLambda(
    private val activity: HomeActivity,
    private val mode: Int
) {

    // mode 0 handles a tracked resource activity, any other mode a (downloaded lesson, flag) pair
    suspend operator fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // A null value or an unsuccessful result does nothing. Any other type makes the
                // cast throw ClassCastException.
                val model = value as TrackResourceActivityDto?
                if (model != null && model.successful) {
                    val streak = model.currentTransformationStreak
                    val currentNumber = PreferenceManager.getInt("streakCurrentBadgeNumber", 0)
                    // The snackbar appears when the streak has no length, or its length differs
                    // from the stored badge number. For example, stored 3 with length 4 shows it,
                    // while length 3 does not.
                    if (streak != null && (streak.length == null || currentNumber != streak.length)) {
                        activity.showStreaksSnackBar(streak)
                    }
                    BusEventManager.sendEventFinishedCalls(9, 0L, true, Any())
                }
            }
            else -> {
                val pair = value as Pair<*, *>
                // Only a false second element sends the lesson on. Non-Boolean or
                // non-DownloadedQuest elements make the casts throw.
                if (!(pair.second as Boolean)) {
                    activity.handleDownloadedLesson(pair.first as DownloadedQuest)
                }
            }
        }
    }
}
