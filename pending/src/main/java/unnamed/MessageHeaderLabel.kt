/*
 * Draws a small horizontal label: a 14dp icon followed by optional text, both coloured with the
 * theme text colour and centred vertically. When text is null, only the icon shows.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

@Composable
fun MessageHeaderLabel(painter: Painter, text: String?) {
    Row(modifier = Modifier
        .padding(horizontal = 4.dp, vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically) {
        // With no content description, accessibility tools treat the icon as decorative; 2dp of
        // end padding separates it from the text.
        Icon(
            painter = painter,
            modifier = Modifier
                .padding(end = 2.dp)
                .size(14.dp),
            contentDescription = null,
            tint = AttachmentTypes.colors.textColor,
        )

        // Null text adds no Text at all, so the row is just the padded icon.
        text?.let {
            Text(
                text = it,
                color = AttachmentTypes.colors.textColor,
                style = AttachmentTypes.typography.body
            )
        }
    }
}
