/*
 * Draws the play-arrow drawable tinted white. Its null content description marks it as decorative
 * for accessibility services.
 */
package unnamed

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

@Composable
fun MediaPreviewIconComposable() {
    Icon(
        painter = painterResource(id = R.drawable.ui2_ic_play_arrow),
        contentDescription = null,
        tint = Color.White
    )
}
