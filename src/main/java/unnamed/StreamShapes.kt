/*
 * Groups the shapes used across the chat UI. Only header accepts any Shape; every other field
 * requires a RoundedCornerShape.
 */
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

internal data class StreamShapes(
    val avatar: RoundedCornerShape,
    val myMessageBubble: RoundedCornerShape,
    val otherMessageBubble: RoundedCornerShape,
    val inputField: RoundedCornerShape,
    val attachment: RoundedCornerShape,
    val imageThumbnail: RoundedCornerShape,
    val bottomSheet: RoundedCornerShape,
    val suggestionList: RoundedCornerShape,
    val attachmentSiteLabel: RoundedCornerShape,
    val header: Shape,
    val quotedAttachment: RoundedCornerShape,
)
