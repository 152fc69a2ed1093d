/*
 * Draws a full-width, tappable row holding a "write comment" hint. The outer Box takes the
 * caller's modifier, the background, the padding, the rounded clip and the click handler. The
 * inner Text has its own background from getSpecialBox, plus inner padding and the hint colour.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R as CoreR

@Composable
fun WriteCommentView(
    modifier: Modifier = Modifier,
    onWriteCommentClick: () -> Unit,
) {
    // The theme's typography and colour scheme are read once here. The Text's style and its
    // background colour both come from these values.
    val customTypography = MaterialTheme.typography
    val customColorScheme = MaterialTheme.colorScheme
    // Modifiers apply in order. The caller's modifier comes first, and the background is drawn
    // before the padding, so the background also fills the 20dp and 12dp margins. clip comes after
    // the padding, so the rounded corners and the clickable area apply only to the inner region.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colorScheme.background,
            )
            .padding(horizontal = (20).dp)
            .padding(vertical = (12).dp)
            .clip(RoundedCornerShape(dimensionResource(CoreR.dimen.corner_radius_8)))
            .clickable {
                // A tap only calls the callback; no state changes here.
                onWriteCommentClick()
            },
    ) {
        // The Text starts from a fresh Modifier, so the caller's modifier applies only to the
        // Box.
        Text(
            text = stringResource(CoreR.string.client_teams_comments_write_comment),
            modifier = Modifier
                .fillMaxWidth()
                .background(getSpecialBox(customColorScheme))
                .padding(
                    vertical = (12).dp,
                    horizontal = (12).dp,
                ),
            color = HintTextColor,
            textAlign = TextAlign.Start,
            style = customTypography.body3,
        )
    }
}
