/*
 * Each invocation wraps the fragment's current channel cid in a new ChannelCidState, so callers
 * read the channel lazily.
 */
package unnamed

import io.getstream.chat.android.ui.feature.channels.actions.internal.ChannelActionsDialogFragment

class ChannelCidLambda(
    private val fragment: ChannelActionsDialogFragment
) : () -> ChannelCidState {
    override fun invoke(): ChannelCidState {
        val cid = fragment.channel.cid
        val state = ChannelCidState(cid)
        return state
    }
}
