/*
 * A single dialog click listener chooses one of three actions by the integer type and casts target
 * and argument to what that branch expects. Type 0 deletes a channel through the view model's
 * client and reports the outcome through a callback. Type 1 and every other value delegate to one
 * of the two track-selection dialog builders. A type that does not match its target throws
 * ClassCastException.
 */
package unnamed

import android.content.DialogInterface
import androidx.media3.ui.TrackSelectionDialogBuilder
import androidx.media3.ui.TrackSelectionView
import io.getstream.chat.android.models.Channel

public class DialogClickListener(
    private val target: Any,
    private val argument: Any,
    private val type: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, id: Int) {
        when (type) {
            0 -> {
                val viewModel = target as ChannelListViewModel
                val channel = argument as Channel
                // The dialog closes before the delete request is queued, so it does not wait for
                // the network response.
                dialog.dismiss()
                val channelClient = viewModel.chatClient.channel(channel.cid)
                enqueueCall(
                    channelClient.client.api.deleteChannel(channelClient.channelType, channelClient.channelId),
                    ChannelActionCallback(viewModel, channel, 0),
                )
            }
            1 -> TrackSelectionDialogBuilder.b(
                target as TrackSelectionDialogBuilder,
                argument as TrackSelectionView,
                dialog,
                id,
            )
            else -> com.bitmovin.media3.ui.TrackSelectionDialogBuilder.b(
                target as com.bitmovin.media3.ui.TrackSelectionDialogBuilder,
                argument as com.bitmovin.media3.ui.TrackSelectionView,
                dialog,
                id,
            )
        }
    }
}
