/*
 * Routes a click on a channel row to one of the holder's listeners, chosen by the type fixed at
 * construction. The holder supplies both the listeners and the channel or user they receive.
 */
package unnamed

import android.view.View

class ChannelItemClickListener (
    private val holder: ProfileViewHolder,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            // Reports the channel first, then tells the adapter listener the holder's current
            // position, passing nulls for the two remaining arguments.
            0 -> {
                holder.channelClickListener.onChannel(holder.channel)
                holder.adapterClickListener.onItemClick(holder, holder.absoluteAdapterPosition, null, null)
            }
            2 -> {
                if (isDirectMessage(holder.channel)) {
                    holder.user?.let {
                        holder.userClickListener.onUser(it)
                    }
                } else {
                    holder.channelActionListener.onChannel(holder.channel)
                }
            }
            1 -> {
                holder.channelLongClickListener.onChannel(holder.channel)
            }
            else -> {
                if (!holder.isInSelectionMode) {
                    holder.channelActionListener.onChannel(holder.channel)
                }
            }
        }
    }
}
