/*
 * Draws a pill-shaped chip: a row on a rounded background holding a 16 dp icon, a 6 dp gap and a
 * label, with the icon tinted the same colour as the text.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A rounded chip with a leading icon and text in the given colours.
 */
@Composable
fun ChipComponents(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes icon: Int,
    backgroundColor: Color,
    textColor: Color,
    horizontalPadding: Dp,
    isSelected: Boolean,
) {
    // A 50 percent corner radius turns each short side into a full semicircle whatever the chip's
    // height. The background is applied before the padding so the fill covers the padded area,
    // which includes a fixed 8 dp vertical inset.
    Row(
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(percent = 50))
            .padding(horizontal = horizontalPadding, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // contentDescription is null, so accessibility services treat the icon as decorative and
        // read only the text.
        Icon(painter = painterResource(icon), contentDescription = null, tint = textColor, modifier = Modifier.size(16.dp))
        Spacer(modifier = Modifier.width(6.dp))
        Text(text = text, color = textColor)
    }
}
