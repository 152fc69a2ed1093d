/*
 * Draws a full-width header bar with an optional post count on the left, a clickable sort control
 * on the right, and a 1 dp divider below it. The caller owns the sort state: filterType only
 * chooses the label, and a tap calls onFilterClick without changing anything here. Test tags and
 * content descriptions on the column, the count text, the control and its label let UI tests find
 * each part.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.core.extensions.toShortNumber

@Composable
fun PostSortFilterHeader(
    filterType: PostSortType,
    postCount: Int?,
    topicType: String?,
    onFilterClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The when is an exhaustive expression over PostSortType, so adding a sort type will not
    // compile until it gets a label here.
    val filterName = stringResource(
        when (filterType) {
            PostSortType.LATEST -> R.string.filter_latest
            PostSortType.POPULARITY -> R.string.filter_popularity
        }
    )

    // title is null when postCount is null, and then no count text is shown.
    val title = postCount?.let {
        // This compares topicType with the FAQ value's toString, so the caller must pass exactly
        // that string. FAQ topics use the single x_qa string, with no plural handling.
        if (topicType == TopicType.FAQ.toString()) {
            stringResource(R.string.x_qa, it.toShortNumber())
        } else {
            // The raw count chooses the plural form, while the shortened number is only the
            // displayed argument; for example, 1500 picks the form for 1500 even though it is
            // shown abbreviated.
            pluralStringResource(R.plurals.x_post, it, it.toShortNumber())
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .testTag(stringResource(R.string.cd_sort_filter_header))
    ) {
        // The item on the left of this row takes weight 1f, which pushes the sort control to the
        // end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.getSpecialCard())
                .padding(horizontal = Dimens.space20, vertical = Dimens.space12),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When there is no title, a Spacer with the same weight takes its place, so the sort
            // control stays aligned to the end.
            title?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = Dimens.space10)
                        .testTag(stringResource(R.string.cd_post_count))
                        .semantics { contentDescription = it },
                    color = MaterialTheme.colorScheme.getModest(),
                    style = MaterialTheme.typography.getHeadline4()
                )
            } ?: Spacer(Modifier.weight(1f))

            // The whole row, not just its text, is the click target; it is announced as a button
            // described by the filter name.
            Row(
                modifier = Modifier
                    .testTag(stringResource(R.string.cd_sort_filter_button))
                    .semantics { contentDescription = filterName }
                    .clickable(onClick = onFilterClick, role = Role.Button)
                    .padding(vertical = Dimens.space8),
                horizontalArrangement = Arrangement.spacedBy(Dimens.space8),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icons have null content descriptions, so screen readers announce only the
                // filter name.
                Icon(
                    painter = painterResource(id = R.drawable.ic_sort),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.getModest()
                )
                Text(
                    text = filterName,
                    modifier = Modifier
                        .testTag(stringResource(R.string.cd_filter_title))
                        .semantics { contentDescription = filterName },
                    color = MaterialTheme.colorScheme.getModest(),
                    style = MaterialTheme.typography.bodyMedium
                )
                Icon(
                    painter = painterResource(
                        id = R.drawable.icon_selection_chevron_down
                    ),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.getModest()
                )
            }
        }
        HorizontalDivider(
            thickness = 1.dp,
            color = MaterialTheme.colorScheme.getBox()
        )
    }
}
