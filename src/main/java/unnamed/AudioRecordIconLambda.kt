/*
 * Holds a composable that draws the pause sound drawable as a black-tinted icon; with a null
 * content description, accessibility services treat it as decorative.
 */
package unnamed

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.obdavex.connections.R

object AudioRecordIconLambda {
    val content: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.pause_sound_icon),
            contentDescription = null,
            tint = Color.Black
        )
    }
}
