/*
 * Lays out a profile summary sheet: a fixed-size avatar, the full name, an optional subtitle, then
 * divider-separated action rows. The first row hands the profile and the view-profile callback to
 * the view model's handleActionClick, so what a tap does is left to the view model. A second row,
 * shown only for one request status, asks the view model to cancel the connection request. Colors
 * and text styles come from the Material theme's custom accessors.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.database.entities.person.PersonEntity

@Composable
fun ProfileBottomSheetDialog(
    selectedViewableProfile: PersonEntity.PersonSearchResultEntity,
    viewModel: PeopleSearchViewModel,
    onViewProfileClicked: (PersonEntity.PersonSearchResultEntity) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = dimensionResource(id = R.dimen.padding_50)),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The avatar is drawn inside a 94 dp box, so its size stays fixed however long the name
        // is.
        BoxWithConstraints(
            Modifier
                .size(94.dp)
        ) {
            PersonAvatarContent(person = selectedViewableProfile)
        }
        Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.padding_12dp)))
        Text(
            text = selectedViewableProfile.fullName,
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 0.dp),
            color = MaterialTheme.colorScheme.getPotent(),
            style = MaterialTheme.typography.getHeadline3(),
        )
        // An empty subtitle skips both the text and its spacer, so the name is followed directly
        // by the 20 dp gap.
        if (selectedViewableProfile.subtitle.isNotEmpty()) {
            Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.padding_4)))
            Text(
                text = selectedViewableProfile.subtitle,
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 0.dp),
                color = MaterialTheme.colorScheme.getModest(),
                style = MaterialTheme.typography.getCaption2(),
            )
        }

        Spacer(modifier = Modifier.size(20.dp))

        Divider(
            color = MaterialTheme.colorScheme.getBox(),
            thickness = dimensionResource(id = R.dimen.padding_1)
        )
        // clickable comes before padding, so the whole padded row, not only the icon and text,
        // responds to taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    onClick = { viewModel.handleActionClick(selectedViewableProfile, onViewProfileClicked) }
                )
                .padding(
                    horizontal = 20.dp,
                    vertical = 15.dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The empty contentDescription gives the icon no label of its own; the row text beside
            // it carries the meaning.
            Icon(
                painter = painterResource(2131232050),
                contentDescription = "",
                tint = MaterialTheme.colorScheme.getPotent()
            )
            Spacer(modifier = Modifier.size(12.dp))
            Text(
                text = stringResource(2132020349),
                color = MaterialTheme.colorScheme.getPotent(),
                style = MaterialTheme.typography.getBody1()
            )
        }
        // Profiles with an outgoing request get a second action row
        if (selectedViewableProfile.primaryStatus.orEmpty() == "outcoming") {
            // This divider separates the cancel row from the row above; a null status counts as
            // empty through orEmpty, so this divider and the row are both hidden.
            Divider(
                color = MaterialTheme.colorScheme.getBox(),
                thickness = dimensionResource(id = R.dimen.padding_1)
            )
            // Tapping anywhere in the padded row asks the view model to cancel the request for
            // this profile; the sheet is not closed here.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = { viewModel.cancelConnectionRequest(selectedViewableProfile) })
                    .padding(
                        horizontal = 20.dp,
                        vertical = 15.dp
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(2131231470),
                    contentDescription = "",
                    tint = MaterialTheme.colorScheme.getPotent()
                )
                Spacer(modifier = Modifier.size(12.dp))
                Text(
                    text = stringResource(2132017424),
                    color = MaterialTheme.colorScheme.getPotent(),
                    style = MaterialTheme.typography.getBody1()
                )
            }
        }

    }
}
