/*
 * Shows a centred search icon with a title and a hint for a chat search that has nothing to list.
 * The noResults flag switches both texts together. When it is false, which is the default, they
 * prompt the user to start searching. When it is true, they say nothing was found and suggest a
 * different word.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.obdavex.mva.core.R

@Composable
fun ChatSearchEmptyView(
    noResults: Boolean = false,
) {
    // Filling the whole space and centring on both axes keeps the icon and texts as one group in
    // the middle.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon size comes from a dimension resource, so it scales with the resource set in
        // use.
        Icon(
            painter = painterResource(id = R.drawable.ic_search),
            contentDescription = "",
            modifier = Modifier.size(dimensionResource(id = R.dimen.padding_60)),
            tint = MaterialTheme.colorScheme.getDim()
        )
        // The title uses the modest colour and Headline3, with padding that separates it from the
        // icon.
        Text(
            text = if (noResults) stringResource(id = R.string.no_results_found) else stringResource(
                id = R.string.start_searching
            ),
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.padding_20)),
            color = MaterialTheme.colorScheme.getModest(),
            style = MaterialTheme.typography.getHeadline3()
        )
        // The hint is dimmer, in the delicate colour, and centre-aligned so that it stays centred
        // when it wraps onto several lines.
        Text(
            text = if (noResults) stringResource(id = R.string.search_with_different_word) else stringResource(
                id = R.string.search_messages_notes_more
            ),
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.padding_12dp)),
            color = MaterialTheme.colorScheme.getDelicate(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.getBody3()
        )

    }
}
