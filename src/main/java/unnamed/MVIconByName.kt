package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

/**
 * An icon named by its drawable resource name. Shows nothing when no drawable has that name.
 */
@Composable
fun MVIcon(iconName: String, iconHeight: Dp, iconWidth: Dp) {
    val context = LocalContext.current
    val iconId = context.resources.getIdentifier(iconName, "drawable", context.packageName)
    if (iconId != 0) {
        Icon(
            painter = painterResource(iconId),
            contentDescription = null,
            modifier = Modifier.size(width = iconWidth, height = iconHeight),
        )
    }
}
