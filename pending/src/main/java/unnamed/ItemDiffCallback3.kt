/*
 * Tells DiffUtil how to compare ReactionItem rows: the same id means the same item, and full
 * equality means the content is unchanged.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback3 : DiffUtil.ItemCallback<ReactionItem>() {

    override fun areItemsTheSame(oldItem: ReactionItem, newItem: ReactionItem): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ReactionItem, newItem: ReactionItem): Boolean =
        oldItem == newItem
}
