/*
 * Shows a centered empty state for the recent chats list. It stacks an illustration, a title, an
 * explanatory line and a tappable call to action. Tapping the last text invokes
 * onStartConversation. Spacing comes from dimension resources, and colors come from the theme
 * color scheme's helper getters.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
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
internal fun RecentChatEmptyView(
    modifier: Modifier,
    onStartConversation: () -> Unit,
) {
    // fillMaxSize together with centered arrangement and alignment places the whole group in the
    // middle of the available space on both axes.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.discussion_for_empty_state),
            contentDescription = "",
        )

        Text(
            modifier =
                Modifier.padding(top = dimensionResource(id = R.dimen.padding_25)),
            text = stringResource(id = R.string.mva_community_start_your_first_conversation),
            color = MaterialTheme.colorScheme.getModest(),
            style = MaterialTheme.typography.headline4,
        )

        // Center alignment matters when this longer message wraps onto several lines. Otherwise
        // the lines would align to the start while the rest of the column stays centered.
        Text(
            modifier =
                Modifier.padding(top = dimensionResource(id = R.dimen.padding_12dp)),
            text = stringResource(id = R.string.mva_community_once_you_start_conversation_you_will_see_it_here),
            color = MaterialTheme.colorScheme.getDelicate(),
            style = MaterialTheme.typography.body3,
            textAlign = TextAlign.Center,
        )

        // Modifier order sets the touch area. The 25 top padding comes before clickable, so it
        // stays outside the tap target. The 6 padding comes after clickable, so it widens the
        // target on every side of the text.
        Text(
            modifier =
                Modifier
                    .padding(top = dimensionResource(id = R.dimen.padding_25))
                    .clickable(
                        onClick = onStartConversation,
                    )
                    .padding(dimensionResource(id = R.dimen.padding_6)),
            text = stringResource(id = R.string.mva_community_all_caps_start_a_conversation),
            color = MaterialTheme.colorScheme.getPurpleSet(),
            style = MaterialTheme.typography.button,
        )
    }
}
