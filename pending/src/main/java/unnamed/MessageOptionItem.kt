/*
 * Draws one tappable-looking option row from an ActionItem2: its icon, then its label resolved
 * from a string resource, followed by a thin divider. The caller's modifier and alignment apply
 * only to the row. The divider is emitted after the row as a sibling, so where it lands depends on
 * the parent layout; a Column stacks it underneath.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R

@Composable
internal fun MessageOptionItem(
    option: ActionItem2,
    modifier: Modifier = Modifier,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
) {
    // Resolved once and used twice, as the icon's accessibility description and as the visible
    // label.
    val optionName = stringResource(id = option.id)
    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment,
    ) {
        // Padding is applied outside the size, so the icon takes 20 + 24 + 10 = 54dp of width
        // before the text starts.
        Icon(
            painter = option.icon,
            contentDescription = optionName,
            modifier =
                Modifier
                    .padding(start = 20.dp, end = 10.dp)
                    .size(24.dp),
            tint = option.contentColor,
        )
        Text(
            text = optionName,
            color = option.backgroundColor,
            style = MaterialTheme.typography.button,
        )
    }

    Divider(
        color = MaterialTheme.colorScheme.getBox(),
        thickness = dimensionResource(id = R.dimen.padding_1),
    )
}
