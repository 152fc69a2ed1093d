/*
 * Holds one shared Compose lambda that draws a 16 dp close icon, a 6 dp gap and a medium-weight
 * "Close Preview" label. The label is sized by DebugLabelStyle. As a RowScope extension, it can
 * only run inside a row-based content slot.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

object CloseButtonLambda {
    /**
     * Being a property of an object, this is one lambda instance shared by every caller rather
     * than a new one per use.
     */
    val content: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Close",
            modifier = Modifier.size(16.dp),
        )
        Spacer(Modifier.width(6.dp))
        Text(
            "Close Preview",
            fontSize = DebugLabelStyle.labelFontSize,
            fontWeight = FontWeight.Medium,
        )
    }
}
