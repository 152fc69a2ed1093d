/*
 * Tells DiffUtil that two DiffItems are the same entry when their ids match, and unchanged only
 * when the whole objects are equal.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback2 : DiffUtil.ItemCallback<DiffItem>() {
    override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean =
            oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean =
            oldItem == newItem

}
