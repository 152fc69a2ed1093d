/*
 * Draws one full-width row with a title at the start and a value at the end. Colors, font size and
 * the extra gap come from DebugLabelStyle.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Renders one key/value row using shared spacing and label configuration.
 */
@Composable
public fun DebugLabeledValueRow(title: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // The title is not weighted, so the Row measures it before the value, and a long title
        // narrows the value's share. With softWrap off, the title breaks only at explicit newlines
        // and is cut with an ellipsis.
        Text(
            text = title,
            color = DebugLabelStyle.titleColor,
            fontSize = DebugLabelStyle.fontSize,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 2,
        )
        // The gap is 4 dp plus DebugLabelStyle.spacing. For example, a spacing of 4 dp gives an 8
        // dp gap.
        Spacer(modifier = Modifier.width(4.dp + DebugLabelStyle.spacing))
        // A weight of 1 gives the value all width left after the title and gap, and the value
        // wraps inside that width, right-aligned.
        Text(
            text = value,
            modifier = Modifier.weight(1f),
            color = DebugLabelStyle.valueColor,
            fontSize = DebugLabelStyle.fontSize,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.End,
        )
    }
}
