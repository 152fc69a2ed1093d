/*
 * Composable that draws the filled info icon at 16 dp, tinted with the action button icon color
 * and labelled Info for accessibility services.
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val InfoIconLambda: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.Default.Info,
      contentDescription = "Info",
      modifier = Modifier.size(16.dp),
      tint = ActionButtonTokens.IconColor
    )
}
