/*
 * Shows an image block. A loader is built once and kept with remember. A request is built from the
 * block's source on each recomposition. Both go to t8j.a with three slot lambdas. PlaceholderImage
 * draws a fixed-height, full-width box with a tinted icon centred in it.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R

@Composable
fun ImageBlockView(
    block: ImageBlockData,
    modifier: Modifier = Modifier,
) {

    val meta = block.meta
    val context = LocalContext.current
    // Image loader built once, with a single extra component registered in the last list
    val imageLoader = remember {
        val builder = w1a(context)
        val factories = ArrayList<e1a>()
        factories.add(e1a())
        builder.f = v93(
            hy1.w(ArrayList()),
            hy1.w(ArrayList()),
            hy1.w(ArrayList()),
            hy1.w(ArrayList()),
            hy1.w(factories),
        )
        builder.a()
    }
    // Unlike the loader, the request is rebuilt on every recomposition, with meta.src set as its c
    // field before b() and a() are called.
    val requestBuilder = l2a(context)
    requestBuilder.c = meta.src
    requestBuilder.b()
    // The first and last slot lambdas both show PlaceholderImage for meta.filename, and the middle
    // one shows ImageBlockContent for the whole block.
    t8j.a(
        requestBuilder.a(),
        meta.filename,
        imageLoader,
        modifier
            .fillMaxWidth(),
        { PlaceholderImage(meta.filename) },
        {
            ImageBlockContent(block = block)
        },
        { PlaceholderImage(meta.filename) },
    )
}

@Composable
internal fun PlaceholderImage(filename: String, modifier: Modifier = Modifier) {
    // The box takes the full width at a fixed 100dp height, so the layout holds a set space
    // whatever the icon size.
    Box(
        contentAlignment = Alignment.Center,
            modifier = modifier
                .fillMaxWidth()
                .height(100.dp)
        ) {
            // The caller's modifier is used again here, so anything it carries applies to both the
            // box and the 24dp icon.
            Image(
                painter = painterResource(id = R.drawable.placeholder_image),
                contentDescription = filename,
                colorFilter = ColorFilter.tint(NudgeTheme.theme.placeholderColor),
                modifier = modifier.size(24.dp),
            )
        }
}
