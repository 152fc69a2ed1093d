/*
 * Draws the message area of a chat screen, and the isInactive flag chooses one of two outputs.
 * When the account is active, it builds a centred full-width modifier inside the given box scope.
 * It then wraps the supplied callbacks and state into remembered handlers and passes them, with
 * the message list, to MVMessageComposerUi. When the account is inactive, it draws a padded
 * full-width banner with a fixed text instead.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.obdavex.mva.database.entities.profile.viewableprofile.FriendStatus

import kotlin.Unit

/**
 * Every constructor value is captured for invoke. Only isInactive decides which branch runs, and
 * the rest are read only in the active branch, apart from theme lookups.
 */
class MessageScreenLambda(
  val isInactive: Boolean,
  val boxScope: BoxScope,
  val chatState: ChatChannelState,
  val chatActions: ChatActions,
  val friendStatus: FriendStatus,
  val isEnabled: Boolean,
  val isGroupChat: Boolean,
  val onAction: (String) -> Unit,
  val userId: String,
  val onAccept: (FriendStatus) -> Unit,
  val onReject: (FriendStatus) -> Unit,
  val onBlock: (String) -> Unit,
  val onOpenProfile: (String?) -> Unit,
  val profileState: ProfileState,
) {
  @Composable
  operator fun invoke() {
    if (!isInactive) {
      // align is an extension that exists only inside BoxScope, so the modifier has to be built
      // with boxScope as the receiver.
      val modifier = with(boxScope) {
        Modifier
          .fillMaxWidth()
          .wrapContentHeight()
          .align(Alignment.Center)
      }

      // The cast throws if messages.value holds anything other than a List.
      val messages = chatState.messages.value as List<*>
      // More than two members means a group conversation rather than a one-to-one chat.
      val isGroupAndNotOneToOne = chatState.channel.members.size > 2
      // Each remember block rebuilds its handler only when one of its listed keys changes. A
      // recomposition with the same inputs therefore gets the same handler instance back.
      val onPinnedOrLinkedMessageClick: () -> Unit = remember(onAction, userId) { StringCallback(6, userId, onAction) }
      val onAcceptRequest: () -> Unit = remember(onAccept, friendStatus) { FriendStatusCallback(onAccept, friendStatus, 0) }
      val onRejectRequest: () -> Unit = remember(onReject, friendStatus) { FriendStatusCallback(onReject, friendStatus, 1) }
      val onBlockClick: () -> Unit = remember(onBlock, userId) { StringCallback(7, userId, onBlock) }
      // This handler depends on four captured values, so a change to any one of them yields a new
      // handler.
      val handleInnerLinkClick: (String) -> Unit = remember(friendStatus, chatState, onOpenProfile, chatActions) { CapturingLambda(friendStatus, chatState, onOpenProfile, chatActions, 14) }
      val onTabClick: () -> Unit = remember(profileState) { StateCallback(profileState, 0) }
      val onAuthorClick: () -> Unit = remember(chatState, chatActions) { ChatActionCallback(chatState, chatActions, 21) }
      val onGroupMemberClick: (String?) -> Unit = remember(chatActions) { MemberClickCallback(chatActions, 5) }
      // The arguments are positional, so their order must match the parameter order of
      // MVMessageComposerUi. Every trailing slot is given null.
      MVMessageComposerUi(
        modifier,
        messages,
        chatActions,
        friendStatus,
        isEnabled,
        isGroupAndNotOneToOne,
        isGroupChat,
        onPinnedOrLinkedMessageClick,
        onAcceptRequest,
        onRejectRequest,
        onBlockClick,
        handleInnerLinkClick,
        onTabClick,
        null,
        null,
        onAuthorClick,
        onGroupMemberClick,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
      )
    } else {
      // The background is applied before the padding, so the colour also fills the 20dp vertical
      // padding rather than only the text area.
      val modifier = Modifier
        .background(MaterialTheme.colorScheme.box)
        .padding(
          vertical = 20.dp
        )
        .fillMaxWidth()

      Box(
        modifier,
        Alignment.Center
      ) {
        // Colour and style are read from the theme inside the Box content, so they follow the
        // current MaterialTheme.
        val textColor = MaterialTheme.colorScheme.potent
        val textStyle = MaterialTheme.typography.body2

        Text(
          text = "This user account is inactive",
          modifier = Modifier,
          color = textColor,
          style = textStyle,
        )
      }
    }
  }
}
