/*
 * Draws a right chevron inside a circle as a full-height tappable column that calls
 * onSeeAllClicked. One Box stacks two icons. First comes a circle tinted with the scheme's box
 * colour, then a chevron tinted zebra. Both share the same centred alignment and padding, so they
 * overlap exactly.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.obdavex.mva.core.R

@Composable
fun ChevronRightView(onSeeAllClicked: () -> Unit) {
    // The click area spans the parent's full height, not just the icon, and the icons are centred
    // vertically within it.
    Column(
        modifier =
            Modifier.fillMaxHeight().clickable { onSeeAllClicked() },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            Icon(
                painter = painterResource(R.drawable.ic_chevron_right_circle),
                contentDescription = "",
                modifier =
                    Modifier.align(Alignment.Center)
                        .padding(start = Dimens.space8, end = Dimens.space16),
                tint = MaterialTheme.colorScheme.box,
            )
            // Must come after the circle because later Box children draw on top. Its padding must
            // match the circle's, or the chevron drifts off-centre.
            Icon(
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = "",
                modifier =
                    Modifier.align(Alignment.Center)
                        .padding(start = Dimens.space8, end = Dimens.space16),
                tint = MaterialTheme.colorScheme.zebra,
            )
        }
    }
}
