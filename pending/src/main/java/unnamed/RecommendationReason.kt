/*
 * Shows a recommendation reason as one row: a vector icon at a fixed token size, a small fixed
 * gap, then the trimmed reason text in the theme's body style. The caller's modifier is applied
 * only to the outer row.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow

import com.obdavex.mva.core.R

/**
 * A reason made only of whitespace trims to empty, so only the icon and gap remain visible.
 */
@Composable
fun RecommendationReasonText(reason: String, modifier: Modifier = Modifier) {
  // Top alignment keeps the icon level with the first line when the text wraps.
  Row(
      modifier = modifier,
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top) {
    // Accessibility services read the content description, so changing it changes what screen
    // readers announce for this icon.
    Icon(
        modifier = Modifier.width(SpacingTokens.space16).height(SpacingTokens.space20),
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_stars_glitter),
        contentDescription = "audio icon",
        tint = ColorPalette.COLOR_02)

    // This gap is the only space between icon and text, since the row's Start arrangement adds
    // none.
    Spacer(modifier = Modifier.width(width = SpacingTokens.space6))

    // Leading and trailing whitespace is trimmed; long reasons stop at three lines with an
    // ellipsis.
    Text(
        text = reason.trim(),
        style = MaterialTheme.typography.body2,
        color = MaterialTheme.colorScheme.potent,
        maxLines = 3,
        overflow = TextOverflow.Ellipsis,
    )
  }
}
