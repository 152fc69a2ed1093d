/*
 * Draws one tappable row for a person search result: an avatar on the left, the name and an
 * optional subtitle in the middle, and a right arrow at the end. The whole row is a single click
 * target that reports the result through one of the two callbacks, so the caller decides what a
 * tap does. Sizes come from dimension resources, and colors come from the Material theme and its
 * extension getters.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow

import com.obdavex.mva.core.R
import com.obdavex.mva.database.entities.person.PersonEntity.PersonSearchResultEntity

@Composable
fun PersonSearchResultItem(
    searchResult: PersonSearchResultEntity,
    onViewProfileClicked: (PersonSearchResultEntity) -> Unit,
    onItemClicked: ((PersonSearchResultEntity) -> Unit)?,
    modifier: Modifier = Modifier
) {
    // A non-null onItemClicked takes priority, and only when it is null does a tap go to
    // onViewProfileClicked. Because clickable comes before padding in the chain, the padded area
    // also responds to taps.
    Row(
        modifier =
            modifier
                .background(MaterialTheme.colorScheme.background)
                .fillMaxWidth()
                .clickable(
                    onClick = {
                        if (onItemClicked != null) {
                            onItemClicked(searchResult)
                        } else {
                            onViewProfileClicked(searchResult)
                        }
                    }
                )
                .padding(
                    horizontal = dimensionResource(id = R.dimen.padding_16),
                    vertical = dimensionResource(id = R.dimen.padding_12dp)
                ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The avatar sits in a fixed square of the padding_45 dimension, so every row's text
        // starts at the same offset.
        BoxWithConstraints(
            modifier =
                Modifier
                    .size(dimensionResource(id = R.dimen.padding_45))
        ) {
            CommonUserDisplay(
                avatarModifier = Modifier,
                isAcceptedInvitation = searchResult.isAcceptedInvitation,
                avatarUrl = searchResult.avatarUrl,
                isCommunityHidden = searchResult.isCommunityHidden,
                isFromSearch = true,
                avatarSizes = null
            )
        }

        Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.padding_12dp)))

        // weight(1f) gives the text column all the width left after the avatar, spacers and arrow,
        // which keeps the arrow at the row's end.
        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The name has no line limit, so a long name wraps and makes the row taller, unlike
            // the subtitle below.
            Text(
                text = searchResult.fullName,
                color = MaterialTheme.colorScheme.getPotent(),
                style = AppTypography.typography.button
            )
            // An empty subtitle drops both the text and its spacer, so no gap is left under the
            // name.
            if (searchResult.subtitle.isNotEmpty()) {
                Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.padding_4)))
                Text(
                    text = searchResult.subtitle,
                    color = MaterialTheme.colorScheme.getModest(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.caption2
                )
            }
        }

        Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.padding_8)))

        // The arrow is tinted with the theme's getDim color and takes its size from the drawable.
        Icon(
            painter = painterResource(id = R.drawable.ic_meditation_arrow_right),
            contentDescription = "",
            tint = MaterialTheme.colorScheme.getDim()
        )
    }
}
