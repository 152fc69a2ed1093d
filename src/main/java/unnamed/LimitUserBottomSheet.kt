/*
 * Draws a login-wall bottom sheet as one column: a drag-handle bar, a banner image, a title, a
 * message chosen by chipState and a button. The button spans the full width on compact screens and
 * half the width otherwise, through isCompactWidth. Sizes, strings and images come from resources,
 * and text colours and styles come from the current Material theme.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text as MaterialText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.view.PurpleButton

/**
 * The limit sheet's content (the same login-wall sheet ComposeLambdaHost2 draws in its default
 * branch): a message for the given cause and a button that calls onClose.
 */
@Composable
fun LimitUserBottomSheet(chipState: ChipState, onClose: () -> Unit) {
    // Children align to the start by default, but every child here overrides that with
    // CenterHorizontally.
    Column(
        modifier = Modifier.padding(
            horizontal = dimensionResource(id = R.dimen.padding_20)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Draws the handle as a pill of padding_60 by padding_5. Clipping comes before background
        // so the colour is drawn rounded, and the large padding_100 radius fully rounds both ends.
        Box(
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.padding_8),)
                .align(Alignment.CenterHorizontally)
                .clip(RoundedCornerShape(dimensionResource(id = R.dimen.padding_100)))
                .background(colorResource(id = R.color.thin))
                .size(
                    width = dimensionResource(id = R.dimen.padding_60),
                    height = dimensionResource(id = R.dimen.padding_5),
                ),
        )

        Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.padding_30)))

        // ContentScale.None draws the banner at its intrinsic size, without scaling.
        Image(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            painter = painterResource(id = R.drawable.login_signup_banner_img),
            contentDescription = "",
            contentScale = ContentScale.None,
        )

        // The two padding modifiers add together: padding_30 above and padding_12dp on each side.
        MaterialText(
            text = stringResource(R.string.global_login_wall_title),
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.padding_30))
                .padding(
                    horizontal = dimensionResource(id = R.dimen.padding_12dp)
                )
                .align(Alignment.CenterHorizontally),
            color = MaterialTheme.colorScheme.potent,
            style = MaterialTheme.typography.headline2,
            textAlign = TextAlign.Center,
        )

        // The when is used as an expression, so it must cover every ChipState; adding a new state
        // will not compile until a message is mapped here.
        MaterialText(
            text = stringResource(
                when (chipState) {
                    ChipState.Post -> R.string.global_login_wall_render_post_message
                    ChipState.CommentReply -> R.string.global_login_wall_render_comment_message
                    ChipState.FriendRequest -> R.string.global_login_wall_render_add_friend_message
                    ChipState.NewChat -> R.string.global_login_wall_render_chat_message
                }
            ),
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.padding_6))
                .padding(bottom = dimensionResource(id = R.dimen.padding_30))
                .align(Alignment.CenterHorizontally),
            color = MaterialTheme.colorScheme.modest,
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center,
        )

        // fillMaxWidth is applied last in the chain: 1f on compact widths, and 0.5f otherwise.
        PurpleButton(
            modifier = Modifier
                .padding(bottom = dimensionResource(id = R.dimen.padding_25))
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(if (isCompactWidth()) 1f else 0.5f),
            text = stringResource(R.string.bottom_sheet_got_it),
            onClick = {
                onClose()
            },
        )
    }
}
