/*
 * Renders a link preview from a NavState: an optional full-width image, followed by a tinted
 * column with an optional title and a description of up to two lines. Each part is drawn only when
 * its field is non-null, so a preview with none of them yields just the padded empty box. Only the
 * image handles taps, and it passes the whole preview back through postLinkAction.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size

import com.obdavex.mva.core.R

@Composable
fun PostLinkPreviewView(
    postLinkPreview: NavState,
    postLinkAction: (NavState) -> Unit
) {
    // The URL passes through composeResizeURL before it is loaded at Size.ORIGINAL.
    // ContentScale.FillWidth then scales the picture to the available width and keeps its aspect
    // ratio.
    postLinkPreview.image?.let {
        Image(
            painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(it.composeResizeURL())
                    .size(Size.ORIGINAL)
                    .b()
                    .build()
            ),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen.padding_16))
                .clickable { postLinkAction(postLinkPreview) },
            contentScale = ContentScale.FillWidth
        )
    }
    // Emitted after the image in the caller's layout whether or not any text is present.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surfaceBox)
            .padding(
                vertical = dimensionResource(R.dimen.padding_10),
                horizontal = dimensionResource(R.dimen.padding_16)
            )
            .fillMaxWidth(),
    ) {
        postLinkPreview.title?.let {
            Text(
                text = it,
                color = MaterialTheme.colorScheme.surfacePotent,
                style = MaterialTheme.typography.headline5,
                textAlign = TextAlign.Start
            )
        }
        // The description stops at two lines and ends in an ellipsis when it is longer, while the
        // title has no line limit.
        postLinkPreview.description?.let {
            Text(
                text = it,
                color = MaterialTheme.colorScheme.surfaceWeak,
                style = MaterialTheme.typography.body2,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}
