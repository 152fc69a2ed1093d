/*
 * Opens the channel actions dialog for a channel when asked through ChannelActionListener. The
 * dialog takes its style from the list view's action dialog style, and option and member clicks go
 * to handlers built on that same list view.
 */
package unnamed

import android.content.Context
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.ui.feature.channels.actions.internal.ChannelActionsDialogFragment
import io.getstream.chat.android.ui.feature.channels.list.ChannelListView

class ChannelActionsLauncher(
    private val context: Context,
    private val listView: ChannelListView,
) : ChannelActionListener {
    override fun showChannelActions(channel: Channel) {
        val folderlights = context.findFragmentManager()
        // Without a fragment manager the request is dropped and no dialog appears.
        if (folderlights != null) {
            val style = listView.actionDialogStyle
            val fragment = ChannelActionsDialogFragment()
            fragment.setChannel(channel)
            fragment.setStyle(style)
            fragment.setChannelOptionClickListener(ChannelActionsClickHandler(listView))
            // Each listener gets its own handler instance, both bound to the same list view.
            fragment.setChannelMemberClickListener(ChannelActionsClickHandler(listView))
            fragment.show(folderlights, null)
        }
    }
}
