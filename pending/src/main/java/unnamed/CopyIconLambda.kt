/*
 * Holds a reusable composable that draws the Material copy icon, tinted with
 * ActionButtonTokens.iconTint and described for accessibility as copying to clipboard.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val CopyIcon2: @Composable () -> Unit =
    {
        Icon(
            imageVector = Icons.Default.ContentCopy,
            contentDescription = "Copy to clipboard",
            tint = ActionButtonTokens.iconTint
        )
    }
