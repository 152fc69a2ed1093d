/*
 * Shows an account header: the avatar beside the user's name and email, then a row with an
 * edit-profile button and a public-profile link button. Nothing is stored here, so the layout
 * depends only on the passed user. The context is read once during composition and captured by
 * both click lambdas. Each click goes through context.navigatePage with a DeepLinkConstants value.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun AccountUserInfoWidget(
    user: AccountUser
) {
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens.space16)
    ) {
        Row (
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Dimens.space20)
        ) {
            // The avatar is fixed at 104dp wide, and its test tag is the avatar URL string itself,
            // so tests find it by that URL.
            MVAvatar(
                avatarUrl = user.avatar,
                modifier = Modifier
                    .width(104.dp)
                    .testTag(user.avatar),
            )
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(Dimens.space8)
            ) {
                // The name is capped at two lines and the email below it at three, with an
                // ellipsis past either limit.
                Text(
                    text = user.name,
                    color = MV.getPotent(MaterialTheme.colorScheme),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.getTitle2()
                )
                Text(
                    text = user.email,
                    color = MV.getPotent(MaterialTheme.colorScheme),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = MaterialTheme.typography.getCaption2()
                )
            }
        }

        Row (
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(Dimens.space12),
        ) {
            MVButton(
                text = stringResource(id = R.string.account_b_edit_profile),
                size = MVButtonSize.MEDIUM,
                variant = MVButtonVariant.SECONDARY,
                onClick = {
                    context.navigatePage(DeepLinkConstants.EDIT_PROFILE)
                },
            )

            // Setting the minimum interactive size to Dp.Unspecified inside this block stops
            // Material from padding the link button up to its minimum touch target, so it keeps
            // its own height next to the edit button.
            CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
                // The destination is WEBSITE_URL and PROFILE joined as plain string concatenation,
                // with no separator added here.
                MVLinkButton(
                    text = stringResource(id = R.string.account_b_view_public_profile),
                    size = MVButtonSize.MEDIUM,
                    variant = MVButtonVariant.SECONDARY,
                    onClick = {
                        context.navigatePage(DeepLinkConstants.WEBSITE_URL + DeepLinkConstants.PROFILE)
                    },
                )
            }
        }
    }
}
