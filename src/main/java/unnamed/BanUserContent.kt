package unnamed

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import com.obdavex.mva.core.compose.view.MVToolbarV2
import com.obdavex.mva.core.compose.view.NavType

/**
 * The banned-user notice under a top bar; the bar has an up button only when showBackButton is
 * true, and the up button calls onBackClick.
 */
@Composable
fun BanUserContent(showBackButton: Boolean, onBackClick: (() -> Unit)? = null) {
    Scaffold(
        topBar = {
            if (showBackButton) {
                MVToolbarV2(navType = NavType.UP, onNavClick = { onBackClick?.invoke() })
            }
        }
    ) { paddingValues ->
        UserRestrictionScreen(paddingValues, RestrictionType.BANNED_USER)
    }
}
