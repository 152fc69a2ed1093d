/*
 * Draws the placeholder over a media preview, chosen by the type of the painter state passed in.
 * An ma0 state gets a progress spinner sized as a fraction of its parent. The la0 and ka0 states
 * get the compressed-media icon, but only when showIcon is true. The na0 state and any other state
 * draw nothing.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.R
import io.getstream.chat.android.compose.ui.theme.ChatTheme

@Composable
fun MediaPreviewPlaceHolder(
    asyncImagePainterState: oa0,
    showIcon: Boolean,
    strokeWidth: Dp,
    size: Float,
    tint: Color = ChatTheme.colors.b,
) {
    val errorIcon = painterResource(R.drawable.stream_compose_ic_compressed_media)
    // The icon fills 40% of the parent in each dimension, so inside a 100 dp box it is 40 dp.
    val iconModifier = Modifier.fillMaxSize(0.4f)

    when (asyncImagePainterState) {
        is ma0 -> {
            // size is a fraction passed to fillMaxSize after the 2 dp horizontal padding, so 0.5
            // fills half of the space that remains.
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(horizontal = 2.dp, vertical = 0.dp)
                    .fillMaxSize(size),
                color = ChatTheme.colors.k,
                strokeWidth = strokeWidth,
            )
        }
        is la0 -> {
            if (showIcon) {
                Icon(
                    modifier = iconModifier,
                    painter = errorIcon,
                    contentDescription = null,
                    tint = tint,
                )
            }
        }
        is na0 -> {
        }
        is ka0 -> {
            if (showIcon) {
                Icon(
                    modifier = iconModifier,
                    painter = errorIcon,
                    contentDescription = null,
                    tint = tint,
                )
            }
        }
        else -> {
        }
    }
}
