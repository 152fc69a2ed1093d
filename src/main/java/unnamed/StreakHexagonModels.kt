package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.models.StreakHexagonModel
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.data.streaks.model.StreaksModel

/** The badge number of a streak is its current length. */
fun StreaksModel.currentBadgeNumber(): Int? = length

/**
 * The hexagon goes from the last saved streak color to the badge's color; the number is shown and
 * animated when the streak is to be celebrated.
 */
@Composable
fun rememberStreakHexagonModel(badgeNumber: Int, streak: StreaksModel): StreakHexagonModel =
    remember(badgeNumber, streak) {
        StreakHexagonModel(
            oldColorHex = PreferenceManager.getString("streakHexagonColor", "#68C96B"),
            newColorHex = streak.badge?.colorHex ?: "#68C96B",
            badgeNumber = badgeNumber,
            showBadgeNumber = true,
            showBadgeAnimation = streak.shouldCelebrate,
            modifier = Modifier.size(60.dp),
        )
    }
