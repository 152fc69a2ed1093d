/*
 * Draws an empty full-width Surface with a 2.dp inset added after the caller's modifier, styled
 * with ChatTheme.shapes.e and ChatTheme.colors.f, and with no content.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun UnsupportedAttachmentContent(modifier: Modifier) {
    Surface(
        modifier = modifier
            .padding(2.dp)
            .fillMaxWidth(),
        shape = ChatTheme.shapes.e,
        color = ChatTheme.colors.f,
    ) {
    }
}
