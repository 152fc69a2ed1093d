/*
 * One option in a media gallery preview, with its label, icon, colors, action and enabled flag.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

data class MediaGalleryPreviewOption(
    val title: String,
    val titleColor: Color,
    val iconPainter: Painter,
    val iconColor: Color,
    val action: MediaGalleryPreviewAction,
    val isEnabled: Boolean,
)
