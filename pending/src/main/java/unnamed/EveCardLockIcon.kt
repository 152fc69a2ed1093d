/*
 * Draws a lock icon in the top-start corner of the enclosing Box, inset by a medium spacing on
 * both edges, and only when isVisible is true.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun BoxScope.EveCardLockIcon(isVisible: Boolean, isPreview: Boolean) {
    if (isVisible) {
        val padding = Dimens.lMediumSpace
        val modifier = Modifier
            .align(Alignment.TopStart)
            .padding(start = padding, top = padding)

        // Preview and compact widths use 0.1, medium width uses 0.07, and wider screens use 0.06.
        val imageSize = if (isPreview) {
            0.1f
        } else if (isCompactWidth()) {
            0.1f
        } else if (isMediumWidth()) {
            0.07f
        } else {
            0.06f
        }

        LockIconContent(
            modifier = modifier,
            imageSize = imageSize
        )
    }
}
