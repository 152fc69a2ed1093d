/*
 * Draws a full-width header row that toggles an expandable body on each tap. A single remembered
 * flag drives three things: the chevron's animated rotation, the chevron's accessibility label,
 * and whether the body is composed at all. The outer column animates its own size, so adding or
 * removing the body slides the height rather than jumping. The header colors, padding and spacing
 * come from ActionButtonTokens. The icon tint also recolors the title.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Renders a tappable header with optional icon, title, and chevron.
 * Expanding reveals [content] below the header.
 */
@Composable
internal fun CollapsibleRow(
    title: String,
    rowIcon: RowIcon?,
    content: @Composable () -> Unit,
) {
    // Held with remember, so each row starts collapsed and keeps its flag only while this call
    // stays in composition; it is not saved across activity recreation.
    var expanded by remember { mutableStateOf(false) }
    // Targets 0 degrees when collapsed and 180 when expanded, so the down arrow points up once
    // open. Toggling mid-animation retargets from the current angle.
    val chevronRotation by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        label = "chevron_rotation",
    )

    // animateContentSize here animates the height change when the body below is added or removed.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // clickable comes before padding, so the whole padded header area receives taps, not just
        // the inner content.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(ActionButtonTokens.backgroundColor)
                .clickable { expanded = !expanded }
                .padding(ActionButtonTokens.contentPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With a null rowIcon, neither the icon nor its spacer is drawn, and the title starts
            // at the padding edge. The icon's name doubles as its content description.
            rowIcon?.let {
                Icon(
                    imageVector = it.icon,
                    contentDescription = it.name,
                    modifier = Modifier.size(20.dp),
                    tint = it.color,
                )
                Spacer(modifier = Modifier.width(ActionButtonTokens.iconSpacing))
            }

            // weight(1f) gives the title all leftover width, which pushes the chevron to the right
            // end.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = rowIcon?.color ?: ActionButtonTokens.contentColor,
                fontSize = ActionButtonTokens.titleFontSize,
                fontWeight = FontWeight.SemiBold,
            )

            // The description announces what a tap will do next.
            Icon(
                imageVector = Icons.Default.KeyboardArrowDown,
                contentDescription = if (expanded) "Collapse" else "Expand",
                modifier = Modifier.size(20.dp).rotate(chevronRotation),
                tint = ActionButtonTokens.contentColor,
            )
        }

        // content is composed only while expanded, so any state it holds is dropped on collapse.
        // Its padding is horizontal and bottom only, so it sits directly under the header's own
        // padding.
        if (expanded) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ActionButtonTokens.backgroundColor)
                    .padding(horizontal = ActionButtonTokens.contentPadding)
                    .padding(bottom = ActionButtonTokens.contentPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                content()
            }
        }
    }
}
