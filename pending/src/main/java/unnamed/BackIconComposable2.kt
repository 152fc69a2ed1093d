/*
 * Renders the standard back-arrow icon as a composable object that callers invoke like a function.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object BackIconComposable2 {
    @Composable
    operator fun invoke() {
        // AutoMirrored flips the arrow in right-to-left layouts, and the tint comes from
        // ActionButtonTokens.iconColor.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back",
            tint = ActionButtonTokens.iconColor,
        )
    }
}
