/*
 * Shows picked attachments in a horizontal row with rounded top corners. Each item's remove action
 * reports that item back through onAttachmentRemoved.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

@Composable
fun FileAttachmentPreviewContent(
    attachments: List<PickerItem2>,
    onAttachmentRemoved: (PickerItem2) -> Unit,
    modifier: Modifier,
) {
    LazyRow(
        modifier = modifier.clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Keying by id keeps each item's composition tied to its attachment when earlier ones are
        // removed. Compose rejects duplicate keys, so ids must be unique.
        items(
            attachments,
            key = { it.id },
        ) { pickerItem ->
            AttachedFileContainer({ onAttachmentRemoved(pickerItem) }, pickerItem)
        }
    }
}
