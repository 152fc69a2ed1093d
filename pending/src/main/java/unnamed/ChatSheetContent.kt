/*
 * Shows the user chat info screen inside a column. It passes the current channel, the mute state
 * and the friend status to it. Two remembered callback objects carry channel actions and menu
 * actions to the handlers that were passed in.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

@Composable
internal fun ColumnScope.ChatSheetContent(
    channelState: MutableState<Channel?>,
    stateHolder: ChatScreenState,
    currentUser: User?,
    isMuted: Boolean,
    onMuteChange: (String) -> Unit,
    onBlockToggle: (Boolean) -> Unit,
    onDismiss: Function1<*, *>,
    coroutineScope: CoroutineContextOwner,
    chatClient: Function2<*, *, *>,
    onPresentProfile: Function2<*, *, *>,
    onReportClick: Function2<*, *, *>,
) {
    // Kept across recompositions while the mute and block handlers stay the same. channelState is
    // not a key, so passing a different MutableState later would not rebuild this callback.
    val onChannelAction = remember(onMuteChange, onBlockToggle) {
        ChannelStateCallback(channelState, onMuteChange, onBlockToggle, 17)
    }
    // Rebuilt only when the scope or one of the three handlers changes. Like the callback above,
    // it captures channelState without using it as a key.
    val onMenuAction = remember(coroutineScope, chatClient, onPresentProfile, onReportClick) {
        ScopedChannelCallback(coroutineScope, chatClient, onPresentProfile, channelState, onReportClick, 1)
    }
    UserChatInfoScreen(
        channelState.value,
        currentUser,
        isMuted,
        stateHolder.friendStatus,
        onChannelAction,
        onDismiss,
        onMenuAction,
    )
}
