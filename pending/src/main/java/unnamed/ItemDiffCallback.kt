/*
 * Tells DiffUtil that two SessionKey rows are the same item when their timestamps match, and
 * unchanged only when they are fully equal.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback : DiffUtil.ItemCallback<SessionKey>() {
    override fun areItemsTheSame(oldItem: SessionKey, newItem: SessionKey) =
        oldItem.timestamp == newItem.timestamp

    override fun areContentsTheSame(oldItem: SessionKey, newItem: SessionKey) =
        oldItem == newItem
}
