/*
 * Base RecyclerView adapter that holds an untyped item list and hands binding and recycling to
 * BaseViewHolder; setItems replaces the whole list and then redraws every row.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

abstract class ItemListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<Any>()

    fun setItems(items: List<Any>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    final override fun getItemCount() = items.size

    /**
     * Each holder must be a BaseViewHolder, or the cast throws ClassCastException.
     */
    final override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) = (holder as BaseViewHolder).bind(items[position])

    final override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        with(holder as BaseViewHolder) {
            super.onViewRecycled(this)
            unbind()
        }
    }
}
