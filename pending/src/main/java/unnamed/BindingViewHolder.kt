/*
 * Wraps an ItemBinding2 so a RecyclerView item uses the binding's root view.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder(
  val binding: ItemBinding2,
) : RecyclerView.ViewHolder(binding.root) {

  companion object {
    const val viewType = 0
  }
}
