/*
 * RecyclerView holder whose binding root must be a CardView; clicks anywhere on the item are
 * forwarded to the callback adapter.
 */
package unnamed

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder2(
    val binding: ItemBinding,
    onItemCLick: CallbackAdapter
) : RecyclerView.ViewHolder(binding.root as CardView) {

    companion object{
        val VIEW_TYPE = 0
    }

    init {
        itemView.setOnClickListener(ItemClickListener(onItemCLick, this, 1))
    }
}
