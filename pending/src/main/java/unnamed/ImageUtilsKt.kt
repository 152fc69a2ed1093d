/*
 * Builds image painters that load through the loader from ErrorStateView.getStreamImageLoader()
 * with fit scaling and default filter quality. Also provides a modifier that mirrors content
 * horizontally for right-to-left layouts.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.LayoutDirection

/**
 * Wraps any data in a request built with the current composition's context, and the placeholder
 * defaults to null.
 */
@Composable
fun rememberStreamImagePainterWithPlaceholder(data: Comparable<*>?, placeholder: Painter? = null) =
    rememberImagePainter(
        request = ImageRequest.Builder(LocalContext.current).data(data).build(),
        imageLoader = ErrorStateView.getStreamImageLoader(),
        placeholder = placeholder,
        contentScale = ContentScale.Fit,
        filterQuality = DrawScope.DefaultFilterQuality,
    )

@Composable
fun rememberStreamImagePainter(request: ImageRequest) = rememberImagePainter(
    request = request,
    imageLoader = ErrorStateView.getStreamImageLoader(),
    placeholder = null,
    contentScale = ContentScale.Fit,
    filterQuality = DrawScope.DefaultFilterQuality,
)

/**
 * Ltr keeps scaleX at 1, and any other direction gives -1, which flips the content horizontally
 * about its center.
 */
fun Modifier.scaleForLayoutDirection(layoutDirection: LayoutDirection) =
    scale(
        scaleX = if (layoutDirection == LayoutDirection.Ltr) 1f else -1f,
        scaleY = 1f,
    )
