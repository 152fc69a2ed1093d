/*
 * Draws one row of a people-search result: an avatar, the name with an optional subtitle, and, for
 * some follow statuses, a round action button. Taps are not handled locally. The row and the
 * button each send a PeopleSearchAction to the view model, passing along the profile callback or a
 * dismissal action. The view model's state is collected with the lifecycle, and when its
 * actionOnUserUIState names this person, the row shows the "outcoming" status in place of the
 * stored one.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.Image
import androidx.compose.material3.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obdavex.mva.core.R
import com.obdavex.mva.database.entities.person.PersonEntity.PersonSearchResultEntity

/**
 * SearchResultItemView
 *
 * @param searchResult: model data
 * @param viewModel: viewModel
 * @param onViewProfileClicked: onViewProfileClick
 *
 */

@Composable
fun SearchResultItemView(
    searchResult: PersonSearchResultEntity,
    viewModel: PeopleSearchViewModel,
    onViewProfileClicked: (String) -> Unit,
    modifier: Modifier
) {
    // Collected with the lifecycle, so the row recomposes when the view model's state changes and
    // stops collecting while the lifecycle is below started.
    val uiState = viewModel.state.collectAsStateWithLifecycle()

    // Because clickable comes before padding in the chain, the whole padded area of the row
    // responds to a tap. The tap forwards the result and onViewProfileClicked to the view model
    // instead of calling the callback here.
    Row(
        modifier = modifier
            .background(MaterialTheme.colorScheme.background)
            .fillMaxSize()
            .clickable(
                onClick = {
                    viewModel.onAction(
                        PeopleSearchAction.OnRowClicked(
                            searchResult,
                            onViewProfileClicked
                        )
                    )
                }
            )
            .padding(
                horizontal = dimensionResource(id = R.dimen.padding_16),
                vertical = dimensionResource(
                    id = R.dimen.padding_20
                )
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The avatar sits in a box whose fixed size comes from a dimension resource, so the text
        // column starts at the same offset in every row.
        BoxWithConstraints(modifier = Modifier.size(dimensionResource(id = 2131166311))) {
            PersonAvatarContent(
                person = searchResult,
                avatarSize = PersonAvatarSize.MEDIUM
            )
        }
        Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.padding_12dp)))
        // weight(1f) gives the text column all the width left after the avatar, spacers and
        // button, which keeps the button at the row's end.
        Column(
            modifier = Modifier
                .weight(weight = 1f)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = searchResult.fullName,
                color = MaterialTheme.colorScheme.getPotent(),
                style = MaterialTheme.typography.getHeadline4()
            )
            // The subtitle line is dropped entirely when it is empty, so a row with only a name
            // shows one line of text.
            if (searchResult.subtitle.isNotEmpty()) {
                Text(
                    text = searchResult.subtitle,
                    color = MaterialTheme.colorScheme.getModest(),
                    style = MaterialTheme.typography.getCaption2()
                )
            }
        }
        Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.padding_8)))
        // The view model's actionOnUserUIState overrides the stored status only for the row with
        // the matching uid. For every other row, and whenever that state is null, primaryStatus is
        // used.
        val followStatus = if (uiState.value.actionOnUserUIState != null) {
            if (uiState.value.actionOnUserUIState?.userId == searchResult.uid) {
                // set status to outcoming
                "outcoming"
            } else {
                searchResult.primaryStatus
            }
        } else {
            searchResult.primaryStatus
        }

        // Find appropriate drawable based on follow status
        val resourceId = when (followStatus) {
            // A null status and "outcoming" each map to their own drawable; any other status maps
            // to 0.
            null -> 2131231990

            "outcoming" -> 2131232045

            else -> {
                0
            }
        }

        // 0 marks "no button", so for any status other than null and "outcoming" the row has no
        // trailing button at all.
        if (resourceId != 0) {
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .clip(CircleShape)
                    .background(
                        color = MaterialTheme.colorScheme.getCard()
                    )
                    .clickable {
                        // The button sends the person and the status shown, together with a
                        // callback that, when invoked, sends OnAlertWithConflictDismissed back to
                        // the same view model.
                        viewModel.onAction(
                            PeopleSearchAction.OnStateChangeButtonClicked(
                                onAction = {
                                    viewModel.onAction(
                                        PeopleSearchAction.OnAlertWithConflictDismissed
                                    )
                                },
                                person = searchResult,
                                status = followStatus
                            )
                        )
                    },

                contentAlignment = Alignment.Center
            ) {
                // The 11 dp padding inside the 44 dp circle leaves the icon 22 dp across.
                Image(
                    painter = painterResource(id = resourceId),
                    contentDescription = "content description",
                    modifier = Modifier
                        .padding(
                            all = 11.dp
                        )
                )
            }
        }
    }
}
