/*
 * A composable function object that draws the filled copy icon with a fixed tint, labelled "Copy
 * to clipboard" for accessibility; an instance can be passed wherever a @Composable () -> Unit
 * slot is expected.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class CopyIconLambda2(private val tint: Color) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            imageVector = Icons.Default.ContentCopy,
            contentDescription = "Copy to clipboard",
            tint = tint
        )
    }
}
