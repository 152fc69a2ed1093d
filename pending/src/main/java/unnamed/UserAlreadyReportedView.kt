/*
 * Shows ChatBlockScreen when isBlocked is true and ChatUnblockScreen otherwise, crossfading on
 * change in dark theme; both route clicks to onBlockUserClick, so the caller decides which action
 * applies.
 */
package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import com.obdavex.mva.core.compose.MVTheme

@Composable
fun UserAlreadyReportedView(
    onBlockUserClick: () -> Unit,
    isBlocked: Boolean,
) {
    MVTheme(darkTheme = true) {
        Crossfade(
            targetState = isBlocked,
            label = "",
        ) { state ->
            if (state) {
                ChatBlockScreen(onClick = onBlockUserClick)
            } else {
                ChatUnblockScreen(onUnblockClick = onBlockUserClick)
            }
        }
    }
}
