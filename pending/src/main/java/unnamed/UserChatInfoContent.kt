/*
 * Draws a scrolling user-info sheet: a handle bar, the avatar, the name and a channel detail line,
 * followed by three action rows. The first row calls onBlockUser, the second toggles mute, and the
 * third removes the member, with a label that depends on isAdminState. blockDialogState and
 * isAdminState are MutableState objects shared with the caller, so changing them from outside
 * recomposes this content. When blockDialogState is true, a confirm dialog is drawn after the
 * column.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.obdavex.mva.core.R
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.User

class UserChatInfoContent(
    val blockDialogState: MutableState<Boolean>,
    val user: User?,
    val onRemoveMember: (Channel, Member?, MutableState<Boolean>) -> Unit,
    val channel: Channel?,
    val member: Member?,
    val isAdminState: MutableState<Boolean>,
    val currentUser: User?,
    val onBlockUser: (User) -> Unit,
    val isMuted: Boolean,
    val onMuteToggle: (Boolean) -> Unit,
) {
    /**
     * Being an operator invoke, an instance is called like a composable function. It must be
     * called from composition, because it reads theme values, resources and LocalContext.
     */
    @Composable
    operator fun invoke() {
        // Padding comes after verticalScroll, so it sits inside the scrolled content and scrolls
        // with it rather than staying fixed.
        Column(
            modifier = Modifier
                .background(CommonUtils3.getPanda(MaterialTheme.colorScheme))
                .verticalScroll(rememberScrollState())
                .padding(horizontal = dimensionResource(R.dimen.padding_16)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // clip comes before background so the fill takes the rounded shape. The bar is 60 wide
            // and 5 high, measured in dimension resources.
            Box(
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen.padding_8))
                    .align(Alignment.CenterHorizontally)
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.padding_100)))
                    .background(CommonUtils3.getThin(MaterialTheme.colorScheme))
                    .size(
                        height = dimensionResource(R.dimen.padding_5),
                        width = dimensionResource(R.dimen.padding_60),
                    )
            )
            // A null user still gets an image slot, with defaultRes passed alongside the empty
            // URL.
            val image = user?.image ?: ""
            UrlImageCompact(
                image = image,
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen.padding_20))
                    .size(dimensionResource(R.dimen.padding_80))
                    .clip(CircleShape),
                defaultRes = 2131232051,
            )
            val name = user?.name ?: ""
            Text(
                text = name,
                modifier = Modifier.padding(top = dimensionResource(R.dimen.padding_16)),
                color = CommonUtils3.getPotent(MaterialTheme.colorScheme),
                style = TypographyStyles.getHeadline3(MaterialTheme.typography),
            )
            // getChannelDetailsText is called only when a channel exists. Without one, the Text is
            // still laid out, with empty text, so the spacing stays the same.
            val readDetailsText: String? = if (channel != null) {
                getChannelDetailsText(
                    channel,
                    LocalContext.current,
                    currentUser,
                    2132020009,
                    2132020008,
                    2132020007,
                    2131886096,
                    2132019944,
                )
            } else {
                null
            }
            Text(
                text = readDetailsText ?: "",
                modifier = Modifier.padding(top = dimensionResource(R.dimen.padding_2)),
                color = CommonUtils3.getWeak(MaterialTheme.colorScheme),
                style = TypographyStyles.getBody3(MaterialTheme.typography),
            )
            Spacer(Modifier.size(dimensionResource(R.dimen.padding_30)))
            // remember keyed on user and onBlockUser keeps the same callback across recompositions
            // until either one changes.
            val userIdCallback = remember(user, onBlockUser) { UserIdCallback(user, onBlockUser) }
            ChatUserInfoItem(iconRes = 2131231716, titleRes = 2132020351, onActionClick = userIdCallback)
            Spacer(Modifier.size(dimensionResource(R.dimen.padding_20)))
            ChatUserInfoItem(
                iconRes = 2131231898,
                titleRes = 2132019137,
                isToggle = true,
                isSwitchOn = isMuted,
                onToggle = onMuteToggle,
            )
            Spacer(Modifier.size(dimensionResource(R.dimen.padding_20)))
            // Reading isAdminState.value here makes the label recompose when the flag changes.
            // With a null user, the name argument is "".
            val removeText: String = if (isAdminState.value) {
                stringResource(2132020261, user?.name ?: "")
            } else {
                stringResource(2132017336, user?.name ?: "")
            }
            // The key is the state holder itself, not its value, so flipping isAdminState keeps
            // this action, while passing a different holder rebuilds it.
            val removeAction = remember(isAdminState, onRemoveMember, channel, member, blockDialogState) {
                ActionLambda3(isAdminState, onRemoveMember, channel, member, blockDialogState, 11)
            }
            ChatUserInfoItem(
                iconRes = 2131231442,
                titleRes = 2132018321,
                actionType = removeText,
                actionColor = CommonUtils3.getRedSet(MaterialTheme.colorScheme),
                showDownload = false,
                showConfirmAction = false,
                onActionClick = removeAction,
            )
            Spacer(Modifier.size(dimensionResource(R.dimen.padding_20)))
        }
        // Reading blockDialogState.value subscribes this composable, so the dialog appears and
        // disappears as the caller flips that state.
        if (blockDialogState.value) {
            val dialogText = stringResource(2132020261, user?.name ?: "")
            // Unlike removeAction, these keys leave out blockDialogState.
            val onConfirm = remember(onRemoveMember, channel, member, isAdminState) {
                DispatchThunk(onRemoveMember, channel, member, isAdminState, 13)
            }
            // Only replacing the blockDialogState holder rebuilds the dismiss action.
            val onDismiss = remember(blockDialogState) { DismissAction2(23, blockDialogState) }
            ConfirmDialog(dialogText, onConfirm, onDismiss)
        }
    }
}
