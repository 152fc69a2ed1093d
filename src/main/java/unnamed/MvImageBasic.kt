package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** A decorative [Image] of [painter]; [modifier] goes on the Image itself. */
@Composable
fun mvImageBasic(
    modifier: Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    painter: Painter,
    alignment: Alignment = Alignment.Center,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter? = null,
) {
    Image(
        painter = painter,
        modifier = modifier,
        alignment = alignment,
        contentDescription = null,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter,
    )
}
