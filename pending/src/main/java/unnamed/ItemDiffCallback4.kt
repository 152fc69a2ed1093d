/*
 * DiffUtil treats two entries as the same item when their types match, and as unchanged only when
 * they are equal.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback : DiffUtil.ItemCallback<EntryWrapper>() {
  override fun areItemsTheSame(o: EntryWrapper, n: EntryWrapper): Boolean {
    return o.type == n.type
  }

  override fun areContentsTheSame(o: EntryWrapper, n: EntryWrapper): Boolean {
    return o == n
  }
}
