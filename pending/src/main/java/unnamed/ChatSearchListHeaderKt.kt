/*
 * Draws one header row for a search list: the title in upper case at the start and, only when
 * showActiveAction is true, a clear-all label at the far end that calls onClick when tapped.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.obdavex.mva.core.R

@Composable
fun ChatSearchListHeaderView(
    title: String,
    modifier: Modifier = Modifier,
    showActiveAction: Boolean,
    onClick: () -> Unit
) {
    // The caller's modifier is not applied to this row. The row's padding always comes from
    // dimension resources: one horizontal value for both sides, plus separate top and bottom
    // values.
    Row(
        Modifier
            .padding(horizontal = dimensionResource(R.dimen.padding_16))
            .padding(top = dimensionResource(id = R.dimen.padding_25), bottom = dimensionResource(id = R.dimen.padding_8)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title.uppercase(),
            modifier = modifier,
            color = MaterialTheme.colorScheme.modest,
            style = MaterialTheme.typography.overlineLight
        )
        // Weight 1 takes all the leftover width, so the optional label stays at the end even when
        // the title is short.
        Spacer(modifier = Modifier.weight(1f))

        if (showActiveAction) {
            Text(
                text = stringResource(id = R.string.filter_clear_all),
                color = MaterialTheme.colorScheme.purpleSet,
                style = MaterialTheme.typography.button,
                modifier = Modifier
                    .clickable { onClick() }
            )
        }
    }
}
