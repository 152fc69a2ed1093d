/*
 * Defines the body of a menu card as a composable lambda whose receiver is ColumnScope, so it can
 * only be invoked inside a Column-like container such as a card's content slot. It lays out one
 * padded, full-width row: a tinted icon badge, a two-line text block and a trailing arrow, all
 * centred vertically. Text colours come from DebugColors, while the badge uses fixed red.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.BugReport
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Card content of the "File Bug Report" entry in the debug support menu.
internal val fileBugReportCardContent: @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Square 40 dp badge whose background is red at 10% alpha, giving a faint tint behind the
        // full-red icon.
        Box(
            modifier = Modifier
                .size(40.dp)
                .background(Color.Red.copy(alpha = 0.1f), RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center,
        ) {
            // A null contentDescription leaves this icon unannounced by accessibility services.
            Icon(
                imageVector = Icons.Default.BugReport,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = Color.Red,
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        // Weight 1f gives the text column all the width left after the badge, spacer and arrow,
        // which pushes the arrow to the far end.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = "File Bug Report",
                color = DebugColors.textPrimary,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 22.sp,
            )
            Text(
                text = "Report issues with the SDK",
                color = DebugColors.textSecondary,
                fontSize = 13.sp,
                lineHeight = 19.sp,
            )
        }
        // Trailing chevron; AutoMirrored flips it in right-to-left layouts.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            tint = DebugColors.textSecondary,
        )
    }
}
