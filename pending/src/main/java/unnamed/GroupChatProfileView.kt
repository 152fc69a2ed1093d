/*
 * Draws a group chat header in a column that fills its space: a centred round avatar, the group
 * name and a participant count line. The avatar falls back to a bundled default image when the URL
 * is empty; otherwise it loads from the URL. The name line is left out when the name is empty, and
 * the count line when the count is zero or below. A fixed spacer closes the column, so content
 * below keeps the same gap whichever lines were drawn.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.obdavex.mva.core.R

@Composable
fun GroupChatProfileView(name: String, imageUrl: String, participantsCount: Int) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only an exactly empty string selects the default image; a whitespace-only URL is not
        // empty and still goes to ImagePainterFactory.
        if (imageUrl.isEmpty()) {
            // The name serves as the content description for both avatar branches, so an empty
            // name gives the image an empty description.
            Image(
                modifier = Modifier
                    .padding(
                        top = dimensionResource(id = R.dimen.padding_30)
                    )
                    .size(dimensionResource(id = R.dimen.padding_80))
                    .align(Alignment.CenterHorizontally)
                    .clip(CircleShape),
                painter = painterResource(id = R.drawable.mv_default_profile_image),
                contentDescription = name
            )
        } else {
            Image(
                modifier = Modifier
                    .padding(
                        top = dimensionResource(id = R.dimen.padding_30)
                    )
                    .size(dimensionResource(id = R.dimen.padding_80))
                    .align(Alignment.CenterHorizontally)
                    .clip(CircleShape),
                painter = ImagePainterFactory.create(imageUrl),
                contentDescription = name
            )
        }
        // The name is drawn centred under the avatar in the theme's headline style.
        if (name.isNotEmpty()) {
            Text(
                modifier = Modifier
                    .padding(
                        top = dimensionResource(id = R.dimen.padding_10)
                    )
                    .align(Alignment.CenterHorizontally),
                text = name,
                color = getPotent(MaterialTheme.colorScheme),
                style = getHeadline3(MaterialTheme.typography)
            )
        }
        // Zero or negative counts hide the line; with a count of 5, the string resource is
        // formatted with 5 as its argument.
        if (participantsCount > 0) {
            val seeAllParticipants =
                stringResource(id = R.string.chat_compose_group_info_action_see_all_participants, participantsCount)
            Text(
                modifier = Modifier
                    .padding(
                        top = dimensionResource(id = R.dimen.padding_4)
                    )
                    .align(Alignment.CenterHorizontally),
                text = seeAllParticipants,
                color = getWeak(MaterialTheme.colorScheme),
                style = getBody3(MaterialTheme.typography)
            )
        }
        // The trailing spacer is added on every call, whatever lines were shown above.
        Spacer(Modifier.size(dimensionResource(id = R.dimen.padding_30)))
    }
}
