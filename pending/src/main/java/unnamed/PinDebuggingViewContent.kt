/*
 * Draws a full-width row with a label about repositioning pins every five seconds, followed by a
 * switch. The switch is controlled by the caller: it shows isSwitchChecked, so onCheckedChange
 * must update that value for a toggle to stick.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
private fun PinDebuggingViewContent(
    isSwitchChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the label all remaining width, which keeps the switch at the row's end.
        Text(
            text = "Reposition pins every 5 seconds",
            modifier = Modifier.weight(1f),
            color = DebugViewDefaults.textColor,
            fontSize = DebugViewDefaults.textSize,
        )
        Spacer(modifier = Modifier.width(DebugViewDefaults.spacing))
        Switch(
            checked = isSwitchChecked,
            onCheckedChange = onCheckedChange,
        )
    }
}
