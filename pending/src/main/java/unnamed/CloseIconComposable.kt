/*
 * Draws the filled close icon labelled "Close", tinted with the close-button icon color read from
 * the current theme composition local.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object CloseIconComposable {

    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Close",
            tint = ThemeLocals.LocalTheme.current.closeButton.iconColor
        )
    }
}
