/*
 * Finds the channel member who is not the current user and works out whether that user is blocked
 * from the friend status. It then passes these values, with the dialog state and callbacks, into
 * UserChatInfoContent inside the app theme.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable

import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.database.entities.profile.viewableprofile.FriendStatus

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

@Composable
fun UserChatInfoScreen(
  channel: Channel?,
                                  currentUser: User,
                                                  isTribe: Boolean,
                                                                  profileInfoState: FriendStatus?,
                                                                  onRemoveMember: ((Any?) -> Unit)?,
                                                                  onBlockUserClick: ((Any?) -> Unit)?,
                                                                  onUnblockUserClick: ((Any?, Any?, Any?) -> Unit)?
                                                                ) {
  // The first member of the channel who is not the current user
  val channelMember =
  channel?.members?.
    find(predicate = { member ->
    member.userId != currentUser.id
    })

  // This is null when the channel is null, has no members, or contains only the current user.
  val memberDetail = (channelMember?.user)

  // The state is not remembered, so every recomposition rebuilds it from profileInfoState. It is
  // false when the status is null.
  val isBlocked = mutableStateOf(value = profileInfoState?.blockedByMe == true)
  // The dialog starts closed, and its open flag survives configuration changes.
  val dialogState = rememberSaveable { mutableStateOf(false) }

  MVTheme {
    UserChatInfoContent(
      dialogState,
      memberDetail,
      isBlocked,
      channel,
      channelMember,
      currentUser,
      onRemoveMember,
      isTribe,
      onBlockUserClick,
      onUnblockUserClick
    )
  }
}
