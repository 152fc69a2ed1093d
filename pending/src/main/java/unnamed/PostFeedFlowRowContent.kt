/*
 * Lays out up to three chips in a FlowRow for one post item, each behind its own flag. The chips
 * show the network, the topic and a fixed localized title.
 */
package unnamed

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
private fun FlowRowScope.PostFeedFlowRowContent(
    showTitle: Boolean,
    item: PostItemModel,
    showSubtitle: Boolean,
    showDescription: Boolean
) {
    if (showTitle) {
        // A null network becomes an empty label, so the chip is still drawn whenever showTitle is
        // set.
        postChip(item.network ?: "", 2131231686)
    }
    // The dot separates the network and topic chips and appears only when both are shown; the
    // description chip gets no separator.
    if (showTitle && showSubtitle) {
        Icon(
            painter = painterResource(R.drawable.ic_timeline_indicator_dot),
            contentDescription = null,
            modifier = Modifier
                .size(6.dp)
                .align(Alignment.CenterVertically),
            tint = MaterialTheme.colorScheme.delicate()
        )
    }
    if (showSubtitle) {
        postChip(item.topic, 2131232029)
    }
    if (showDescription) {
        postChip(stringResource(R.string.search_local_angel_title), 2131231617)
    }
}
