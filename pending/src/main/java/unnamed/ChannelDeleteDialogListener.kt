/*
 * Shows a confirmation dialog, built on the list view's context, when a channel is to be deleted.
 * The positive button passes the channel and the action handler to a DeleteChannelClickListener,
 * and the negative button gets a DialogClickListener.
 */
package unnamed

import android.app.AlertDialog
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.ui.feature.channels.list.ChannelListView

/**
 * Listener which shows the channel delete confirmation dialog.
 */
public class ChannelDeleteDialogListener(
    public val channelListView: ChannelListView,
    public val channelActionHandler: ChannelActionHandler,
) : ChannelListListener {
    /**
     * The dialog is created and shown on each call, so every call opens a new dialog.
     */
    public override fun showDeleteDialog(channel: Channel) {
        AlertDialog
            .Builder(channelListView.context)
            .setTitle(R.string.stream_ui_message_list_channels_delete_title)
            .setMessage(R.string.stream_ui_message_list_channels_delete_message)
            .setPositiveButton(R.string.stream_ui_global_delete, DeleteChannelClickListener(channelActionHandler, channel, 0))
            .setNegativeButton(R.string.stream_ui_global_cancel, DialogClickListener(0))
            .show()
    }
}
