/*
 * Fills its area with a card telling the user they are not a member of the network, showing a lock
 * icon, a headline, a secondary line and one action button. The button's label, leading icon and
 * click callback all switch on isCurrentNetworkJoined. When it is true the button shows the join
 * label with no icon and calls onJoinClick. When it is false it shows the view-members label with
 * a lock icon and calls onMembersClick. Every element carries a test tag read from string
 * resources so UI tests can find it.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R

@Composable
fun RestrictedAccessView(
    isCurrentNetworkJoined: Boolean,
    onJoinClick: () -> Unit,
    onMembersClick: () -> Unit,
    modifier: Modifier,
) {

    // The background is applied before the padding, so the colour also fills the padded border.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(CommonUtils3.getSpecialCard(MaterialTheme.colorScheme))
            .padding(SpacingTokens.space40)
            .testTag(stringResource(id = R.string.cd_restricted_access_view)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null content description marks the lock as decorative to accessibility services.
        Icon(
            painter = painterResource(id = R.drawable.ic_lock_black),
            contentDescription = null,
            tint = CommonUtils3.getDelicate(MaterialTheme.colorScheme),
        )

        Text(
            text = stringResource(id = R.string.disc_you_are_not_a_member_of_this_network),
            style = TypographyKt2.getHeadline3(MaterialTheme.typography),
            color = CommonUtils3.getModest(MaterialTheme.colorScheme),
            textAlign = TextAlign.Center,
            maxLines = Int.MAX_VALUE,
            modifier = Modifier
                .padding(horizontal = SpacingTokens.space36, vertical = 0.dp)
                .padding(top = SpacingTokens.space20)
                .testTag(stringResource(id = R.string.cd_restricted_access_main_text)),
        )

        Text(
            text = stringResource(id = R.string.disc_you_need_to_join_this_network_to_view_its_content),
            style = TypographyKt2.getBody3(MaterialTheme.typography),
            color = CommonUtils3.getDelicate(MaterialTheme.colorScheme),
            maxLines = Int.MAX_VALUE,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(top = SpacingTokens.space10)
                .testTag(stringResource(id = R.string.cd_restricted_access_secondary_text)),
        )

        ButtonComponents(
            text = stringResource(
                id = if (isCurrentNetworkJoined) R.string.discover_network_join_network
                else R.string.disc_view_members,
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = SpacingTokens.space20)
                .testTag(stringResource(id = R.string.cd_restricted_access_action_button)),
            leadingIconResId = if (isCurrentNetworkJoined) null else R.drawable.ic_lock_upsales_black_13,
            style = ButtonVariant.PRIMARY,
            onClick = if (isCurrentNetworkJoined) onJoinClick else onMembersClick,
        )
    }
}
