package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import com.obdavex.mva.core.compose.view.MVToolbarV2

/** A title-less top bar whose navigation icon is [navigationBackIcon] and runs [onNavigateUp]. */
@Composable
fun AnimatedTopBar(@DrawableRes navigationBackIcon: Int, onNavigateUp: () -> Unit) {
    MVToolbarV2(
        customNavRes = navigationBackIcon,
        onNavClick = { onNavigateUp() },
    )
}
