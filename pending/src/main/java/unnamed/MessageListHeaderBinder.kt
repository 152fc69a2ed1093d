/*
 * Pushes values from three chat streams into the wrapped `MessageListHeaderView`, with `branch`
 * saying which stream `p1` comes from. A `Channel` sets the title, avatar and subtitle. A
 * `ConnectionState` is mapped to an `OnlineState`. Any other branch takes a nullable `Message` and
 * passes true or false to `MessageListHeaderView.a`, depending on whether the message is present.
 */
package unnamed

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.feature.messages.header.MessageListHeaderView

// The trailing int passed to MessageListHeaderView.a is its default-argument mask.
public class MessageListHeaderBinder(
    public val view: MessageListHeaderView,
    public val branch: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val channel = p1 as Channel
                // The formatter is cast to `DefaultChannelTitleFormatter`, so a formatter of
                // another type fails here with `ClassCastException`.
                view.setTitle(
                    (ChatConfig.channelNameFormatter() as DefaultChannelTitleFormatter)
                        .resolveChannelName(channel, ChatConfig.userSession.currentUser()),
                )
                view.setAvatar(channel)
                view.setOnlineStateSubtitle(
                    ChatUtils.getChannelName(channel, view.context),
                )
            }

            1 -> {
                // Connection states other than these three leave the header unchanged.
                when (p1 as ConnectionState) {
                    is ConnectionState.Connected ->
                        MessageListHeaderView.a(view, false, null, null, null, null, OnlineState.ONLINE, 255)

                    is ConnectionState.Connecting ->
                        MessageListHeaderView.a(view, false, null, null, null, null, OnlineState.CONNECTING, 255)

                    is ConnectionState.Offline ->
                        MessageListHeaderView.a(view, false, null, null, null, null, OnlineState.OFFLINE, 255)

                    else -> Unit
                }
            }

            else -> {
                // This path serves every branch value other than 0 and 1, and a null message is
                // passed as false.
                val message = p1 as Message?
                if (message != null) {
                    MessageListHeaderView.a(view, true, null, null, null, null, null, 510)
                } else {
                    MessageListHeaderView.a(view, false, null, null, null, null, null, 510)
                }
            }
        }
    }
}
