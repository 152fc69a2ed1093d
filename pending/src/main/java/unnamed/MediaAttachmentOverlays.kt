/*
 * Two composables hand MediaAttachmentContent.content a white circular badge with a 6dp shadow.
 * The preview variant fills a quarter of both width and height. The item variant pads 2dp, takes a
 * quarter of the width and stays square.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun previewItemOverlayContent() {
    MediaAttachmentContent.content(
        Modifier.shadow(elevation = 6.dp, shape = CircleShape)
            .background(Color.White, CircleShape).fillMaxSize(fraction = 0.25f))
}
@Composable
fun itemOverlayContent() {
    MediaAttachmentContent.content(
        Modifier.padding(2.dp).shadow(elevation = 6.dp, shape = CircleShape)
            .background(Color.White, CircleShape).fillMaxWidth(fraction = 0.25f)
            .aspectRatio(ratio = 1f))
}
