/*
 * Wraps a DateHeaderBinding for RecyclerView; its root must be a ConstraintLayout or construction
 * throws.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

internal class MessageViewHolder(
    val binding: DateHeaderBinding,
) : RecyclerView.ViewHolder(binding.root as ConstraintLayout) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
